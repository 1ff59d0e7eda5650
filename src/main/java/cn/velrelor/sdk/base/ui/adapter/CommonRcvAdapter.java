/*
 * Generic RecyclerView adapter that hands each row to an AdapterItem. View types are indices into
 * itemTypes, assigned by getItemViewType the first time each item type appears, and
 * onCreateViewHolder maps an index back to its type object for createItem. The data list is the
 * adapter's only content, and each mutator changes it and sends the matching notification.
 */
package cn.velrelor.sdk.base.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of data, each row made by an {@link AdapterItem}. Rows whose
 * data give equal item types (see getItemType) share a view type, and createItem is asked for a
 * new AdapterItem per row view with that type.
 */
public abstract class CommonRcvAdapter<T> extends RecyclerView.Adapter<CommonRcvAdapter.RcvAdapterItemHolder> {

    /**
     * Grows as new item types appear and is never cleared, so a type keeps its view type number
     * for the adapter's lifetime; types are matched with equals.
     */
    private final List<Object> itemTypes = new ArrayList<>();
    private List<T> data;

    public CommonRcvAdapter() {
        this(new ArrayList<>());
    }

    public CommonRcvAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    /**
     * @param type the item type of the row's datum, as getItemType returned it
     */
    public abstract AdapterItem<T> createItem(Object type);

    /**
     * The kind of row the datum needs; equal types share row views. One kind by default.
     */
    public Object getItemType(T t, int position) {
        return "";
    }

    @Override
    public int getItemViewType(int position) {
        Object type = getItemType(data.get(position), position);
        // Example: item types "a", "b", "a" in that order give view types 0, 1, 0.
        int index = itemTypes.indexOf(type);
        if (index < 0) {
            itemTypes.add(type);
            index = itemTypes.size() - 1;
        }
        return index;
    }

    @Override
    public RcvAdapterItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView asks for getItemViewType before creating a holder, so viewType is always a
        // registered index here.
        AdapterItem<T> item = createItem(itemTypes.get(viewType));
        View view = LayoutInflater.from(parent.getContext()).inflate(item.getLayoutResId(), parent, false);
        item.bindViews(view);
        item.setViews();
        return new RcvAdapterItemHolder(view, item);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RcvAdapterItemHolder holder, int position) {
        ((AdapterItem<T>) holder.item).bindData(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Shows the given list instead of the current one.
     */
    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /**
     * A refresh replaces the list with the page; otherwise the page is added at its end.
     */
    public void updateData(boolean refresh, List<T> page) {
        if (refresh) {
            // A refresh swaps in a new list, so a list passed to the constructor or to setData
            // stops being the backing list; without refresh the page is appended to whatever list
            // is current.
            data = new ArrayList<>();
        }
        if (page != null) {
            data.addAll(page);
        }
        notifyDataSetChanged();
    }

    public void addItem(T t, int position) {
        data.add(position, t);
        notifyItemInserted(position);
    }

    public void removeItem(int position) {
        data.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one are rebound because bindData receives the position; for
        // example, removing index 1 of 5 rebinds 3 rows starting at 1.
        notifyItemRangeChanged(position, data.size() - position);
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    public static class RcvAdapterItemHolder extends RecyclerView.ViewHolder {
        final AdapterItem<?> item;

        RcvAdapterItemHolder(View itemView, AdapterItem<?> item) {
            super(itemView);
            this.item = item;
        }

        public AdapterItem<?> getItem() {
            return item;
        }
    }
}
