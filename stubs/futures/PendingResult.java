// Stand-in for the Play services ads pending future (the result of work handed to an executor).
package futures;

import com.google.android.gms.internal.ads.pd;

public final class PendingResult extends pd {
}
