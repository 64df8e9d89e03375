/*
 * Binder interface that reports ad loading events: loaded, failed, closed, opened, and a response
 * carrying an AdRequest.
 */
package ads.client;

import android.os.IInterface;

public interface AdLoadCallback extends IInterface
{
    void onAdLoaded();
    void onAdFailed();
    void onAdClosed();
    void onAdOpened();
    void onAdResponse(AdRequest adRequest);
}
