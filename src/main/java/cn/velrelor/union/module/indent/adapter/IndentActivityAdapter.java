/*
 * Adapts a list of strings to a list widget, one TextView row per string, reusing rows the widget
 * hands back.
 */
package cn.velrelor.union.module.indent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import cn.velrelor.union.R;

/** The rows of the activity dialog: one description of a product's fair activities a row. */
public class IndentActivityAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> descriptions;

    public IndentActivityAdapter(Context context, List<String> descriptions) {
        this.context = context;
        this.descriptions = descriptions;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget asks for no rows.
        return descriptions == null ? 0 : descriptions.size();
    }

    @Override
    public String getItem(int position) {
        return descriptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row already has tv_activity, so only its text is replaced.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_indent_activity, parent, false);
        ((TextView) row.findViewById(R.id.tv_activity)).setText(getItem(position));
        return row;
    }
}
