/*
 * Row view showing up to two live tiles side by side, each built from one entry of the item's data
 * list. bindData makes each used tile visible, loads its image, sizes it to half the usable screen
 * width and wires its click to HomeJumpHelper. Tiles past the data size are then hidden. Views are
 * reused across binds, so both the show step and the hide step are needed to reset visibility.
 */
package cn.velrelor.union.module.homemodule.adapter.item;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindViews;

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

import java.util.List;

public class ItemHomeChildLive extends AdapterItem<NewHomeItem> {

    @BindViews({R.id.iv_live_1, R.id.iv_live_2})
    List<SelectableRoundedImageView> ivs;

    private UserHelper tracker;

    public ItemHomeChildLive() {
    }

    @Override
    public void bindData(NewHomeItem item, int position) {
        // Returns before touching any view when EmptyUtil reports the item empty.
        if (EmptyUtil.isEmpty(item)) {
            return;
        }
        tracker = new UserHelper(getContext());
        List<HomeDataItemBean> data = item.getData();
        // Any exception, such as from a third entry or a null data list, is printed and stops
        // binding at that point. Tiles already bound keep their new state, and the hiding loop
        // below is skipped.
        try {
            for (int i = 0; i < data.size(); i++) {
                ivs.get(i).setVisibility(View.VISIBLE);
                RequestBuilder d = (RequestBuilder) com.bumptech.glide.Glide.with(getContext()).load(data.get(i).getImgUrl()).placeholder(R.mipmap.img_loading);
                RequestBuilder error = (RequestBuilder) d.error(R.mipmap.img_loading);
                ((RequestBuilder) error.centerCrop()).into(ivs.get(i));

                // two images per row
                int padding = DensityUtil.dp2px(getContext(), 31.0F);
                int screenWidth = ScreenUtil.getScreenWidth(getContext()) - padding;
                int width = screenWidth / 2;
                // Example: on a 1080 px screen at 3 px per dp, padding is 93, which leaves 987 px.
                // The width is then 493 and the height (int)(493 / 1.5636364) = 315.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, (int) (width / 1.5636364f));

                // Only the left tile gets the 7 dp gap; the right tile ends with no margin.
                if (i == 0) {
                    layoutParams.rightMargin = DensityUtil.dp2px(getContext(), 7.0F);
                } else {
                    layoutParams.rightMargin = 0;
                }
                ivs.get(i).setLayoutParams(layoutParams);

                int finalI = i;
                ivs.get(i).setOnClickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    HomeDataItemBean dataItemBean = item.getData().get(finalI);
                    HomeJumpHelper.jump(getContext(), "首页-栏目", dataItemBean, tracker);
                });
            }
            // With one entry this hides the second tile; with two entries the loop does not run.
            for (int i = data.size(); i < ivs.size(); i++) {
                ivs.get(i).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_live;
    }

}
