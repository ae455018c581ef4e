// Stand-in for AndroidX's RecyclerView: a scrolling list showing every row its adapter gives.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends FrameLayout {
    private final LinearLayout rows;
    private Adapter<?> adapter;
    private boolean reverse;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        // Unlike AndroidX, which lays out nothing without a layout manager, this stub starts as a
        // vertical list.
        setLayoutManager(new LinearLayoutManager(context, LinearLayout.VERTICAL, false));
    }

    public void setLayoutManager(LayoutManager layout) {
        removeAllViews();
        if (rows.getParent() != null) {
            ((ViewGroup) rows.getParent()).removeView(rows);
        }
        boolean vertical = layout.orientation == LinearLayout.VERTICAL;
        FrameLayout scroll = vertical ? new ScrollView(getContext()) : new HorizontalScrollView(getContext());
        rows.setOrientation(layout.orientation);
        scroll.addView(rows, vertical ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        reverse = layout.reverseLayout;
        bind();
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.view = this;
        }
        bind();
    }

    void bind() {
        rows.removeAllViews();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Builds a fresh holder and view for every item on each bind, always with view type 0;
            // AndroidX creates only the visible rows and recycles their holders.
            rows.addView(adapter.row(rows, i), reverse ? 0 : i);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView view;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (view != null && view.adapter == this) {
                view.bind();
            }
        }

        View row(ViewGroup parent, int position) {
            VH holder = onCreateViewHolder(parent, 0);
            onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        final int orientation;
        final boolean reverseLayout;

        LayoutManager(int orientation, boolean reverseLayout) {
            this.orientation = orientation;
            this.reverseLayout = reverseLayout;
        }
    }
}
