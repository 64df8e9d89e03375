/*
 * Routes a row tap to one of four behaviors chosen by kind. Kind 0 finds a SettingsAdapter row in
 * its full list and reports the index. Kind 1 runs the settings-screen action named by the tapped
 * SettingItem title. Kind 2 finds a CatchUpAdapter channel and passes its index to the host
 * screen. Any other kind applies a chosen speed from a SpeedListAdapter. owner must be the adapter
 * type that matches kind, because each branch casts it without checking.
 */
package app.adapters;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.catchup.CatchUpHost;
import app.dispatch3.DispatchHolder;
import app.ui.callbacks.ActionTask;

import E1.u_2;

import model.Category;
import model.Channel;
import models.SettingItem;

import V1.C_2;

import prefs.PreferenceBatch;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.AboutUsActivity;
import galtabex.tvzita.activity.NetworkSpeedActivity;
import galtabex.tvzita.activity.NotificationsActivity;
import galtabex.tvzita.activity.ProfileActivity;
import galtabex.tvzita.activity.setting.SettingActivity;
import galtabex.tvzita.activity.setting.SettingAutomationActivity;
import galtabex.tvzita.activity.setting.SettingFormatActivity;
import galtabex.tvzita.activity.setting.SettingGeneralActivity;
import galtabex.tvzita.activity.setting.SettingMultiScreenActivity;
import galtabex.tvzita.activity.setting.SettingTimeFormatActivity;
import galtabex.tvzita.activity.setting.SettingUIActivity;

import java.util.ArrayList;
import java.util.List;

public final class RowClickListener implements View.OnClickListener {
    public final int kind;
    public final C_2 owner;
    public final int position;

    public RowClickListener(C_2 owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    /**
     * Sets kind to 1 for a SettingItemAdapter owner. At click time the tapped title is read from
     * the activity's items using position.
     */
    public RowClickListener(SettingItemAdapter owner, SettingItem settingItem, int position) {
        kind = 1;
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SettingsAdapter settingsAdapter = (SettingsAdapter) owner;
                // position indexes the filtered items list. The id found there is then searched in
                // allItems, so the callback gets an index in the full list, or -1 if the id is
                // absent. Example: items [C2] filtered from allItems [C1, C2, C3]; a tap at
                // position 0 reports 1.
                String id = ((Category) settingsAdapter.items.get(position)).id;
                int index = 0;
                while (true) {
                    List list = settingsAdapter.allItems;
                    if (index >= list.size()) {
                        index = -1;
                        break;
                    } else if (id.equals(((Category) list.get(index)).id)) {
                        break;
                    } else {
                        index++;
                    }
                }
                settingsAdapter.listener.onItemSelected(index);
                return;
            case 1:
                // The host's activity must be a SettingActivity, and position indexes that
                // activity's items rather than the adapter's.
                SettingActivity settingActivity = (SettingActivity) ((SettingItemAdapter) owner).host.activity;
                String title = ((SettingItem) settingActivity.items.get(position)).title;
                // The title is compared in order with string resources for the current locale, and
                // the first equal string wins. A null title, or one that matches none of them,
                // does nothing.
                if (title != null) {
                    if (title.equals(settingActivity.getResources().getString(R.string.action_configuracao_de_rede))) {
                        settingActivity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                    } else if (title.equals(settingActivity.getResources().getString(R.string.formato_de_midia))) {
                        settingActivity.startActivity(new Intent(settingActivity, SettingFormatActivity.class));
                    } else if (title.equals(settingActivity.getResources().getString(R.string.notificacoes))) {
                        settingActivity.startActivity(new Intent(settingActivity, NotificationsActivity.class));
                    } else if (title.equals(settingActivity.getResources().getString(R.string.permissoes))) {
                        try {
                            Intent intent = new Intent();
                            // API 26 and higher opens the app's notification settings using the
                            // package extra. Older releases open the app details screen through a
                            // package: URI. Any exception while building or starting the intent is
                            // caught and printed, so the tap does not crash.
                            if (Build.VERSION.SDK_INT >= 26) {
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("android.provider.extra.APP_PACKAGE", settingActivity.getPackageName());
                            } else {
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.addCategory("android.intent.category.DEFAULT");
                                intent.setData(Uri.parse("package:" + settingActivity.getPackageName()));
                            }
                            settingActivity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (title.equals(settingActivity.getResources().getString(R.string.limpar_cache))) {
                        // The cache-clearing ActionTask with code 10 runs only when cacheSize is
                        // not the exact text "0 MB". Any other text, such as "0.0 MB", still
                        // starts it.
                        if (!settingActivity.cacheSize.equals("0 MB")) {
                            new ActionTask(10, settingActivity).execute(new String[0]);
                        }
                    } else if (title.equals(settingActivity.getResources().getString(R.string.nav_gerador_de_listas_title))) {
                        // The DispatchHolder constructor receives the activity, and the instance
                        // is not kept.
                        new DispatchHolder(settingActivity);
                    } else if (title.equals(settingActivity.getResources().getString(R.string.nav_perfis))) {
                        settingActivity.startActivity(new Intent(settingActivity, ProfileActivity.class));
                    } else if (title.equals(settingActivity.getResources().getString(R.string.Velocidade_da_Internet))) {
                        settingActivity.startActivity(new Intent(settingActivity, NetworkSpeedActivity.class));
                    } else if (title.equals(settingActivity.getResources().getString(R.string.multiscreen))) {
                        settingActivity.startActivity(new Intent(settingActivity, SettingMultiScreenActivity.class));
                    } else if (title.equals(settingActivity.getResources().getString(R.string.n_automacao))) {
                        settingActivity.startActivity(new Intent(settingActivity, SettingAutomationActivity.class));
                    } else if (title.equals(settingActivity.getResources().getString(R.string.n_time))) {
                        settingActivity.startActivity(new Intent(settingActivity, SettingTimeFormatActivity.class));
                    } else if (title.equals(settingActivity.getResources().getString(R.string.n_update))) {
                        // A PreferenceBatch built on the activity is shown with the n_update text.
                        new PreferenceBatch(settingActivity).show(settingActivity.getString(R.string.n_update));
                    } else if (title.equals(settingActivity.getResources().getString(R.string.n_general))) {
                        settingActivity.startActivity(new Intent(settingActivity, SettingGeneralActivity.class));
                    } else if (title.equals(settingActivity.getResources().getString(R.string.n_uifunction))) {
                        settingActivity.startActivity(new Intent(settingActivity, SettingUIActivity.class));
                    } else if (title.equals(settingActivity.getResources().getString(R.string.nav_about))) {
                        settingActivity.startActivity(new Intent(settingActivity, AboutUsActivity.class));
                    } else if (title.equals(settingActivity.getResources().getString(R.string.compartilhe_o_app))) {
                        Intent shareIntent = new Intent();
                        // The shared text is the teste_comprovar_assistir_3 text, then a space,
                        // then the stored link_teste preference, which is empty if unset. A
                        // chooser titled with compartilhe_o_app lists the targets.
                        String string = ((SharedPreferences) settingActivity.settings.preferences).getString("link_teste", "");
                        shareIntent.setAction("android.intent.action.SEND");
                        shareIntent.putExtra("android.intent.extra.TEXT", settingActivity.getText(R.string.teste_comprovar_assistir_3) + " " + string);
                        shareIntent.setType("text/plain");
                        settingActivity.startActivity(Intent.createChooser(shareIntent, settingActivity.getResources().getText(R.string.compartilhe_o_app)));
                    } else if (title.equals(settingActivity.getResources().getString(R.string.contat_suporte))) {
                        Intent supportIntent = new Intent("android.intent.action.VIEW");
                        // The URI is the nav_whatsapp_url string followed directly by "Meu ID: "
                        // and then deviceInfo.
                        supportIntent.setData(Uri.parse(settingActivity.getString(R.string.nav_whatsapp_url) + "Meu ID: " + settingActivity.deviceInfo));
                        settingActivity.startActivity(supportIntent);
                    } else if (title.equals(settingActivity.getResources().getString(R.string.telegram))) {
                        Intent telegramIntent = new Intent("android.intent.action.VIEW");
                        // Builds the same message form as the support entry, but the base comes
                        // from the app_telegram preference, which is empty if unset. An
                        // ActivityNotFoundException from starting it is caught and printed.
                        telegramIntent.setData(Uri.parse(((SharedPreferences) settingActivity.settings.preferences).getString("app_telegram", "") + "Meu ID: " + settingActivity.deviceInfo));
                        try {
                            settingActivity.startActivity(telegramIntent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            case 2:
                CatchUpAdapter catchUpAdapter = (CatchUpAdapter) owner;
                // Runs the same id lookup as case 0, over the Channel entries of CatchUpAdapter's
                // items and allItems. The full-list index, or -1, is passed to showInterstitial on
                // the host screen's adapter.
                String channelId = ((Channel) ((ArrayList) catchUpAdapter.items).get(position)).id;
                int channelIndex = 0;
                while (true) {
                    ArrayList arrayList = (ArrayList) catchUpAdapter.allItems;
                    if (channelIndex >= arrayList.size()) {
                        channelIndex = -1;
                        break;
                    } else if (channelId.equals(((Channel) arrayList.get(channelIndex)).id)) {
                        break;
                    } else {
                        channelIndex++;
                    }
                }
                ((CatchUpHost) catchUpAdapter.owner).screen.adapter.showInterstitial(channelIndex);
                return;
            default:
                SpeedListAdapter speedAdapter = (SpeedListAdapter) owner;
                int selected = speedAdapter.selectedIndex;
                // The speed at this position in speeds goes to u_2.b only when the position
                // differs from selectedIndex. dismiss on the controlView's M is called in both
                // cases.
                if (position != selected) {
                    u_2.b((u_2) speedAdapter.controlView, ((float[]) speedAdapter.speeds)[position]);
                }
                ((u_2) speedAdapter.controlView).M.dismiss();
                return;
        }
    }
}
