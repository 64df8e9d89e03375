// Stand-in for android-snowfall's Snowflake: one falling flake; shouldRecycleFalling lets it start again at the top.
package effects;

import java.util.Random;

public class SnowParticle {
    public boolean shouldRecycleFalling = true;
    float x;
    float y;
    float speed;
    final float size;
    final Random random;

    public SnowParticle(Random random, int width, int height) {
        this.random = random;
        this.size = 2 + random.nextInt(6);
        reset(width, height, true);
    }

    public float x() {
        return x;
    }

    public float y() {
        return y;
    }

    public float size() {
        return size;
    }

    void reset(int width, int height, boolean anywhere) {
        x = random.nextInt(Math.max(1, width));
        y = anywhere ? random.nextInt(Math.max(1, height)) : -size;
        speed = 1 + random.nextInt(4);
    }

    /** Moves the flake down; a flake past the bottom starts over at the top when recycling is on. */
    public boolean update(int width, int height) {
        y += speed;
        if (y > height + size) {
            if (!shouldRecycleFalling) {
                return false;
            }
            reset(width, height, false);
        }
        return true;
    }
}
