// Stand-in for the Play services ads host of an ad WebView.
package adcontrol;

import com.google.android.gms.internal.ads.ue;

public final class AdHost {
    public ue adView;
}
