/*
 * Keeps one slot in a parent ViewGroup and puts the content view or one of four state views into
 * it. Every show call routes through show and swap, which remove the current occupant and add the
 * new view at the same index. currentView records the occupant and is the state all methods check.
 * The builder collects the views and retry listener; setters can also replace state views later,
 * and a replaced view that is on screen is swapped at once.
 */
package cn.velrelor.sdk.component.varyview;

import android.view.View;
import android.view.ViewGroup;

/**
 * Swaps a content view for a loading, empty, error or network-error view in the same place of
 * its parent, and back. The empty, error and network-error views call the retry listener when
 * tapped.
 */
public class VaryView {
    private final View contentView;
    private View loadingView;
    private View emptyView;
    private View errorView;
    private View networkErrorView;
    private final View.OnClickListener onRetryListener;
    /**
     * Starts as contentView, which must already sit in its parent for any swap to happen.
     */
    private View currentView;

    private VaryView(Builder builder) {
        this.contentView = builder.contentView;
        this.onRetryListener = builder.onRetryListener;
        // Set before the setUp calls: replace compares against currentView, and with every old
        // view still null no swap happens during construction.
        this.currentView = contentView;
        this.loadingView = builder.loadingView;
        setUpEmptyView(builder.emptyView);
        setUpErrorView(builder.errorView);
        setNetworkErrorView(builder.networkErrorView);
    }

    /**
     * Each show is a no-op when that state has no view or is already shown.
     */
    public void showLoading() {
        show(loadingView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    public void showNetworkError() {
        show(networkErrorView);
    }

    public void showContent() {
        show(contentView);
    }

    /**
     * The view now shown in the content view's place.
     */
    public View getCurrentView() {
        return currentView;
    }

    public void setUpLoadingView(View view) {
        loadingView = replace(loadingView, view);
    }

    public void setUpEmptyView(View view) {
        emptyView = replace(emptyView, withRetry(view));
    }

    public void setUpErrorView(View view) {
        errorView = replace(errorView, withRetry(view));
    }

    public void setNetworkErrorView(View view) {
        networkErrorView = replace(networkErrorView, withRetry(view));
    }

    /**
     * The click listener goes on the whole state view; the loading view never gets it.
     */
    private View withRetry(View view) {
        if (view != null && onRetryListener != null) {
            view.setOnClickListener(onRetryListener);
        }
        return view;
    }

    /**
     * A state view changed while shown is swapped in at once.
     */
    private View replace(View old, View view) {
        if (old != null && old == currentView && view != null) {
            swap(view);
        }
        return view;
    }

    private void show(View view) {
        if (view == null || view == currentView) {
            return;
        }
        swap(view);
    }

    /**
     * Does nothing when the current view has no parent, leaving currentView unchanged.
     */
    private void swap(View view) {
        ViewGroup parent = (ViewGroup) currentView.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(currentView);
        // Every state view gets the content view's layout params, so it takes the content's size
        // and position rules.
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        parent.removeViewAt(index);
        // A view may be added only when it has no parent, so a view still attached elsewhere is
        // detached first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.addView(view, index, params);
        currentView = view;
    }

    public static class Builder {
        private View contentView;
        private View loadingView;
        private View emptyView;
        private View errorView;
        private View networkErrorView;
        private View.OnClickListener onRetryListener;

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setLoadingView(View loadingView) {
            this.loadingView = loadingView;
            return this;
        }

        public Builder setEmptyView(View emptyView) {
            this.emptyView = emptyView;
            return this;
        }

        public Builder setErrorView(View errorView) {
            this.errorView = errorView;
            return this;
        }

        public Builder setNetworkErrorView(View networkErrorView) {
            this.networkErrorView = networkErrorView;
            return this;
        }

        public Builder setOnRetryListener(View.OnClickListener onRetryListener) {
            this.onRetryListener = onRetryListener;
            return this;
        }

        public VaryView build() {
            return new VaryView(this);
        }
    }
}
