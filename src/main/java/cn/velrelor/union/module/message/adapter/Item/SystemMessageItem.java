/*
 * Shows a system notification row with the title as the name, a time, an avatar image and content
 * text. It has no click handling.
 */
package cn.velrelor.union.module.message.adapter.Item;

import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.message.MsgListItemBean;
import cn.velrelor.union.helper.ImageLoader;

/**
 * 系統通知
 */

public class SystemMessageItem extends AdapterItem<MsgListItemBean> {

    @BindView(R.id.news_centre_msg_avatar)
    CircleImageView avatarImg;

    @BindView(R.id.news_centre_msg_created_time_txt)
    TextView timeTxt;

    @BindView(R.id.news_centre_msg_nickname_txt)
    TextView nameTxt;

    @BindView(R.id.news_centre_msg_comment_content_txt)
    TextView msgTxt;

    @Override
    public void bindData(MsgListItemBean bean, int position) {
        // A null bean leaves the recycled row's previous content in place.
        if (bean == null) return;
        nameTxt.setText(bean.getTitle());
        timeTxt.setText(bean.getTime());

        ImageLoader.loadImage(avatarImg, bean.getImgUrl());

        msgTxt.setText(bean.getContent());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_news_centre_system_msg;
    }
}
