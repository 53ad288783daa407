// Stand-in for AndroidX RecyclerView: a ViewGroup that creates, binds and lays out every row of its adapter in rows of spanCount columns.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates, binds and lays out a view for every adapter item at once and never scrolls or recycles,
 * whereas AndroidX's RecyclerView binds only items in view and reuses their holders.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final State state = new State();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.attached.remove(this);
        this.adapter = adapter;
        if (adapter != null) adapter.attached.add(this);
        populate();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * Ignored in this stub; AndroidX keeps the flag to skip relayout when item changes cannot
     * resize the view.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    /**
     * A view without a tagged holder gives -1 here, where AndroidX throws IllegalArgumentException
     * if the view has another parent.
     */
    public int getChildAdapterPosition(View child) {
        ViewHolder holder = (ViewHolder) child.getTag(R_HOLDER);
        return holder == null ? -1 : holder.position;
    }

    private static final int R_HOLDER = 0x7f7f0001;

    @SuppressWarnings("unchecked")
    void populate() {
        removeAllViews();
        if (adapter == null) return;
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.position = i;
            holder.itemView.setTag(R_HOLDER, holder);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    private int spans() {
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).spanCount : 1;
    }

    private boolean horizontal() {
        return layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).orientation == HORIZONTAL;
    }

    private Rect offsets(View child) {
        Rect out = new Rect();
        for (ItemDecoration decoration : decorations) {
            Rect r = new Rect();
            decoration.getItemOffsets(r, child, this, state);
            out.left += r.left;
            out.top += r.top;
            out.right += r.right;
            out.bottom += r.bottom;
        }
        return out;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int spans = spans();
        boolean horizontal = horizontal();
        int cellWidth = Math.max(0, (width - getPaddingLeft() - getPaddingRight()) / spans);
        int total = getPaddingTop() + getPaddingBottom();
        int along = getPaddingLeft() + getPaddingRight();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect o = offsets(child);
            int childWidthSpec = horizontal
                    ? getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, child.getLayoutParams().width)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, cellWidth - o.left - o.right), MeasureSpec.EXACTLY);
            child.measure(childWidthSpec, getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, child.getLayoutParams().height));
            int h = child.getMeasuredHeight() + o.top + o.bottom;
            if (horizontal) {
                along += child.getMeasuredWidth() + o.left + o.right;
                rowHeight = Math.max(rowHeight, h);
            } else {
                rowHeight = Math.max(rowHeight, h);
                // Every item fills one span here; AndroidX's GridLayoutManager lets a
                // SpanSizeLookup give items several.
                if (i % spans == spans - 1 || i == getChildCount() - 1) {
                    total += rowHeight;
                    rowHeight = 0;
                }
            }
        }
        if (horizontal) total += rowHeight;
        int measuredWidth = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? along : width;
        setMeasuredDimension(measuredWidth, resolveSize(total, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int spans = spans();
        boolean horizontal = horizontal();
        int cellWidth = (r - l - getPaddingLeft() - getPaddingRight()) / spans;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect o = offsets(child);
            int left = horizontal ? x + o.left : getPaddingLeft() + (i % spans) * cellWidth + o.left;
            child.layout(left, y + o.top, left + child.getMeasuredWidth(), y + o.top + child.getMeasuredHeight());
            int h = child.getMeasuredHeight() + o.top + o.bottom;
            rowHeight = Math.max(rowHeight, h);
            if (horizontal) {
                x += child.getMeasuredWidth() + o.left + o.right;
            } else if (i % spans == spans - 1) {
                y += rowHeight;
                rowHeight = 0;
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> attached = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /**
         * Rebuilds every holder in each attached view, where AndroidX rebinds and reuses existing
         * holders.
         */
        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(attached)) view.populate();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }

    public static class State {
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }
}
