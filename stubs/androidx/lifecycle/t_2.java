// Stand-in for AndroidX LifecycleRegistry under its obfuscated name: c is the current state, a() adds an observer, d() handles an event.
package androidx.lifecycle;

public class t_2 extends LifecycleRegistry {
    public m_2 c = m_2.INITIALIZED;

    public t_2(LifecycleOwner owner) {
        super(owner);
    }

    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    public void d(l_2 event) {
        handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
        c = m_2.valueOf(getCurrentState().name());
    }
}
