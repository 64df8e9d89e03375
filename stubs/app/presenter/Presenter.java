// Stand-in for a component that refreshes itself when its broadcast arrives.
package app.presenter;

public interface Presenter {
    void update();
}
