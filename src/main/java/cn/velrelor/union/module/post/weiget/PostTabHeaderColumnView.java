/*
 * Shows a horizontal strip of column cards, each with a subscribe toggle. setColumns copies the
 * given list into the view's own list and redraws it. The inner adapter binds each card's name and
 * subscribe text from that list. A tap on subscribe flips the column's flag, redraws that card and
 * passes the position and column to the listener last given to setColumns.
 */
package cn.velrelor.union.module.post.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.velrelor.union.R;
import cn.velrelor.union.bean.post.ColumnInfo;

/**
 * The post tab header's row of columns, each with its subscribe button: a tap turns the column's
 * subscription over and tells the listener, with the column's position.
 */
public class PostTabHeaderColumnView extends RecyclerView {
    /**
     * This is the view's own list, but it holds the same ColumnInfo objects as the caller's list.
     * A toggle here therefore also changes the caller's objects, while adding or removing columns
     * needs another setColumns call.
     */
    private final List<ColumnInfo> columns = new ArrayList<>();
    /**
     * This stays null until setColumns is first called, so taps before then only flip the flag.
     */
    private PostTabHeaderView.ColumnSubscribeListener listener;

    /**
     * Layout inflation uses this two-argument constructor. The layout manager and adapter are set
     * once here, so setColumns only has to refresh the data.
     */
    public PostTabHeaderColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        setAdapter(new ColumnAdapter());
    }

    public void setColumns(List<ColumnInfo> columnInfos, PostTabHeaderView.ColumnSubscribeListener listener) {
        this.listener = listener;
        columns.clear();
        // A null list leaves the strip empty instead of failing.
        if (columnInfos != null) columns.addAll(columnInfos);
        getAdapter().notifyDataSetChanged();
    }

    private class ColumnAdapter extends Adapter<ColumnHolder> {
        @Override
        public ColumnHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ColumnHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_tab_column, parent, false));
        }

        @Override
        public void onBindViewHolder(ColumnHolder holder, int position) {
            ColumnInfo column = columns.get(position);
            holder.name.setText(column.getName());
            // The button text comes from the column's flag, so redrawing after a toggle is enough
            // to switch the label.
            holder.subscribe.setText(column.is_subscribe() ? R.string.post_column_subscribed : R.string.column_subscribe);
            // The column is captured at bind time, but the position is read from the holder at
            // click time, so a card that moved since binding reports where it is now. The flag
            // flips before the listener runs, so a column shown as subscribed reaches the listener
            // already unsubscribed.
            holder.subscribe.setOnClickListener(v -> {
                column.setIs_subscribe(!column.is_subscribe());
                notifyItemChanged(holder.getAdapterPosition());
                if (listener != null) listener.onSubscribeClick(holder.getAdapterPosition(), column);
            });
        }

        @Override
        public int getItemCount() {
            return columns.size();
        }
    }

    /**
     * Looks up both text views once per holder, so binding does no view lookups.
     */
    private static class ColumnHolder extends ViewHolder {
        final TextView name;
        final TextView subscribe;

        ColumnHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_column_name);
            subscribe = itemView.findViewById(R.id.tv_column_subscribe);
        }
    }
}
