// Stand-in for the R8-named Play services measurement upload-service config: the remote-config store it reads (G).
package l4;

import app.consent.X_2;

public final class e_2 {
    public X_2 G;
}
