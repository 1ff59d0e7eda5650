/*
 * Row view with up to four image tiles; their size comes from the layout, not from code. bindData
 * loads each data entry's image with Glide into the view at the same index. It makes each tile
 * open its entry through HomeJumpHelper, using a UserHelper created fresh on each bind.
 */
package cn.velrelor.union.module.homemodule.adapter.item;

import android.widget.ImageView;

import butterknife.BindViews;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.bean.home.NewHomeItem;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.home.HomeJumpHelper;

import com.bumptech.glide.RequestBuilder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class ItemHomeChildHot extends AdapterItem<NewHomeItem> {

    @BindViews({R.id.iv_img_1, R.id.iv_img_2, R.id.iv_img_3, R.id.iv_img_4})
    List<ImageView> imageViews;

    private UserHelper tracker;

    public ItemHomeChildHot() {
    }

    @Override
    public void bindData(NewHomeItem item, int position) {
        tracker = new UserHelper(getContext());
        // Data indexes map one to one onto the four views, so the list is expected to hold at most
        // four entries.
        for (int i = 0; i < item.getData().size(); i++) {

            RequestBuilder d = (RequestBuilder) com.bumptech.glide.Glide.with(getContext()).load(item.getData().get(i).getImgUrl()).placeholder(R.mipmap.img_loading);
            RequestBuilder error = (RequestBuilder) d.error(R.mipmap.img_loading);
            ((RequestBuilder) error.centerCrop()).into(imageViews.get(i));

            // The index is captured so that each click looks up its own entry from item when
            // tapped.
            int finalI = i;
            imageViews.get(i).setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                HomeDataItemBean dataItemBean = item.getData().get(finalI);
                HomeJumpHelper.jump(getContext(), "首页-栏目", dataItemBean, tracker);
            });
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_type_one;
    }
}
