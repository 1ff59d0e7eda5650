/*
 * Row view logic for CommonRcvAdapter. onCreateViewHolder calls bindViews and then setViews once
 * per inflated row, and onBindViewHolder calls bindData each time the row shows a datum. The root
 * view is kept so subclasses can reach it and its context.
 */
package cn.velrelor.sdk.base.ui.adapter;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

/**
 * One row kind of a {@link CommonRcvAdapter}: its layout, its views (bound with ButterKnife to
 * the item's fields, once per row view) and how a datum is shown in them.
 */
public abstract class AdapterItem<T> {
    /**
     * Null until bindViews, so getView returns null and getContext fails if called before then.
     */
    private View view;

    /**
     * @return the row's layout
     */
    public abstract int getLayoutResId();

    /**
     * Called once per row view, right after it is inflated.
     */
    public void bindViews(View root) {
        this.view = root;
        ButterKnife.bind(this, root);
    }

    /**
     * Called once per row view after bindViews, before any data is shown: set listeners and
     * views that do not depend on the datum here.
     */
    public void setViews() {
    }

    /**
     * Shows the datum at position in this row's views; called every time the row is (re)bound.
     */
    public abstract void bindData(T data, int position);

    public View getView() {
        return view;
    }

    public Context getContext() {
        return view.getContext();
    }
}
