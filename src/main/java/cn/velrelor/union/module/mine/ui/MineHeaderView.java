/*
 * Inflates view_mine_header into itself as a vertical LinearLayout and binds it with ButterKnife.
 * The host then pushes data in through setUserInfo, setUserPhotoInfo and setOrderCount. click maps
 * the id of a tapped child to a screen in another module: profile, address, orders, bills,
 * rewards, or the report page in a web view. Every method assumes the fields were filled by
 * binding.
 */
package cn.velrelor.union.module.mine.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import butterknife.ButterKnife;

import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.sdk.widget.DynamicHeightImageView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.config.UrlConfig;
import cn.velrelor.union.module.address.AddressNavigator;
import cn.velrelor.union.module.bill.ui.MyBillActivity;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.module.reward.ui.MyRewardActivity;
import cn.velrelor.union.module.setting.SettingNavigator;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.widget.SettingActionView;

/**
 * Head of the older "mine" page (MineFragment): the user's avatar, name and delivery address, the
 * order count and the reward, with the entries to the orders, bills, rewards and reports.
 */
public class MineHeaderView extends LinearLayout {
    DynamicHeightImageView ivBg;
    DynamicHeightImageView ivBgFg;
    TextView tvAddress;
    TextView tvNickName;
    CircleImageView avatar;
    RelativeLayout rlMyOrderCount;
    TextView orderCount;
    RelativeLayout rlMyOrder;
    SettingActionView savMyReward;

    public MineHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The layout is attached under this view before bind runs, because bind looks up the child
        // views inside this view and they must already exist.
        LayoutInflater.from(context).inflate(R.layout.view_mine_header, this, true);
        ButterKnife.bind(this);
    }

    /** Name, delivery address and avatar of {@code user}; a guest (type 10) is asked to sign in. */
    public void setUserInfo(UserBean user, Activity activity) {
        // A null user and a type-10 user are treated alike: the name shows the sign-in prompt, the
        // address is cleared, and the avatar is left as it was.
        if (user == null || user.getType() == 10) {
            tvNickName.setText(R.string.go_login);
            tvAddress.setText("");
            return;
        }
        tvNickName.setText(user.getNickname());
        tvAddress.setText(user.getDeliver_address());
        // The avatar loads only when an activity is given and still running; with a null or
        // finishing activity, the name and address still change but the old avatar stays.
        if (activity != null && !activity.isFinishing()) {
            setUserPhotoInfo(user.getAvatar_url());
        }
    }

    public void setUserPhotoInfo(String url) {
        // A null or empty URL shows the local icon_collect image and never asks Glide for
        // anything.
        if (TextUtils.isEmpty(url)) {
            avatar.setImageResource(R.mipmap.icon_collect);
            return;
        }
        // Glide.with(this) ties the load to the host of this view, so the request stops when that
        // host is destroyed.
        Glide.with(this).load(url).into(avatar);
    }

    /** The orders' badge (hidden for none) and the reward earned. */
    public void setOrderCount(String count, String reward) {
        // Only an empty, null or exactly "0" count hides the badge: "3" shows "3", while "00" is
        // still shown because it is not equal to "0".
        boolean none = TextUtils.isEmpty(count) || "0".equals(count);
        rlMyOrderCount.setVisibility(none ? View.GONE : View.VISIBLE);
        orderCount.setText(none ? "" : count);
        // A null or empty reward shows empty text rather than the string "null".
        savMyReward.setNavigationText(TextUtils.isEmpty(reward) ? "" : reward);
    }

    /**
     * Ids not listed here do nothing; each branch starts its screen from this view's own context,
     * which the report branch also uses to open MY_REPORT_URL.
     */
    void click(View v) {
        Context context = getContext();
        int id = v.getId();
        if (id == R.id.avatar) {
            SettingNavigator.startProfile(context);
        } else if (id == R.id.tv_address) {
            AddressNavigator.openMyAddress(context);
        } else if (id == R.id.tv_my_order) {
            OrderNavigator.toOrderList(context);
        } else if (id == R.id.tv_my_bill) {
            context.startActivity(new Intent(context, MyBillActivity.class));
        } else if (id == R.id.sav_my_reward) {
            context.startActivity(new Intent(context, MyRewardActivity.class));
        } else if (id == R.id.tv_report) {
            WebManager.openUrl(context, UrlConfig.MY_REPORT_URL);
        }
    }
}
