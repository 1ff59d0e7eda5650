/*
 * Row view for one system message: bindData fills the nickname, creation time, avatar and message
 * text into views bound by NewsCentreSystemMsgItem_ViewBinding. These rows have no click handling.
 */
package cn.velrelor.union.module.newsCentre.ui.item;

import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.NewsCentreSystemMsgBean;
import cn.velrelor.union.helper.ImageLoader;

public class NewsCentreSystemMsgItem extends AdapterItem<NewsCentreSystemMsgBean> {

    @BindView(R.id.news_centre_msg_avatar)
    CircleImageView avatarImg;
    @BindView(R.id.news_centre_msg_created_time_txt)
    TextView timeTxt;
    @BindView(R.id.news_centre_msg_nickname_txt)
    TextView nameTxt;
    @BindView(R.id.news_centre_msg_comment_content_txt)
    TextView msgTxt;


    @Override
    public void bindData(NewsCentreSystemMsgBean item, int position) {
        // A null item returns early and leaves the recycled row's earlier content on screen. Any
        // other item overwrites all four views.
        if (item == null) {
            return;
        }
        nameTxt.setText(item.getNickname());
        timeTxt.setText(item.getCreated_at());
        ImageLoader.loadImage(avatarImg, item.getAvatar_url());
        msgTxt.setText(item.getMessage());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_news_centre_system_msg;
    }



}
