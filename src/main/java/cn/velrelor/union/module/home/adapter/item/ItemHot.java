/*
 * Home row of four images, each filled with Glide from the matching entry of the item's data list,
 * using a loading image both while waiting and on failure. A tap on image i tracks a resource
 * click and a position click, posts a HomeOperationEvent on the default EventBus, then hands entry
 * i to HomeJumpHelper together with a UserHelper built on the row's context.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.widget.ImageView;

import butterknife.BindViews;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.bean.home.NewHomeItem;
import cn.velrelor.union.event.HomeOperationEvent;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.home.HomeJumpHelper;
import cn.velrelor.union.util.TrackUtil;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ItemHot extends AdapterItem<NewHomeItem> {
    /**
     * Views are listed in on-screen order; index i in this list pairs with data entry i.
     */
    @BindViews({R.id.iv_img_1,R.id.iv_img_2,R.id.iv_img_3,R.id.iv_img_4})
    List<ImageView> imageViews;

    private UserHelper trackHelper;
    /**
     * Page and source labels passed to the resource-click tracking call on every tap.
     */
    private  String pageName="首页";
    private  String sourcePage="首页";

    @Override
    public void bindData(NewHomeItem item, int position) {
        // A fresh UserHelper is built on each bind and captured for the jump by every click
        // listener set in that bind.
        trackHelper=new UserHelper(getContext());
        // Every image is cleared first, so a recycled row does not keep images from its previous
        // item while the new loads run or when the new list is shorter.
        for (ImageView imageView:imageViews){
            imageView.setImageDrawable(null);
        }

        try {
            // With more than four entries, imageViews.get(4) throws, the catch below ends the
            // loop, and only the first four images are bound.
            for (int i = 0; i < item.getData().size(); i++) {
                // A copy is needed because the lambda can only capture an effectively final index.
                int finalI = i;
                Glide.with(getContext())
                        .load(item.getData().get(i).getImgUrl())
                        .placeholder(R.mipmap.img_loading)
                        .error(R.mipmap.img_loading)
                        .centerCrop()
                        .into(imageViews.get(i));
                imageViews.get(finalI).setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    TrackUtil.trackResourceClick(getContext(),pageName,sourcePage,item.getData().get(finalI).getFloorArea(),item.getData().get(finalI).getFloor(),item.getData().get(finalI).getPositionId(),item.getData().get(finalI).getPositionName(),item.getData().get(finalI).getFirstSourceType(),item.getData().get(finalI).getFirstSourceName(),item.getData().get(finalI).getFilterType(),item.getData().get(finalI).getFilterName(),item.getData().get(finalI).getFilterID(),"-","-","-",item.getData().get(finalI).getPostID(),item.getData().get(finalI).getPostName());
                    TrackUtil.trackPositionClick(getContext(),item.getData().get(finalI).getFloorArea(),item.getData().get(finalI).getFloor(),item.getData().get(finalI).getPositionId(),item.getData().get(finalI).getPositionName(),item.getData().get(finalI).getFirstSourceType(),item.getData().get(finalI).getFirstSourceName(),item.getData().get(finalI).getFilterType(),item.getData().get(finalI).getFilterName(),item.getData().get(finalI).getFilterID());
                    EventBus.getDefault().post(new HomeOperationEvent("首页运营位", "", item.getData().get(finalI).getTitle(), Integer.toString(item.getData().get(finalI).getTargetId()), item.getData().get(finalI).getLinkUrl(),item.getData().get(finalI).getLinkType(),item.getData().get(finalI).getName(),item.getData().get(finalI).getModuleName()));
                    HomeDataItemBean bean = item.getData().get(finalI);
                    HomeJumpHelper.jump(getContext(),"首页-栏目",bean,trackHelper);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_type_one;
    }
}
