// Stand-in for gRPC RetryingNameResolver's retry runnable (kind 27): asks the resolver to resolve again.
package tasks;

import app.dispatch4.RetryingNameResolver;

public final class ResolverTask implements Runnable {
    public final int kind;
    public final Object target;

    public ResolverTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((RetryingNameResolver) target).refresh();
    }
}
