// Stand-in for AndroidX RecyclerView: creates, binds and lays out the adapter's items through its layout manager, scrolls, and keeps the focused item in view.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    Adapter adapter;
    LayoutManager layout;
    ItemAnimator itemAnimator;
    final ArrayList<ViewHolder> holders = new ArrayList<>();
    final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    boolean itemsChanged;
    int pendingPosition = NO_POSITION;
    int contentWidth;
    int contentHeight;
    float lastX;
    float lastY;
    boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFocusable(true);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        setClipToPadding(true);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.views.remove(this);
        }
        this.adapter = adapter;
        removeAllViews();
        holders.clear();
        scrollTo(0, 0);
        if (adapter != null) {
            adapter.views.add(this);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        if (layout != null) {
            layout.recyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    /**
     * Ignored here; AndroidX uses it to skip a full relayout of the list when only the adapter's
     * contents change.
     */
    public void setHasFixedSize(boolean fixed) {
    }

    public void setItemAnimator(ItemAnimator animator) {
        // The animator is kept but never runs, and getItemAnimator gives null until one is set,
        // unlike AndroidX, which starts with a DefaultItemAnimator.
        this.itemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    /** Same as addOnScrollListener. */
    public void j(OnScrollListener listener) {
        addOnScrollListener(listener);
    }

    /** Same as scrollToPosition. */
    public void g0(int position) {
        scrollToPosition(position);
    }

    /** Creates holders for new positions, rebinds the kept ones and drops the surplus. */
    void rebuild() {
        // Creates and binds a holder for every item at once and never recycles one, unlike
        // AndroidX, which binds only the items that fill the visible area.
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder holder = i < holders.size() ? holders.get(i) : null;
            if (holder == null || holder.viewType != type) {
                ViewHolder created = adapter.onCreateViewHolder(this, type);
                created.viewType = type;
                created.owner = this;
                if (holder != null) {
                    removeView(holder.itemView);
                    holders.set(i, created);
                } else {
                    holders.add(created);
                }
                addView(created.itemView, i);
                holder = created;
            }
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
        }
        while (holders.size() > count) {
            ViewHolder holder = holders.remove(holders.size() - 1);
            holder.position = NO_POSITION;
            removeView(holder.itemView);
        }
        itemsChanged = true;
        requestLayout();
        invalidate();
    }

    void rebind(int start, int count) {
        if (adapter == null) {
            return;
        }
        for (int i = start; i < start + count && i < holders.size(); i++) {
            if (holders.get(i).viewType != adapter.getItemViewType(i)) {
                rebuild();
                return;
            }
            adapter.onBindViewHolder(holders.get(i), i);
        }
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.position;
    }

    /**
     * Gives null for a view that is not one of these items; AndroidX throws
     * IllegalArgumentException when the view has another parent.
     */
    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    public void smoothScrollToPosition(int position) {
        // Jumps as scrollToPosition does, with no animation, unlike AndroidX, which scrolls there
        // gradually.
        scrollToPosition(position);
    }

    void applyPendingPosition() {
        if (pendingPosition < 0 || pendingPosition >= holders.size()) {
            return;
        }
        View child = holders.get(pendingPosition).itemView;
        pendingPosition = NO_POSITION;
        bringIntoView(child);
    }

    boolean vertical() {
        return layout == null || layout.orientation() == VERTICAL;
    }

    int maxScrollX() {
        return Math.max(0, contentWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    int maxScrollY() {
        return Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    @Override
    public void scrollBy(int dx, int dy) {
        int x = Math.max(0, Math.min(maxScrollX(), getScrollX() + dx));
        int y = Math.max(0, Math.min(maxScrollY(), getScrollY() + dy));
        int movedX = x - getScrollX();
        int movedY = y - getScrollY();
        if (movedX != 0 || movedY != 0) {
            super.scrollTo(x, y);
            dispatchScrolled(movedX, movedY);
        }
    }

    void dispatchScrolled(int dx, int dy) {
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    void bringIntoView(View child) {
        int viewW = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewH = getHeight() - getPaddingTop() - getPaddingBottom();
        int dx = 0;
        int dy = 0;
        int left = child.getLeft() - getPaddingLeft() - getScrollX();
        int top = child.getTop() - getPaddingTop() - getScrollY();
        if (left < 0 || child.getWidth() > viewW) {
            dx = left;
        } else if (left + child.getWidth() > viewW) {
            dx = left + child.getWidth() - viewW;
        }
        if (top < 0 || child.getHeight() > viewH) {
            dy = top;
        } else if (top + child.getHeight() > viewH) {
            dy = top + child.getHeight() - viewH;
        }
        scrollBy(dx, dy);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        if (!isLayoutRequested()) {
            bringIntoView(child);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Each layout pass takes the adapter's current item count, as the real widget does.
        if (adapter != null && adapter.getItemCount() != holders.size()) {
            rebuild();
        }
        // With no layout manager this stub lays the items out as a vertical list; AndroidX skips
        // layout and shows no items until one is set.
        LayoutManager manager = layout != null ? layout : new LinearLayoutManager(VERTICAL);
        manager.recyclerView = this;
        manager.measureChildren(widthSpec, heightSpec);
        int width = resolve(contentWidth + getPaddingLeft() + getPaddingRight(), widthSpec);
        int height = resolve(contentHeight + getPaddingTop() + getPaddingBottom(), heightSpec);
        setMeasuredDimension(width, height);
    }

    static int resolve(int wanted, int spec) {
        int size = MeasureSpec.getSize(spec);
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.AT_MOST:
                return Math.min(wanted, size);
            default:
                return wanted;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            child.layout(params.x, params.y, params.x + child.getMeasuredWidth(), params.y + child.getMeasuredHeight());
        }
        int x = Math.min(getScrollX(), maxScrollX());
        int y = Math.min(getScrollY(), maxScrollY());
        if (x != getScrollX() || y != getScrollY()) {
            super.scrollTo(x, y);
        }
        applyPendingPosition();
        View focused = getFocusedChild();
        if (focused != null && changed) {
            bringIntoView(focused);
        }
        if (itemsChanged) {
            itemsChanged = false;
            dispatchScrolled(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            float moved = vertical() ? event.getY() - lastY : event.getX() - lastX;
            dragging = Math.abs(moved) > slop;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = vertical() ? 0 : (int) (lastX - event.getX());
                int dy = vertical() ? (int) (lastY - event.getY()) : 0;
                lastX = event.getX();
                lastY = event.getY();
                scrollBy(dx, dy);
                return true;
            default:
                // Lifting the finger stops the scroll at once, unlike AndroidX, which flings on
                // with the release velocity.
                dragging = false;
                return true;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) params) : new LayoutParams(params);
    }

    /** Margins of an item and the place its layout manager gave it. */
    public static class LayoutParams extends MarginLayoutParams {
        int x;
        int y;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** Supplies the items: creates a holder per view type and binds it to a position. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<RecyclerView> views = new ArrayList<>();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_POSITION;
        }

        public void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.rebuild();
            }
        }

        public void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public void notifyItemRangeChanged(int start, int count) {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.rebind(start, count);
            }
        }

        /**
         * Inserts and removals rebind every item as notifyDataSetChanged does; AndroidX rebinds
         * only the affected items and animates the change.
         */
        public void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public void notifyItemRangeInserted(int start, int count) {
            notifyDataSetChanged();
        }

        public void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }

    /** An item's view and the position it is bound to. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int viewType;
        RecyclerView owner;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /**
         * All four give the same position, set when the item is bound; in AndroidX they can differ
         * while adapter updates wait for the next layout.
         */
        public final int getAdapterPosition() {
            return position;
        }

        public final int getLayoutPosition() {
            return position;
        }

        public final int getBindingAdapterPosition() {
            return position;
        }

        public final int getAbsoluteAdapterPosition() {
            return position;
        }

        public final int getItemViewType() {
            return viewType;
        }
    }

    /** Places the items: measures each child and sets where it goes, and reports the content size. */
    public abstract static class LayoutManager {
        protected RecyclerView recyclerView;

        abstract int orientation();

        abstract void measureChildren(int widthSpec, int heightSpec);

        public int getItemCount() {
            return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        public void addView(View child, int index) {
            if (recyclerView != null && child.getParent() == null) {
                recyclerView.addView(child, index);
            }
        }

        public void removeView(View child) {
            if (recyclerView != null) {
                recyclerView.removeView(child);
            }
        }

        public int getPaddingTop() {
            return recyclerView == null ? 0 : recyclerView.getPaddingTop();
        }

        public int getPaddingBottom() {
            return recyclerView == null ? 0 : recyclerView.getPaddingBottom();
        }

        public int getDecoratedTop(View child) {
            return child.getTop();
        }

        public int getDecoratedBottom(View child) {
            return child.getBottom();
        }

        public View findViewByPosition(int position) {
            ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        }

        public void requestLayout() {
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }

        public void scrollToPosition(int position) {
            if (recyclerView != null) {
                recyclerView.scrollToPosition(position);
            }
        }
    }

    /** Gives the item view of an adapter position (d() is getViewForPosition). */
    public static class Recycler {
        final RecyclerView owner;

        public Recycler(RecyclerView owner) {
            this.owner = owner;
        }

        /**
         * Gives null when no holder exists at the position; AndroidX creates and binds a view for
         * a valid position and throws IndexOutOfBoundsException for an invalid one.
         */
        public View d(int position) {
            ViewHolder holder = owner.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        }
    }

    /** The state of a layout pass: b() the item count, g whether it is the pre-layout pass. */
    public static class State {
        final RecyclerView owner;
        public boolean g;

        public State(RecyclerView owner) {
            this.owner = owner;
        }

        public int b() {
            return owner.adapter == null ? 0 : owner.adapter.getItemCount();
        }
    }

    /** Told when the list scrolls, and once after each layout that follows a change of the items. */
    public abstract static class OnScrollListener {
        /**
         * Never called in this stub, unlike AndroidX, which reports dragging, settling and idle
         * states as the list scrolls.
         */
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Animates item changes; this stand-in shows changes at once. */
    public abstract static class ItemAnimator {
    }
}
