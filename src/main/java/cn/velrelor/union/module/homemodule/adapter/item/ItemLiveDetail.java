/*
 * Row view for one live detail entry, made of a title, an image, an optional icon and a click that
 * opens the entry's target. bindData fills the views from the bean and stores the bean's type in a
 * field. The click handler reads that field to choose among WebManager and HomeModuleRouter calls.
 * Each bind replaces the click listener, and the field holds the type of the most recently bound
 * bean.
 */
package cn.velrelor.union.module.homemodule.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.homechild.LiveDetailItemBean;
import cn.velrelor.union.module.homemodule.HomeModuleRouter;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.bumptech.glide.RequestBuilder;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ItemLiveDetail extends AdapterItem<LiveDetailItemBean> {

    @BindView(R.id.iv_live_detail)
    SelectableRoundedImageView ivLive;
    @BindView(R.id.tv_live_title)
    TextView tvLiveTitle;
    @BindView(R.id.ll_live_content)
    LinearLayout content;
    @BindView(R.id.iv_isShow)
    ImageView ivIsShow;
    /**
     * Type of the last bound bean; the click listener reads this field when tapped instead of
     * capturing a copy.
     */
    private String type;

    @Override
    public void bindData(LiveDetailItemBean item, int position) {
        tvLiveTitle.setText(item.getTitle());
        RequestBuilder d = (RequestBuilder) com.bumptech.glide.Glide.with(getContext()).load(item.getImgUrl()).placeholder(R.mipmap.img_loading);
        RequestBuilder error = (RequestBuilder) d.error(R.mipmap.img_loading);
        ((RequestBuilder) error.centerCrop()).into(ivLive);
        type = item.getType();
        // The icon shows only when the bean's icon flag is true; otherwise GONE removes it from
        // layout.
        ivIsShow.setVisibility(item.isIconShowType() ? View.VISIBLE : View.GONE);
        content.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);

            // the type is read when clicked and picks how the target is opened
            switch (type) {
                // For type 1, a target URL containing "pili-live" opens the live page and any
                // other URL opens the new browser. Both calls get the room id as a string.
                case "1":
                    if (item.getTargetUrl().contains("pili-live")) {
                        WebManager.openLivePager(getContext(), item.getTargetUrl(), String.valueOf(item.getRoomId()));
                    } else {
                        WebManager.openNewBrowser(getContext(), item.getTargetUrl(), String.valueOf(item.getRoomId()));
                    }
                    break;
                case "2":
                    // For type 2, nothing happens when the target URL is empty.
                    if (!EmptyUtil.isEmpty(item.getTargetUrl())) {
                        WebManager.openUrlOrBrowser(getContext(), item.getTargetUrl());
                    }
                    break;
                case "3":
                    // Type 3 routes by title alone. For any type other than 1, 2 or 3, the click
                    // does nothing.
                    HomeModuleRouter.openLiveOrVideo(getContext(), item.getTitle());
                    break;
            }

        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_live_detail;
    }

}
