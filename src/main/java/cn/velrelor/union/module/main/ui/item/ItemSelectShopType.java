/*
 * Row view for one shop-type option, using the same layout and ids as the age row. bindData styles
 * it by the bean's selected flag, shows the shop type in the label field, and sends a tap on the
 * background to the adapter's listener.
 */
package cn.velrelor.union.module.main.ui.item;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.SelectInfo.SelectShopTypeBean;
import cn.velrelor.union.module.main.ui.adapter.SelectShopTypeAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ItemSelectShopType extends AdapterItem<SelectShopTypeBean> {

    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;

    private SelectShopTypeAdapter.ShopTypeClickListener listener;

    @Override
    public void bindData(SelectShopTypeBean bean, int position) {

        // Both branches set every style the row uses (bold flag, color and background), so a
        // recycled row never keeps the previous bean's look.
        if (!bean.isSelected()) {
            tvAge.getPaint().setFakeBoldText(false);
            tvAge.setTextColor(getContext().getResources().getColor(R.color.sort_text_gray));
            llBg.setBackground(getContext().getResources().getDrawable(R.drawable.bg_sex_text_unselect));
        } else {
            tvAge.getPaint().setFakeBoldText(true);
            tvAge.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
            llBg.setBackground(getContext().getResources().getDrawable(R.drawable.bg_btn_select));
        }
        tvAge.setText(bean.getShopType());
        // Rebound on each bind so the lambda captures the current position and bean. The null
        // check covers rows built before a listener was set.
        llBg.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener != null) {
                listener.onShopTypeClick(position,llBg, bean, tvAge);
            }
        });
    }

    public void setOnItemOnclick(SelectShopTypeAdapter.ShopTypeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_select_info;
    }

}
