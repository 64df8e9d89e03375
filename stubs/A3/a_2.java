// Stand-in for the AdMob InterstitialAd (loaded through interstitial.InterstitialAdLoader).
package A3;

import android.app.Activity;

public abstract class a_2 {
    // show
    public abstract void b(Activity activity);
}
