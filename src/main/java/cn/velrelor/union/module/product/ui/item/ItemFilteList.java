/*
 * List item for one filter option. bindData paints the option's text view as selected or not from
 * the model's isSelected flag. It also installs a click handler that flips that flag, repaints,
 * records a tracking event and posts an ActivityChangedEvent. The model is changed in place, so
 * the choice persists when the item is rebound.
 */
package cn.velrelor.union.module.product.ui.item;

import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.FilterListitemBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.ActivityChangedEvent;
import cn.velrelor.union.util.TrackUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.EventBus;

/** 筛选item */
public class ItemFilteList extends AdapterItem<FilterListitemBean> {
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Passed through unchanged as the filter key argument of each tracking event.
     */
    private String filterKey;

    public ItemFilteList(String filterK) {
        super();
        filterKey = filterK;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_filter_list;
    }

    @Override
    public void bindData(final FilterListitemBean model,int position) {
        // Only the value 1 counts as selected; any other value, such as 0 or 2, gets the
        // unselected look.
        if (model.getIsSelected() == 1) {
            tvName.setBackgroundResource(R.drawable.bg_round_yellow_column);
            tvName.setTextColor(Color.parseColor("#333333"));
        } else {
            tvName.setBackgroundResource(R.drawable.bg_round_column);
            tvName.setTextColor(Color.parseColor("#666666"));
        }
        tvName.setText(model.getName());
        // The handler reads isSelected at tap time. A tap on a selected option records a cancel
        // event, sets the flag to 0 and restores the grey look; a tap on an unselected option does
        // the reverse and sets it to 1.
        tvName.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (model.getIsSelected() == 1) {
                TrackUtil.trackEvent(getContext(), "filtercontentclick_n",
                        AppConfig.filterPage, filterKey, model.getName(), "取消");
                model.setIsSelected(0);
                tvName.setBackgroundResource(R.drawable.bg_round_column);
                tvName.setTextColor(Color.parseColor("#666666"));
            } else {
                TrackUtil.trackEvent(getContext(), "filtercontentclick_n",
                        AppConfig.filterPage, filterKey, model.getName(), "选中");
                model.setIsSelected(1);
                tvName.setBackgroundResource(R.drawable.bg_round_yellow_column);
                tvName.setTextColor(Color.parseColor("#333333"));
            }
            EventBus.getDefault().post(new ActivityChangedEvent());
        });
    }
}
