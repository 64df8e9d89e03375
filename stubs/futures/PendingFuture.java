// Stand-in for the Play services ads future with a timeout (dt.a0).
package futures;

import com.google.android.gms.internal.ads.pd;

public final class PendingFuture extends pd {
}
