/*
 * Item for one label filter. bindData styles an outer container and an inner rounded pill from two
 * things: the model's selected state, and whether the model's current name differs from its
 * default name. It then forwards taps to an optional listener. The item keeps no selection state
 * of its own and only reads the model, so its look changes only when bindData runs again.
 */
package cn.velrelor.union.module.product.ui.item;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.ProductLableFilterBean;
import cn.velrelor.union.module.product.ui.adapter.NewLableFilterAdapter;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ItemNewLabelFilter extends AdapterItem<ProductLableFilterBean> {


    /**
     * Set through setOnItemOnclick. It may stay null, and then taps do nothing.
     */
    private NewLableFilterAdapter.ItemClickListener onItemClickListener;
    @BindView(R.id.rl_lable_filter)
    RelativeLayout rl_lable_filter;
    @BindView(R.id.tv_lable_filter)
    TextView tvLableFilter;
    @BindView(R.id.ll_lable_filter)
    LinearLayout ll_lable_filter;
    @BindView(R.id.iv_lable_pop_show_status)
    ImageView iv_lable_pop_show_status;

    public ItemNewLabelFilter(Context context){

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_new_filter;
    }

    @Override
    public void bindData(ProductLableFilterBean model, int position) {
        tvLableFilter.setText(model.getPropsName());
        String name = model.getPropsName();
        // When selected, the outer container gets a #F2F2F2 background with a 6dp radius;
        // otherwise it gets a white one with a 0dp radius.
        if (model.isSelect()) {
            rl_lable_filter.setBackground(ViewStyleUtil.createRoundDrawable(
                    getContext(), true,
                    ScreenUtil.dp2px(getContext(), 6.0F), Color.parseColor("#F2F2F2")));
        } else {
            rl_lable_filter.setBackground(ViewStyleUtil.createRoundDrawable(
                    getContext(), true,
                    ScreenUtil.dp2px(getContext(), 0.0F), Color.parseColor("#FFFFFF")));
        }
        // When the names differ, the text shows the default name, overwriting the text set above.
        // Unselected, it is drawn in product_color on a #FFF0F0 pill with a 1dp #FF0000 border.
        // Selected, it sits on a #F2F2F2 pill with no border.
        if (!model.getPropsDefaultName().equals(model.getPropsName())) {
            tvLableFilter.setTextColor(model.isSelect() ? getContext().getResources().getColor(R.color.big_title_font_A)
                    : getContext().getResources().getColor(R.color.product_color));
            ViewStyleUtil.setRoundBackground(ll_lable_filter, ScreenUtil.dp2px(
                    getContext(), 16.0F), model.isSelect() ? "#F2F2F2" : "#FFF0F0",
                    ScreenUtil.dp2px(getContext(), model.isSelect() ? 0.0F : 1.0F), model.isSelect() ? "" : "#FF0000");
            tvLableFilter.setText(model.getPropsDefaultName());
            iv_lable_pop_show_status.setImageDrawable(model.isSelect() ? getContext().getDrawable(R.mipmap.img_filter_unseleced_down)
                    : getContext().getDrawable(R.mipmap.img_lable_selected));
        } else {
            // When the names match, the pill is always plain #F2F2F2 with no border, and only the
            // arrow icon reflects the selection.
            tvLableFilter.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
            ViewStyleUtil.setRoundBackground(ll_lable_filter,
                    ScreenUtil.dp2px(getContext(), 16.0F), "#F2F2F2", 0, "");
            tvLableFilter.setText(name);
            iv_lable_pop_show_status.setImageDrawable(model.isSelect() ? getContext().getDrawable(R.mipmap.img_filter_unseleced_down)
                    : getContext().getDrawable(R.mipmap.img_filter_unseleced_pull));
        }
        // The listener is read at tap time, so one set after binding still gets the tap. It
        // receives the four views, the position and the model's value list.
        rl_lable_filter.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(rl_lable_filter, ll_lable_filter, tvLableFilter, iv_lable_pop_show_status,
                        position, model, model.getPropsValueList());
            }
        });
    }

    public void setOnItemOnclick(NewLableFilterAdapter.ItemClickListener listener) {
        onItemClickListener = listener;
    }
}
