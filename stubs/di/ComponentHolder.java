// Stand-in for Firebase In-App Messaging's display Dagger component: its providers and the four display-mode bindings.
package di;

public class ComponentHolder {
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object modeZeroBinding;
    public Object modeOneBinding;
    public Object modeTwoBinding;
    public Object modeThreeBinding;
}
