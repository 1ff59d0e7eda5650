/*
 * Vertical LinearLayout that collapses its children to the first visibleCount and can expand them
 * again; both settings come from XML, with defaults 1 and true. showChildren and hideChildren do
 * the work from index visibleCount onward. toggle, toggleWithActs and addWithState choose between
 * them and keep the public expanded flag in step, while addItem hides each new child past the
 * limit. Only toggle and toggleWithActs notify the listener, and they do so after flipping
 * expanded.
 */
package cn.velrelor.union.module.order.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velrelor.union.R;
import cn.velrelor.union.bean.indent.IndentProductDetail;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ExpandableLinearLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Index of the first child that collapsing hides; children below it are never touched.
     */
    private int visibleCount;
    /**
     * When true, collapsing leaves the last child visible.
     */
    private boolean keepLast;

    public boolean expanded;

    private OnStateChangeListener listener;

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLinearLayout);

        visibleCount = a.getInt(R.styleable.ExpandableLinearLayout_visibleChildCount, 1);
        keepLast = a.getBoolean(R.styleable.ExpandableLinearLayout_visibleLastChild, true);

        a.recycle();

        setOrientation(VERTICAL);
    }

    private void showChildren() {
        // Shows every child from visibleCount to the end, the last one included.
        for (int i = visibleCount; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(child, VISIBLE);
        }
    }

    private void hideChildren() {
        int count = getChildCount();
        // Example: visibleCount 2, keepLast true, five children. count becomes 4, so indices 2 and
        // 3 go GONE and index 4 keeps its current visibility.
        if (keepLast) {
            count -= 1;
        }

        for (int i = visibleCount; i < count; i++) {
            View child = getChildAt(i);
            child.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(child, GONE);
        }
    }

    /**
     * Applies the given state to the children and to the toggle's label and right-hand icon,
     * without changing expanded or notifying the listener.
     */
    private void updateToggle(View view, boolean expand, TextView toggle, Drawable upDrawable, Drawable downDrawable) {
        if (expand) {
            showChildren();
            toggle.setText("收起");
            toggle.setCompoundDrawables(null, null, upDrawable, null);
        } else {
            hideChildren();
            toggle.setText("展开");
            toggle.setCompoundDrawables(null, null, downDrawable, null);
        }
    }

    /**
     * expanded is forced to false, but children already shown stay shown; only the new view is
     * hidden, and only if it lies past visibleCount.
     */
    public void addItem(View view) {
        if (expanded) {
            expanded = !expanded;
        }
        addView(view);

        hideAddedView(view);
    }

    /**
     * Same flip as toggle, and it also stores the new visibility on skuListBean through
     * setShowActs.
     */
    public void toggleWithActs(TextView toggle, Drawable upDrawable, Drawable downDrawable, IndentProductDetail.SkuListBean skuListBean) {
        if (expanded) {
            hideChildren();
            skuListBean.setShowActs(false);
            toggle.setText("展开");
            toggle.setCompoundDrawables(null, null, downDrawable, null);
        } else {
            showChildren();
            skuListBean.setShowActs(true);
            toggle.setText("收起");
            toggle.setCompoundDrawables(null, null, upDrawable, null);
        }
        expanded = !expanded;

        if (listener != null) {
            listener.onStateChanged(expanded);
        }
    }

    /**
     * Takes expanded from the caller, adds the view and reapplies show or hide to all children. No
     * listener is notified.
     */
    public void addWithState(View view, boolean expand, TextView toggle, Drawable upDrawable, Drawable downDrawable) {
        expanded = expand;
        addView(view);

        updateToggle(view, this.expanded, toggle, upDrawable, downDrawable);

    }

    private void hideAddedView(View view) {
        // With visibleCount 1, the first added view stays visible (count 1) and the second goes
        // GONE (count 2). keepLast is not considered here.
        if (getChildCount() > visibleCount) {
            view.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(view, GONE);
        }
    }

    public void toggle() {
        if (expanded) {
            hideChildren();
        } else {
            showChildren();
        }
        // The listener receives the new state, after the children have already changed.
        expanded = !expanded;

        if (listener != null) {
            listener.onStateChanged(expanded);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // A click on any view this layout is registered on flips the state.
        toggle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    public interface OnStateChangeListener {
        void onStateChanged(boolean expanded);
    }

}
