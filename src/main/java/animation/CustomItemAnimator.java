package animation;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's item animator for its lists (RecyclerView's default animator); the lists show changes at once.
 */
public class CustomItemAnimator extends RecyclerView.ItemAnimator {
}
