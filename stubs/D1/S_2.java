// Stand-in for Media3 MediaSessionLegacyStub under its obfuscated name (g: the session).
package D1;

import android.content.Context;

public class S_2 extends app.dispatch2.LegacyStub {
    public final B_2 g;

    public S_2(Context context, String tag, B_2 session) {
        super(context, tag);
        g = session;
    }
}
