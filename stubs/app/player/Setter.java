// Stand-in for the Media3 player listener setters used by session actions (enabled, active, value).
package app.player;

public class Setter {
    public boolean enabled;
    public boolean active;
    public float value;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
