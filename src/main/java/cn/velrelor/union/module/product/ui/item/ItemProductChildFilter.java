/*
 * Item for one child option inside a label filter. bindData colours the option's text and, when
 * the model is selected, shows the selected icon on the right. A tap flips the model's flag,
 * repaints to match and posts a ChildFilterChangedEvent carrying the model and position.
 */
package cn.velrelor.union.module.product.ui.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.ProductLableChildFilterBean;
import cn.velrelor.union.event.ChildFilterChangedEvent;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.EventBus;

public class ItemProductChildFilter extends AdapterItem<ProductLableChildFilterBean> {
    @BindView(R.id.tv_product_child_filter_lable)
    TextView tv_product_child_filter_lable;
    @BindView(R.id.rl_product_child_filter_lable)
    RelativeLayout rl_product_child_filter_lable;

    /**
     * The background and the icon come from this constructor context, while the text colours come
     * from getContext().
     */
    private Context context;

    public ItemProductChildFilter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_product_child_filter;
    }

    @Override
    public void bindData(ProductLableChildFilterBean model, int position) {
        rl_product_child_filter_lable.setBackground(ViewStyleUtil.createCornerBackground(context,
                ScreenUtil.dp2px(context, 4.0F), Color.parseColor("#F2F2F2")));
        // Bounds must be set because setCompoundDrawables draws a drawable at its own bounds;
        // without them the icon would have zero size.
        Drawable right = context.getResources().getDrawable(R.mipmap.img_product_child_filter_selected);
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        if (model.isSelectFlag()) {
            tv_product_child_filter_lable.setTextColor(getContext().getResources().getColor(R.color.product_color));
            tv_product_child_filter_lable.setCompoundDrawables(null, null, right, null);
        } else {
            tv_product_child_filter_lable.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
            tv_product_child_filter_lable.setCompoundDrawables(null, null, null, null);
        }
        tv_product_child_filter_lable.setText(model.getPropsName());
        rl_product_child_filter_lable.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // The repaint follows the old flag value, so it shows the state the flag is about to
            // take. The flag is flipped only afterwards; reordering these steps would paint the
            // wrong state.
            if (model.isSelectFlag()) {
                tv_product_child_filter_lable.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
                tv_product_child_filter_lable.setCompoundDrawables(null, null, null, null);
            } else {
                tv_product_child_filter_lable.setTextColor(getContext().getResources().getColor(R.color.product_color));
                tv_product_child_filter_lable.setCompoundDrawables(null, null, right, null);
            }
            model.setSelectFlag(!model.isSelectFlag());
            // Posted after the flip, so subscribers see the model's new selection.
            EventBus.getDefault().post(new ChildFilterChangedEvent(model, position));
        });
    }
}
