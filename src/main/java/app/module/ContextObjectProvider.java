/*
 * Provider that gets an Application from the delegate provider and derives an object from it. Kind
 * 0 returns a Glide RequestManager, and any other kind returns a new DisplayMetrics filled from
 * the default display. The helper must be an EmptyConsumer for kind 0 and a ListFactory otherwise,
 * or the cast fails; it is only cast and dereferenced.
 */
package app.module;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import di.Provider;
import provider.ContextProvider;
import util.ToastUtils;

public final class ContextObjectProvider implements Provider {
    public final int kind;
    public final Object helper;
    public final Provider delegate;

    public ContextObjectProvider(Object helper, Provider delegate, int kind) {
        this.kind = kind;
        this.helper = helper;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Application application;
        switch (this.kind) {
            case 0:
                // Kind 0 also requires the delegate to be a ContextProvider, or the cast throws.
                application = (Application) ((ContextProvider) this.delegate).get();
                ((EmptyConsumer) this.helper).getClass();
                // Passing the Application to Glide's retriever gives a request manager tied to the
                // application rather than to an activity.
                RequestManager requestManager = Glide.get(application).requestManagerRetriever.get(application);
                ToastUtils.checkNotNull(requestManager);
                return requestManager;
            default:
                Context context = (Application) this.delegate.get();
                ((ListFactory) this.helper).getClass();
                // A new DisplayMetrics is filled on each call, so each result reflects the display
                // at that moment.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
                return displayMetrics;
        }
    }
}
