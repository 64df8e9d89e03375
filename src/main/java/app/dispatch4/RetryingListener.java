/*
 * Wraps the listener given to RetryingNameResolver.start. An error is passed on first, and then a
 * DelayedTask of kind 0 is queued on the resolver's syncContext, which asks the resolver's helper
 * to schedule a retry. A result is passed on after its attributes are rebuilt with a
 * ResolutionCallback for the resolver under RESULT_LISTENER_KEY.
 */
package app.dispatch4;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import rpc.AttributeKey;
import rpc.Attributes;
import rpc.ResolutionResult;
import rpc.ResolverListener;
import rpc.Status;

public final class RetryingListener extends ResolverListener {
    public final RetryingNameResolver resolver;
    public final ResolverListener listener;

    public RetryingListener(RetryingNameResolver retryingNameResolver, ResolverListener listener) {
        resolver = retryingNameResolver;
        this.listener = listener;
    }

    @Override
    public final void onError(Status status) {
        listener.onError(status);
        resolver.syncContext.execute(new DelayedTask(0, this));
    }

    @Override
    public final void onResult(ResolutionResult resolutionResult) {
        AttributeKey key = RetryingNameResolver.RESULT_LISTENER_KEY;
        Attributes attributes = resolutionResult.attributes;
        if (attributes.data.get(key) != null) {
            throw new IllegalStateException("RetryingNameResolver can only be used once to wrap a NameResolver");
        }
        Collections.emptyList();
        Attributes attributes2 = Attributes.EMPTY;
        ResolutionCallback callback = new ResolutionCallback(resolver);
        // Keys in this map are compared by reference. The callback is put in first, so the
        // containsKey check in the copy loop keeps any incoming entry under the same key from
        // replacing it.
        IdentityHashMap identityHashMap = new IdentityHashMap(1);
        identityHashMap.put(key, callback);
        // Copy the remaining attributes after the listener entry
        for (Map.Entry entry : (Set<Map.Entry>) attributes.data.entrySet()) {
            if (!identityHashMap.containsKey(entry.getKey())) {
                identityHashMap.put((AttributeKey) entry.getKey(), entry.getValue());
            }
        }
        // Addresses and service config pass through unchanged; only the attributes differ from the
        // incoming result.
        ResolutionResult resolutionResult2 = new ResolutionResult(resolutionResult.addresses, new Attributes(identityHashMap), resolutionResult.serviceConfig);
        listener.onResult(resolutionResult2);
    }
}
