/*
 * Looks up OrderCommentStarView's five star ImageViews in a source view and sends a tap on any of
 * them to the view's single click method. The constructor first fills the five typed fields, then
 * fetches the same five ids again as plain Views, keeps each one and gives it a debouncing
 * listener. unbind can run only once: it clears the fields and removes the listeners, so the views
 * no longer reach the star view or this binding.
 */
package cn.velrelor.union.module.order.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

/**
 * Binds OrderCommentStarView's views from the given source, in the form ButterKnife's processor gives: each lookup throws
 * if the id is missing from the layout or the view has another type; the clicks go to its @OnClick methods.
 */
public class OrderCommentStarView_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind checks this and throws.
     */
    private OrderCommentStarView target;
    /**
     * viewiv1 to viewiv5 hold the same views as iv1 to iv5 and are kept only so unbind can remove
     * their listeners.
     */
    private View viewiv1;
    private View viewiv2;
    private View viewiv3;
    private View viewiv4;
    private View viewiv5;

    /**
     * source has to contain iv_1 through iv_5 as ImageViews; the first missing or wrong-typed one
     * throws, with the fields before it already assigned.
     */
    public OrderCommentStarView_ViewBinding(final OrderCommentStarView target, View source) {
        this.target = target;

        View view;
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
        target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
        // Same id as iv1, fetched a second time as a plain View; "method 'click'" only names the
        // target in the exception message.
        view = Utils.findRequiredView(source, R.id.iv_1, "method 'click'");
        viewiv1 = view;
        // The debouncing listener ignores a tap that comes before its posted reset has run, so a
        // quick double tap on a star reaches click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every star calls the same click method with the tapped view, so that method must
                // work out which star it was, for example from p0.getId().
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_2, "method 'click'");
        viewiv2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_3, "method 'click'");
        viewiv3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_4, "method 'click'");
        viewiv4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_5, "method 'click'");
        viewiv5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Clears the star view's fields and its listeners, each of which captures target.
     */
    @Override
    public void unbind() {
        OrderCommentStarView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the other fields so a repeated call fails on the check above, not on a
        // null view below.
        this.target = null;

        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.iv5 = null;

        // These view fields are non-null only if the constructor finished, which it always has
        // when a binding exists to unbind.
        viewiv1.setOnClickListener(null);
        viewiv1 = null;

        viewiv2.setOnClickListener(null);
        viewiv2 = null;

        viewiv3.setOnClickListener(null);
        viewiv3 = null;

        viewiv4.setOnClickListener(null);
        viewiv4 = null;

        viewiv5.setOnClickListener(null);
        viewiv5 = null;
    }
}
