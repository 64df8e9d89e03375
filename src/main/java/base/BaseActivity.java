/*
 * Sets the content view in onCreate from whichever layout method a subclass overrides, checking
 * getLayoutId first.
 */
package base;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's screens: shows the screen's layout (getLayoutId or getLayoutResId) when it is created. */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId wins when both methods return nonzero. When both return 0, setContentView is
        // skipped and the subclass sets its own content.
        int layoutId = getLayoutId() != 0 ? getLayoutId() : getLayoutResId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
    }

    /** The screen's layout; 0 when the screen sets its own content. */
    public int getLayoutId() {
        return 0;
    }

    /** The same as getLayoutId, under the name some screens use. */
    public int getLayoutResId() {
        return 0;
    }
}
