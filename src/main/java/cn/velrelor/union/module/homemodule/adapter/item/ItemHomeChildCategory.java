/*
 * Row view that shows up to four tiles side by side, each holding one image from the item's data
 * list. bindData loads each image with Glide and sizes each tile from the screen width. It also
 * makes each tile's click call HomeJumpHelper with the matching data entry and a UserHelper
 * created for this bind.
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

public class ItemHomeChildCategory extends AdapterItem<NewHomeItem> {

    /**
     * The binding class fills this list in the layout's id order, so data index i is shown in the
     * i-th view.
     */
    @BindViews({R.id.iv_img_1, R.id.iv_img_2, R.id.iv_img_3, R.id.iv_img_4})
    List<SelectableRoundedImageView> ivs;

    private UserHelper tracker;

    public ItemHomeChildCategory() {
    }

    @Override
    public void bindData(NewHomeItem item, int position) {
        tracker = new UserHelper(getContext());
        // Each data index needs a view at the same index. ivs holds four views, so the list is
        // expected to have at most four entries.
        for (int i = 0; i < item.getData().size(); i++) {

            RequestBuilder d = (RequestBuilder) com.bumptech.glide.Glide.with(getContext()).load(item.getData().get(i).getImgUrl()).placeholder(R.mipmap.img_loading);
            RequestBuilder error = (RequestBuilder) d.error(R.mipmap.img_loading);
            ((RequestBuilder) error.centerCrop()).into(ivs.get(i));

            // four images per row: two side paddings and three gaps between them
            int padding = ScreenUtil.dp2px(getContext(), 10) * 2;
            int margin = ScreenUtil.dp2px(getContext(), 4.0F) * 3;
            int screenWidth = ScreenUtil.getScreenWidth(getContext()) - padding - margin;
            int width = screenWidth / 4;
            // Example: on a 1080 px screen at 3 px per dp, padding is 60 and margin is 36, which
            // leaves 984 px. Each tile is then 246 px wide and (int)(246 / 0.94) = 261 px tall.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, (int) (width / 0.94f));
            // The first three tiles get the 4 dp right gap that is counted in margin above; the
            // last tile gets none.
            if (i < 3)
                layoutParams.rightMargin = ScreenUtil.dp2px(getContext(), 4.0F);
            layoutParams.bottomMargin = ScreenUtil.dp2px(getContext(), 4.0F);
            ivs.get(i).setLayoutParams(layoutParams);
            // The index is copied to an effectively final local so the click lambda can capture
            // it. The entry is looked up from the same item when the tile is tapped.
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
        return R.layout.item_home_type_two;
    }


}
