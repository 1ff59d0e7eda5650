/*
 * Binds the post tab header's views from a source view by resource id: it stores a column view, a
 * title text view and two per-channel view lists into the target's fields, and routes taps on four
 * channel views to the target's click method. The constructor does all the binding at once. unbind
 * reverses it by clearing the target's fields and detaching the four click listeners. unbind must
 * follow construction and may run only once.
 */
package cn.velrelor.union.module.post.weiget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class PostTabHeaderView_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the target's fields; unbind sets it to null to mark the
     * bindings as released.
     */
    private PostTabHeaderView target;

    /**
     * The channel views are held here and not on the target, because the target has no field for
     * them and unbind still needs them to remove their listeners.
     */
    private View viewChannel1;

    private View viewChannel2;

    private View viewChannel3;

    private View viewChannel4;

    public PostTabHeaderView_ViewBinding(final PostTabHeaderView target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from source or the view is not of the
        // given type, so a layout mismatch fails here, at construction.
        target.columnView = Utils.findRequiredViewAsType(source, R.id.rv_column, "field 'columnView'", PostTabHeaderColumnView.class);
        target.tvPostTitle = Utils.findRequiredViewAsType(source, R.id.tv_post_title, "field 'tvPostTitle'", TextView.class);
        // All four channels share one handler, so target.click gets the tapped view and has to
        // tell the channels apart by it, for example by its id.
        view = Utils.findRequiredView(source, R.id.channel1, "method 'click'");
        viewChannel1 = view;
        // ButterKnife's debouncing listener drops a repeat tap that arrives before the earlier one
        // has been handled, so a quick double tap calls click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.channel2, "method 'click'");
        viewChannel2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.channel3, "method 'click'");
        viewChannel3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.channel4, "method 'click'");
        viewChannel4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Both lists keep channel order 1 to 4, so index i in imageViews and textViews belongs to
        // channel i+1. Because every lookup is required, no entry is null and each list holds four
        // views.
        target.imageViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.iv_channel1, "field 'imageViews'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_channel2, "field 'imageViews'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_channel3, "field 'imageViews'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_channel4, "field 'imageViews'", ImageView.class));
        target.textViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_channel1, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_channel2, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_channel3, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_channel4, "field 'textViews'", TextView.class));
    }

    @Override
    public void unbind() {
        PostTabHeaderView target = this.target;
        // The target is cleared right after this check, so a second unbind fails here instead of
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.columnView = null;
        target.tvPostTitle = null;
        target.imageViews = null;
        target.textViews = null;
        // Each listener is an anonymous class that captures target, so removing it stops the
        // channel views from keeping the header reachable.
        viewChannel1.setOnClickListener(null);
        viewChannel1 = null;
        viewChannel2.setOnClickListener(null);
        viewChannel2 = null;
        viewChannel3.setOnClickListener(null);
        viewChannel3 = null;
        viewChannel4.setOnClickListener(null);
        viewChannel4 = null;
    }
}
