// Stand-in for the AppCompat DropDownListView under its obfuscated name: N the pending hover runnable.
package p;

import android.content.Context;
import android.widget.ListView;

public class r0_2 extends ListView {
    public Runnable N;

    public r0_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        // Runs even while N is set; AppCompat's DropDownListView returns early then.
        super.drawableStateChanged();
    }
}
