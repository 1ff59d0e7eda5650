/*
 * Shows one business message: an image, its time and its text. Tapping the content opens the post
 * with the message id. bindData reloads the image and re-attaches the click listener each time the
 * row is reused.
 */
package cn.velrelor.union.module.message.adapter.Item;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.message.MsgListItemBean;
import cn.velrelor.union.module.post.PostNavigator;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ItemBusinessMsgDetail extends AdapterItem<MsgListItemBean> {
    @BindView(R.id.tv_msg_time)
    TextView tvMsgTime;
    @BindView(R.id.iv_msg_img)
    ImageView ivMsg;
    @BindView(R.id.tv_msg_detail)
    TextView tvMsgDeail;
    @BindView(R.id.iv_expired)
    ImageView ivExpired;
    @BindView(R.id.ll_msg_content)
    LinearLayout llMsgContent;


    @Override
    public void bindData(MsgListItemBean item, int position) {
        if (item == null) return;
        // Glide shows the loading image while the image is fetched and keeps it if loading fails,
        // and centerCrop fills the view.
        Glide.with(getContext()).load(item.getImgUrl()).placeholder(R.mipmap.img_loading).error(R.mipmap.img_loading).centerCrop().into(ivMsg);
        tvMsgTime.setText(item.getTime());
        tvMsgDeail.setText(item.getContent());
        // The listener captures the item bound now, so a recycled row opens the post for its
        // current message. The id is passed as a string, together with fixed page and source
        // labels.
        llMsgContent.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            PostNavigator.openPostDetail(getContext(), String.valueOf(item.getId()), "首页", "首页",
                    "-", "-", "-", "-", "-", "消息", "首页", "首页",
                    "首页", "我的消息列表页", "我的消息列表页", "我的消息列表页");
        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_bus_msg_detail_list;
    }
}
