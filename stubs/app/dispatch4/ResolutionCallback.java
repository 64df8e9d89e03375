// Stand-in for gRPC RetryingNameResolver.ResolutionResultListener: retries when the addresses were refused.
package app.dispatch4;

import rpc.Status;
import tasks.ResolverTask;

public final class ResolutionCallback {
    public final RetryingNameResolver resolver;

    public ResolutionCallback(RetryingNameResolver resolver) {
        this.resolver = resolver;
    }

    public void resolutionAttempted(Status status) {
        if (status.isOk()) {
            resolver.helper.reset();
        } else {
            resolver.helper.schedule(new ResolverTask(27, resolver));
        }
    }
}
