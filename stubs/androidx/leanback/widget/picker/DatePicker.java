// Stand-in for AndroidX Leanback DatePicker: its columns E and their grids D, the day/month/year column indexes W, V, a0, min d0, max e0 and current f0 dates.
package androidx.leanback.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.leanback.widget.VerticalGridView;

import java.util.ArrayList;
import java.util.Calendar;

public class DatePicker extends FrameLayout {
    public static final int[] h0_3 = {Calendar.DAY_OF_MONTH, Calendar.MONTH, Calendar.YEAR};
    public ArrayList<j0.e_2> E = new ArrayList<>();
    public final ArrayList<VerticalGridView> D = new ArrayList<>();
    public int W = -1;
    public int V = -1;
    public int a0 = -1;
    public Calendar d0 = Calendar.getInstance();
    public Calendar e0 = Calendar.getInstance();
    public Calendar f0 = Calendar.getInstance();

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts a column back at its index. */
    public void a(int index, j0.e_2 column) {
        E.set(index, column);
    }
}
