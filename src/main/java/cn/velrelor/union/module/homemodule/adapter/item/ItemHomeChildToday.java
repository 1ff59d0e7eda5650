/*
 * Row view for a single wide image that spans the screen minus a 24 dp margin. bindData sizes the
 * image view, loads the image through Glide, and makes a click open the first data entry through
 * HomeJumpHelper with a UserHelper created on this bind. Any exception in these steps is printed
 * instead of thrown.
 */
package cn.velrelor.union.module.homemodule.adapter.item;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.bean.home.NewHomeItem;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.home.HomeJumpHelper;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.bumptech.glide.RequestBuilder;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ItemHomeChildToday extends AdapterItem<NewHomeItem> {

    @BindView(R.id.iv_today)
    SelectableRoundedImageView ivToday;

    private UserHelper tracker;

    public ItemHomeChildToday() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_type_four;
    }


    @Override
    public void bindData(NewHomeItem item, int position) {

        // Returns before any view work when EmptyUtil reports the item empty.
        if (EmptyUtil.isEmpty(item)) {
            return;
        }
        tracker = new UserHelper(getContext());

        try {
            int screenWidth = ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 24.0F);
            // Example: on a 1080 px screen at 3 px per dp, the margin is 72, which leaves 1008 px.
            // The height is then (int)(1008 / 3.51) = 287.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(screenWidth, (int) (screenWidth / 3.51f));

            ivToday.setLayoutParams(layoutParams);
            // Every pass loads into the same ivToday. Glide cancels a view's earlier request when
            // a new one targets it, so the last entry's image is the one shown.
            for (int i = 0; i < item.getData().size(); i++) {

                RequestBuilder d = (RequestBuilder) com.bumptech.glide.Glide.with(getContext()).load(item.getData().get(i).getImgUrl()).placeholder(R.mipmap.img_loading);
                RequestBuilder error = (RequestBuilder) d.error(R.mipmap.img_loading);
                ((RequestBuilder) error.centerCrop()).into(ivToday);
            }
            ivToday.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                // The click reads entry 0 at tap time. The surrounding try does not cover code
                // that runs inside this lambda.
                HomeDataItemBean dataItemBean = item.getData().get(0);
                HomeJumpHelper.jump(getContext(), "首页-栏目", dataItemBean, tracker);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
