/*
 * Renders one activity-tag row in a selectable list and reports taps by row index. bindData caches
 * the bean and position, shows the tag in bold and paints the row from the bean's selected flag.
 * The click handler reads only that cache, so a tap reports the position from the latest
 * successful bind. This class reads the selection state but never changes it; the listener given
 * at construction decides what a tap does.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.newIndent.NewIndentProductList;
import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentActivityAdapter;

public class NewIndentActivityItem extends AdapterItem<NewIndentProductList.FilterActivitySetBean> {

    @BindView(R.id.tv_category_title)
    TextView tv_category_title;

    @BindView(R.id.cl_category_item)
    ConstraintLayout cl_category_item;

    private NewIndentActivityAdapter.OnActivityItemClickListener listener;

    private int position;
    private NewIndentProductList.FilterActivitySetBean activitySet;

    public NewIndentActivityItem(NewIndentActivityAdapter.OnActivityItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindData(NewIndentProductList.FilterActivitySetBean activitySet, int position) {
        // When the bean is reported empty nothing is updated, so the row keeps the text,
        // background, position and bean from its previous bind.
        if (EmptyUtil.isEmpty(activitySet)) {
            return;
        }
        // The click handler receives only the view, so it needs this cached position and bean to
        // report which row was tapped.
        this.position = position;
        this.activitySet = activitySet;
        tv_category_title.getPaint().setFakeBoldText(true);
        tv_category_title.setText(activitySet.getActivityTag());
        // Selected rows get the fixed highlight color and all others white; both branches set a
        // color, so a recycled row never keeps a stale highlight.
        cl_category_item.setBackgroundColor(activitySet.isSelected() ? Color.parseColor("#F4F5F6") : Color.WHITE);
    }

    @OnClick(R.id.cl_category_item)
    void onCLick(View view) {
        // The tap is not forwarded when the cached bean is reported empty.
        if (EmptyUtil.isEmpty(activitySet)) {
            return;
        }
        // Only the row container is routed to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.cl_category_item:
                listener.onActivityItemClick(position);
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_new_indent_category;
    }
}
