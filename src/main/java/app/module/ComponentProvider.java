/*
 * Provider that reads one object from a SettingsStore, chosen by kind. Kind 0 returns its
 * dialogParams as DialogParams and kind 1 its appSettings as AppSettings. Any other kind returns a
 * LayoutInflater obtained through the Application held in its storage field.
 */
package app.module;

import android.app.Application;
import android.view.LayoutInflater;

import dialog.DialogParams;
import config.AppSettings;
import util.ToastUtils;

import di.Provider;

public final class ComponentProvider implements Provider {
    public final int kind;
    public final SettingsStore component;

    public ComponentProvider(SettingsStore settingsStore, int kind) {
        this.kind = kind;
        this.component = settingsStore;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                DialogParams dialogParams = (DialogParams) this.component.dialogParams;
                ToastUtils.checkNotNull(dialogParams);
                return dialogParams;
            case 1:
                AppSettings appSettings = (AppSettings) this.component.appSettings;
                ToastUtils.checkNotNull(appSettings);
                return appSettings;
            default:
                // Every kind other than 0 or 1 lands here, so storage must hold an Application;
                // the "layout_inflater" service name asks the platform for the inflater.
                LayoutInflater layoutInflater = (LayoutInflater) ((Application) this.component.storage).getSystemService("layout_inflater");
                ToastUtils.checkNotNull(layoutInflater);
                return layoutInflater;
        }
    }
}
