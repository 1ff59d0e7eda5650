/*
 * Row view that shows up to three image tiles across the screen, one per data entry. bindData
 * loads each entry's image with Glide and computes a tile size from the screen width minus
 * paddings and gaps. It makes each tile open its entry through HomeJumpHelper with a UserHelper
 * created on this bind.
 */
package cn.velrelor.union.module.homemodule.adapter.item;

import android.widget.LinearLayout;

import butterknife.BindViews;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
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

public class ItemHomeChildTheme extends AdapterItem<NewHomeItem> {

    @BindViews({R.id.iv_type_three_1, R.id.iv_type_three_2, R.id.iv_type_three_3})
    List<SelectableRoundedImageView> ivs;

    private UserHelper tracker;

    public ItemHomeChildTheme() {
    }

    @Override
    public void bindData(NewHomeItem item, int position) {
        tracker = new UserHelper(getContext());
        // Entries map by index onto the three views, so the data list is expected to hold at most
        // three entries.
        for (int i = 0; i < item.getData().size(); i++) {

            RequestBuilder d = (RequestBuilder) com.bumptech.glide.Glide.with(getContext()).load(item.getData().get(i).getImgUrl()).placeholder(R.mipmap.img_loading);
            RequestBuilder error = (RequestBuilder) d.error(R.mipmap.img_loading);
            ((RequestBuilder) error.centerCrop()).into(ivs.get(i));

            // three images per row: two side paddings and two gaps between them
            int padding = ScreenUtil.dp2px(getContext(), 10) * 2;
            int margin = ScreenUtil.dp2px(getContext(), 4.0F) * 2;
            int screenWidth = ScreenUtil.getScreenWidth(getContext()) - padding - margin;
            int width = screenWidth / 3;
            // Example: on a 1080 px screen at 3 px per dp, padding is 60 and margin is 24, which
            // leaves 996 px. The width is then 332 and the height (int)(332 / 1.7361112) = 191.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, (int) (width / 1.7361112f));

            // The first two tiles get the 4 dp right gap that is counted in margin; the third tile
            // gets none.
            if (i < 2)
                layoutParams.rightMargin = ScreenUtil.dp2px(getContext(), 4.0F);
            layoutParams.bottomMargin = ScreenUtil.dp2px(getContext(), 4.0F);
            ivs.get(i).setLayoutParams(layoutParams);

            // The index is captured so that each tile's click reads its own entry from item at tap
            // time.
            int finalI = i;
            ivs.get(i).setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                HomeDataItemBean dataItemBean = item.getData().get(finalI);
                HomeJumpHelper.jump(getContext(), "首页-栏目", dataItemBean, tracker);
            });
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_type_three;
    }
}
