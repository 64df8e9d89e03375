/*
 * Click handler for the automation settings activity, where kind picks the action. Kind 0 finishes
 * the activity, and any other kind opens a single-choice dialog of hour intervals. The dialog is
 * preselected with the stored "add_data" value and reports the choice through a SelectionHandler
 * built with code 10 around the same activity.
 */
package app.settings.ui;

import model.ChoiceItem;

import android.content.SharedPreferences;
import android.view.View;

import galtabex.tvzita.activity.setting.SettingAutomationActivity;

import java.util.ArrayList;

import dialogs.DialogHelper;
import selection.SelectionHandler;

public final class AutomationClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingAutomationActivity activity;

    public AutomationClickListener(SettingAutomationActivity settingAutomationActivity, int kind) {
        this.kind = kind;
        this.activity = settingAutomationActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingAutomationActivity settingAutomationActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int defaultValue = SettingAutomationActivity.defaultValue;
                settingAutomationActivity.finish();
                return;
            }
            default: {
                int defaultValue = SettingAutomationActivity.defaultValue;
                settingAutomationActivity.getClass();
                // Values skip 2, 6, 8 and 9, so only 1, 3, 4, 5, 7 and 10 hours are offered, each
                // with a matching "Hora"/"Horas" label.
                ArrayList options = new ArrayList();
                options.add(new ChoiceItem(1, "1 Hora"));
                options.add(new ChoiceItem(3, "3 Horas"));
                options.add(new ChoiceItem(4, "4 Horas"));
                options.add(new ChoiceItem(5, "5 Horas"));
                options.add(new ChoiceItem(7, "7 Horas"));
                options.add(new ChoiceItem(10, "10 Horas"));
                // Falls back to 5 when nothing is stored, which matches the "5 Horas" entry; a
                // stored value missing from the list is still passed on unchanged as the
                // preselection.
                int savedHours = ((SharedPreferences) settingAutomationActivity.settings.preferences).getInt("add_data", 5);
                String title = settingAutomationActivity.getString(2131952174);
                SelectionHandler handler = new SelectionHandler(10, settingAutomationActivity);
                DialogHelper.showChoiceDialog(settingAutomationActivity, options, savedHours, title, handler);
                return;
            }
        }
    }
}
