/*
 * Click listener in which every mode calls DialogHelper.handleClick. Mode 0 also clears
 * AppConstants.webText and webUrl, while modes 1 to 18 and any other value do nothing more.
 */
package app.ui.handler;

import android.view.View;

import config.AppConstants;
import dialogs.DialogHelper;

public final class ResetClickListener implements View.OnClickListener {

    /**
     * mode only decides whether the web fields are cleared. It is not range-checked, so negative
     * or large values take the default branch.
     */
    public final int mode;

    public ResetClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                DialogHelper.handleClick();
                // These fields are static, and ExternalLinkClickListener mode 1 reads webUrl, so
                // clearing it here changes what a later click there opens.
                AppConstants.webText = "";
                AppConstants.webUrl = "";
                break;
            case 1:
                DialogHelper.handleClick();
                break;
            case 2:
                DialogHelper.handleClick();
                break;
            case 3:
                DialogHelper.handleClick();
                break;
            case 4:
                DialogHelper.handleClick();
                break;
            case 5:
                DialogHelper.handleClick();
                break;
            case 6:
                DialogHelper.handleClick();
                break;
            case 7:
                DialogHelper.handleClick();
                break;
            case 8:
                DialogHelper.handleClick();
                break;
            case 9:
                DialogHelper.handleClick();
                break;
            case 10:
                DialogHelper.handleClick();
                break;
            case 11:
                DialogHelper.handleClick();
                break;
            case 12:
                DialogHelper.handleClick();
                break;
            case 13:
                DialogHelper.handleClick();
                break;
            case 14:
                DialogHelper.handleClick();
                break;
            case 15:
                DialogHelper.handleClick();
                break;
            case 16:
                DialogHelper.handleClick();
                break;
            case 17:
                DialogHelper.handleClick();
                break;
            case 18:
                DialogHelper.handleClick();
                break;
            default:
                DialogHelper.handleClick();
                break;
        }
    }
}
