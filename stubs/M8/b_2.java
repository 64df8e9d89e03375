// Stand-in for the UMP consent-info-update success listener (C: the consent form loader).
package M8;

import u2.c_2;

public final class b_2 implements handlers.ConsentCallback {
    public final c_2 C;

    public b_2(c_2 loader) {
        this.C = loader;
    }
}
