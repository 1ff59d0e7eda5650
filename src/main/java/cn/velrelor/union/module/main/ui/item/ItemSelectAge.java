/*
 * Row view for one age option. bindData styles the label and background by the bean's selected
 * flag, shows the age text, and passes a tap on the background to the listener set by the adapter.
 */
package cn.velrelor.union.module.main.ui.item;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.SelectInfo.SelectAgeBean;
import cn.velrelor.union.module.main.ui.adapter.SelectAgeAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ItemSelectAge extends AdapterItem<SelectAgeBean> {

    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;

    private SelectAgeAdapter.AgeClickListener listener;

    @Override
    public void bindData(SelectAgeBean bean, int position) {

        // Unselected rows get plain gray text and the unselected background. Selected rows get
        // bold text in the title color and the selected background. A recycled row therefore
        // always takes the look of its new bean.
        if (!bean.isSelected()) {
            tvAge.getPaint().setFakeBoldText(false);
            tvAge.setTextColor(getContext().getResources().getColor(R.color.sort_text_gray));
            llBg.setBackground(getContext().getResources().getDrawable(R.drawable.bg_sex_text_unselect));
        } else {
            tvAge.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
            tvAge.getPaint().setFakeBoldText(true);
            llBg.setBackground(getContext().getResources().getDrawable(R.drawable.bg_btn_select));
        }
        tvAge.setText(bean.getAge());
        // Set again on every bind so the captured position and bean match the data now shown. The
        // listener is read at tap time, and a null one makes the tap do nothing.
        llBg.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener != null) {
                listener.onAgeClick(position, llBg, bean, tvAge);
            }
        });
    }

    public void setOnItemOnclick(SelectAgeAdapter.AgeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_select_info;
    }

}
