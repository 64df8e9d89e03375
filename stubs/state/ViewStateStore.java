// Stand-in for the Leanback ViewsStateBundle: saved view states of children, by key.
package state;

public class ViewStateStore {
    public Object childStates;
}
