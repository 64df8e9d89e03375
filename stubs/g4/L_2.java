// Stand-in for the UMP consent info holder (c.b: the consent form waiting to be shown, if any).
package g4;

import java.util.concurrent.atomic.AtomicReference;

public final class L_2 {
    public final FormSlot c = new FormSlot();

    public static final class FormSlot {
        public final AtomicReference b = new AtomicReference();
    }
}
