/*
 * Renders a home section header from the first element of the item's data list: the title text,
 * plus a jump label shown only when a subtitle exists. Tapping the jump label makes two tracking
 * calls, posts a HomeOperationEvent on the default EventBus and then opens the target module by id
 * and title, in that order.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.bean.home.NewHomeItem;
import cn.velrelor.union.event.HomeOperationEvent;
import cn.velrelor.union.module.homemodule.HomeModuleRouter;
import cn.velrelor.union.util.TrackUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ItemHomeSubTitle extends AdapterItem<NewHomeItem> {

    @BindView(R.id.tv_type_title)
    TextView tvTypeTitle;
    @BindView(R.id.tv_type_jump)
    TextView tvTypeJump;
    @Override
    public int getLayoutResId() {
        return R.layout.item_home_title;
    }

    @Override
    public void bindData(NewHomeItem item, int position) {
        // Only element 0 is read, so the list must hold at least one entry or get(0) throws.
        List<HomeDataItemBean> data = item.getData();
        tvTypeTitle.setText(data.get(0).getTitle());
        // An empty subtitle collapses the jump label with GONE so it takes no space; the analytics
        // agent is told the same visibility right after.
        int visibility = EmptyUtil.isEmpty(data.get(0).getSubtitle()) ? View.GONE : View.VISIBLE;
        tvTypeJump.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(tvTypeJump, visibility);
        tvTypeJump.setText(data.get(0).getSubtitle());
        // The listener reads data.get(0) when tapped, not when bound, and setting it on every bind
        // replaces the one a recycled row carried before.
        tvTypeJump.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            TrackUtil.trackResourceClick(getContext(),"首页","首页",data.get(0).getFloorArea(),data.get(0).getFloor(),data.get(0).getPositionId(),data.get(0).getPositionName(),data.get(0).getFirstSourceType(),data.get(0).getFirstSourceName(),data.get(0).getFilterType(),data.get(0).getFilterName(),data.get(0).getFilterID(),"-","-","-",data.get(0).getPostID(),data.get(0).getPostName());
            TrackUtil.trackPositionClick(getContext(),data.get(0).getFloorArea(),data.get(0).getFloor(),data.get(0).getPositionId(),data.get(0).getPositionName(),data.get(0).getFirstSourceType(),data.get(0).getFirstSourceName(),data.get(0).getFilterType(),data.get(0).getFilterName(),data.get(0).getFilterID());
            EventBus.getDefault().post(new HomeOperationEvent("首页运营位", "", data.get(0).getTitle(), Integer.toString(data.get(0).getTargetId()),"","","",data.get(0).getModuleName()));
            HomeModuleRouter.openModule(getContext(), data.get(0).getTargetId(), data.get(0).getTitle());
        });
    }
}
