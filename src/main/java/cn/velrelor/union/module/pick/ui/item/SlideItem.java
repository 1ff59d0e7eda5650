/*
 * Renders one label in a selectable side list. A selected label gets bold red text and a visible
 * marker, while an unselected one gets plain gray text with the marker hidden. The host supplies a
 * listener through the constructor and receives the bound position when the row is tapped. This
 * item only reads isSelect and never changes it.
 */
package cn.velrelor.union.module.pick.ui.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.category.NewCategoryLabelBean;
import cn.velrelor.union.helper.UserHelper;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class SlideItem extends AdapterItem<NewCategoryLabelBean.LabelBean> {

    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.view_unselect)
    TextView viewUnselect;
    @BindView(R.id.view_select)
    RelativeLayout viewSelect;
    @BindView(R.id.view_select_sign)
    View view_select_sign;
    /**
     * May be null; the click handler checks for null before calling it.
     */
    private SlideItem.OnItemClickListener listener;

    public SlideItem(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindData(NewCategoryLabelBean.LabelBean data, int position) {
        new UserHelper(getContext());
        // Both branches set boldness, marker visibility, text and color, so a recycled view never
        // keeps the style of the label it showed before.
        if (data.isSelect()) {
            tvSelect.getPaint().setFakeBoldText(true);
            view_select_sign.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view_select_sign, View.VISIBLE);
            tvSelect.setText(data.getName());
            tvSelect.setTextColor(getContext().getResources().getColor(R.color.new_red_color));
        } else {
            tvSelect.getPaint().setFakeBoldText(false);
            // INVISIBLE rather than GONE keeps the marker's space, so the text does not shift when
            // the selection changes.
            view_select_sign.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(view_select_sign, View.INVISIBLE);
            tvSelect.setTextColor(getContext().getResources().getColor(R.color.sort_text_gray));
            tvSelect.setText(data.getName());
        }

        // The listener receives the position passed to this bind, which the lambda captures.
        rlContainer.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener != null)
                listener.onItemClick(position);
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_slide;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
