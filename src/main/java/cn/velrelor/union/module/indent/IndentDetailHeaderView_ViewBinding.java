/*
 * Connects IndentDetailHeaderView's seven @BindView fields to views under a source view, and
 * releases them. The constructor resolves each id with Utils.findRequiredViewAsType, which throws
 * if a view is missing or has another type. unbind clears every field and the stored target, and a
 * second unbind throws IllegalStateException.
 */
package cn.velrelor.union.module.indent;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.AttrValueView;

/**
 * The type parameter lets the same binding serve IndentDetailHeaderView or any subclass of it.
 */
public class IndentDetailHeaderView_ViewBinding<T extends IndentDetailHeaderView> implements Unbinder {
    /**
     * Non-null only while bound; unbind treats null as already cleared.
     */
    protected T target;

    @UiThread
    public IndentDetailHeaderView_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup happens once here, so a layout without one of these ids fails during
        // construction.
        target.ivWantTime = Utils.findRequiredViewAsType(source, R.id.iv_want_time, "field 'ivWantTime'", ImageView.class);
        target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
        target.tvWantTime = Utils.findRequiredViewAsType(source, R.id.tv_want_time, "field 'tvWantTime'", TextView.class);
        target.rlExpectTime = Utils.findRequiredViewAsType(source, R.id.rl_expect_time, "field 'rlExpectTime'", RelativeLayout.class);
        target.avSku = Utils.findRequiredViewAsType(source, R.id.av_sku, "", AttrValueView.class);
        target.avOrder = Utils.findRequiredViewAsType(source, R.id.av_order, "field 'avOrder'", AttrValueView.class);
        target.avPrice = Utils.findRequiredViewAsType(source, R.id.av_price, "field 'avPrice'", AttrValueView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reads the field into a local once, then checks it before clearing anything.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.ivWantTime = null;
        target.tvTemp = null;
        target.tvWantTime = null;
        target.rlExpectTime = null;
        target.avSku = null;
        target.avOrder = null;
        target.avPrice = null;

        // Cleared after the view fields so a repeated unbind hits the check above and throws.
        this.target = null;
    }
}
