/*
 * Fills the "mine" tab's header from data that is loaded separately: the user, the points detail
 * and the message counts each arrive through their own setter, in any order, and each setter
 * touches only its own views. The layout is inflated into this LinearLayout in the constructor, so
 * every view field is looked up once there. Null input leaves the views as they were, except in
 * the user setter, which shows the sign-in prompt.
 */
package cn.velrelor.union.module.mine.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cn.velrelor.union.R;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.bean.integral.IntegralDetailBean;
import cn.velrelor.union.bean.message.MsgCountBean;

/**
 * Head of the "mine" tab: the user's avatar, name and store, their points, and the reward and
 * order counts.
 */
public class MyUnionHeaderView extends LinearLayout {
    private final ImageView avatar;
    private final TextView nickName;
    private final TextView storeName;
    private final TextView points;
    private final TextView reward;

    public MyUnionHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflating with attachToRoot true makes the layout's views children of this view, so
        // findViewById can find them on the very next lines.
        LayoutInflater.from(context).inflate(R.layout.view_my_union_header, this, true);
        avatar = findViewById(R.id.iv_my_union_avatar);
        nickName = findViewById(R.id.tv_my_union_nick_name);
        storeName = findViewById(R.id.tv_my_union_store_name);
        points = findViewById(R.id.tv_my_union_points);
        reward = findViewById(R.id.tv_my_union_reward);
    }

    /** A guest (no user) shows the sign-in prompt in place of a name, and no store. */
    public void setMyUnionHeaderData(UserBean user) {
        if (user == null || user.getType() == 10) {
            nickName.setText(R.string.go_login);
            storeName.setText("");
            return;
        }
        nickName.setText(user.getNickname());
        // A user with no selected shop gets an empty store line instead of a call on the null
        // shop.
        storeName.setText(user.getShop_selected() == null ? "" : user.getShop_selected().getStore());
        setUserAvatar(user.getAvatar_url());
    }

    public void setIntegralDetailData(IntegralDetailBean detail) {
        if (detail == null) return;
        Integer point = detail.getPoint();
        // A detail with no point value shows "0". For example, a null point prints "0" and 125
        // prints "125".
        points.setText(String.valueOf(point == null ? 0 : point));
    }

    public void setMsgCountBean(MsgCountBean counts) {
        if (counts == null) return;
        // TextUtils.isEmpty is true for both null and "", so the reward line is blanked in either
        // case rather than showing "null".
        reward.setText(TextUtils.isEmpty(counts.getReward()) ? "" : counts.getReward());
    }

    public void setUserAvatar(String url) {
        // A null or empty URL clears the image without going through Glide.
        if (TextUtils.isEmpty(url)) {
            avatar.setImageDrawable(null);
            return;
        }
        // Glide.with(this) ties the load to this view, so the request follows the lifecycle of the
        // screen the view sits in.
        Glide.with(this).load(url).into(avatar);
    }
}
