/*
 * Decorator adapter that shifts the wrapped adapter's positions by the header count and adds extra
 * header and footer rows. An observer on the wrapped adapter re-sends its changes with the same
 * offset. For a GridLayoutManager the span lookup is replaced, so decoration rows fill the row
 * while other positions keep the original lookup, shifted back. Header and footer live in
 * FrameLayouts that take the current view at bind time.
 */
package cn.velrelor.sdk.base.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Wraps an adapter to add one header view before and one footer view after its rows. In a grid
 * the header and footer take a whole row, unless built with fullSpan false (then they are one
 * cell, such as an "add picture" tile).
 */
public class RcvAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types for the decoration rows; they must not equal any view type the wrapped adapter
     * returns, which for CommonRcvAdapter are small indices counting from 0.
     */
    static final int TYPE_HEADER = 99930;
    static final int TYPE_FOOTER = 99931;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> wrapped;
    private final RecyclerView.LayoutManager layoutManager;
    private final boolean fullSpan;
    private View headerView;
    private View footerView;

    public RcvAdapterWrapper(RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager) {
        this(adapter, layoutManager, true);
    }

    @SuppressWarnings("unchecked")
    public RcvAdapterWrapper(RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager, boolean fullSpan) {
        this.wrapped = adapter;
        this.layoutManager = layoutManager;
        this.fullSpan = fullSpan;
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Positions from the wrapped adapter are shifted by the header row; for example,
                // with a header, an insert at 0 is reported at 1.
                notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Moves are reported as a full change rather than translated.
                notifyDataSetChanged();
            }
        });
        if (fullSpan && layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layoutManager;
            // The grid's previous lookup is kept and used for the wrapped rows, with positions
            // shifted back past the header.
            final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == TYPE_HEADER || type == TYPE_FOOTER) {
                        return grid.getSpanCount();
                    }
                    return inner.getSpanSize(position - getHeaderCount());
                }
            });
        }
    }

    public RecyclerView.Adapter getWrappedAdapter() {
        return wrapped;
    }

    public int getHeaderCount() {
        // There is at most one header and one footer, so each count is 0 or 1 depending on whether
        // a view is set.
        return headerView == null ? 0 : 1;
    }

    public int getFooterCount() {
        return footerView == null ? 0 : 1;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // Adding or removing a header shifts every position, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    public void removeHeaderView() {
        this.headerView = null;
        notifyDataSetChanged();
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        notifyDataSetChanged();
    }

    public void removeFooterView() {
        this.footerView = null;
        notifyDataSetChanged();
    }

    public View getHeaderView() {
        return headerView;
    }

    public View getFooterView() {
        return footerView;
    }

    @Override
    public int getItemCount() {
        // Example: a header, 5 wrapped rows and a footer give 7. Position 0 is the header,
        // positions 1 to 5 map to wrapped rows 0 to 4, and position 6 is the footer.
        return getHeaderCount() + wrapped.getItemCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return TYPE_HEADER;
        }
        if (position >= getHeaderCount() + wrapped.getItemCount()) {
            return TYPE_FOOTER;
        }
        return wrapped.getItemViewType(position - getHeaderCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            // A frame holds the current header/footer, so a header set later still shows.
            FrameLayout frame = new FrameLayout(parent.getContext());
            // Staggered grids need their own layout params to support setFullSpan; other managers
            // get plain RecyclerView params matching the parent's width.
            frame.setLayoutParams(layoutManager instanceof StaggeredGridLayoutManager
                    ? new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (fullSpan && frame.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) frame.getLayoutParams()).setFullSpan(true);
            }
            return new RecyclerView.ViewHolder(frame) {
            };
        }
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER || type == TYPE_FOOTER) {
            FrameLayout frame = (FrameLayout) holder.itemView;
            View view = type == TYPE_HEADER ? headerView : footerView;
            // The frame already shows this view, so rebinding it does nothing.
            if (frame.getChildCount() == 1 && frame.getChildAt(0) == view) {
                return;
            }
            frame.removeAllViews();
            // A view can have only one parent, so it is detached from any earlier frame before
            // being added; otherwise addView would throw.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            frame.addView(view);
            return;
        }
        // Holders for wrapped rows were created by the wrapped adapter, so they are handed back
        // with the position shifted past the header.
        wrapped.onBindViewHolder(holder, position - getHeaderCount());
    }
}
