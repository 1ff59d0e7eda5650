/*
 * Connects LiveProductSkuView's bound fields and click handler to views under a layout root. The
 * constructor looks up two required views and casts them into the target's fields, then attaches
 * debouncing click listeners to three containers, each forwarding to target.onClick. It keeps
 * references to those three views so that unbind can detach their listeners; unbind clears the
 * target's fields and can run once per binding.
 */
package cn.velrelor.union.module.web.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public
class LiveProductSkuView_ViewBinding implements Unbinder {
    private LiveProductSkuView target;

    /**
     * Each field keeps one clickable container so unbind can remove its listener without looking
     * the view up again.
     */
    private View view2131362989;
    private View view2131363039;
    private View view2131363001;

    public LiveProductSkuView_ViewBinding(LiveProductSkuView target, View source) {
        this.target = target;

        View view;
        // ButterKnife's required lookup throws an IllegalStateException if the id is absent or the
        // view has a different type, naming the field in the message.
        target.rlLive = Utils.findRequiredViewAsType(source, R.id.rl_live, "field 'rlLive'", RecyclerView.class);
        target.tvConventionProduct = Utils.findRequiredViewAsType(source, R.id.tv_convention_product, "field 'tvConventionProduct'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_convention_product, "method 'onClick'");
        view2131362989 = view;
        // ButterKnife's debouncing listener drops clicks that follow another too closely, so rapid
        // taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public
            void doClick(View clicked) {
                // All three containers route into the single onClick, which branches on the view
                // id.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_indent, "method 'onClick'");
        view2131363039 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public
            void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_custom_service, "method 'onClick'");
        view2131363001 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public
            void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public
    void unbind() {
        LiveProductSkuView target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlLive = null;
        target.tvConventionProduct = null;

        view2131362989.setOnClickListener(null);
        view2131362989 = null;
        view2131363039.setOnClickListener(null);
        view2131363039 = null;
        view2131363001.setOnClickListener(null);
        view2131363001 = null;
    }
}
