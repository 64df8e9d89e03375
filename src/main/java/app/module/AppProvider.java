/*
 * Provider whose get() picks its result by kind: for kind 0 it returns the Application held in a
 * ContextHolder's target, and for any other kind the Repository held in a UiCallback's target. The
 * source must be the holder type that matches the kind, or the cast throws ClassCastException.
 * Either value goes through ToastUtils.checkNotNull before it is returned.
 */
package app.module;

import android.app.Application;

import app.callbacks.ContextHolder;
import app.callbacks.UiCallback;

import data.Repository;
import di.Provider;
import util.ToastUtils;

public final class AppProvider implements Provider {
    public final int kind;
    public final Object source;

    public AppProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Application application = (Application) ((ContextHolder) this.source).target;
                ToastUtils.checkNotNull(application);
                return application;
            default:
                Repository repository = (Repository) ((UiCallback) this.source).target;
                ToastUtils.checkNotNull(repository);
                return repository;
        }
    }
}
