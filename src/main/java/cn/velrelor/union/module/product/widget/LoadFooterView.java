/*
 * Inflates its footer layout into itself and caches the spinner and label once. setData then only
 * toggles the spinner and swaps the label, so it can be called on every page load.
 */
package cn.velrelor.union.module.product.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.velrelor.union.R;

/**
 * The footer under a paged list: "loading more" while the list has a next page, "no more" once it
 * has not (setData with the page's hasNext).
 */
public class LoadFooterView extends FrameLayout {
    private final View progress;
    private final TextView text;

    public LoadFooterView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_load_footer, this, true);
        progress = findViewById(R.id.pb_load_footer);
        text = findViewById(R.id.tv_load_footer);
        // Full width and wrapping its height, so a list that adds the footer without its own
        // parameters lays it out across the row.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(boolean hasNext) {
        progress.setVisibility(hasNext ? VISIBLE : GONE);
        text.setText(hasNext ? R.string.product_list_loading_more : R.string.product_list_no_more);
    }
}
