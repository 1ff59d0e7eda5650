/*
 * Builds a small header view that inflates its own layout and styles a bold settings button with a
 * rounded two-colour gradient. It reacts to two taps: the settings text opens the notification
 * settings, and the close icon posts an empty NotificationEvent on the default EventBus. All
 * wiring happens once, in the only constructor, so the view must be created with a Context before
 * it can be used.
 */
package cn.velrelor.union.module.message.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.event.NotificationEvent;
import cn.velrelor.union.util.NotificationSettingUtil;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.EventBus;

public class NewMessageHeaderView extends FrameLayout {
    @BindView(R.id.tv_to_setting)
    TextView tvSetting;
    @BindView(R.id.iv_msg_close)
    ImageView ivMsgClose;

    public NewMessageHeaderView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // With attachToRoot set to true the inflated children go into this FrameLayout and the
        // returned view is the FrameLayout itself, so binding against it finds both children.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_newmsg_header, this, true);
        ButterKnife.bind(this, rootView);
        tvSetting.getPaint().setFakeBoldText(true);
        // The 12dp corner radius is turned into pixels for the screen density before the gradient
        // is applied.
        ViewStyleUtil.setGradientBackground(tvSetting, ScreenUtil.dp2px(getContext(), 12.0F),
                Color.parseColor("#F8DE80"), Color.parseColor("#FFD500"));
        tvSetting.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            NotificationSettingUtil.openSetting(getContext());
        });
        ivMsgClose.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The header does not hide itself here. Any reaction to the close tap is left to
            // whoever subscribes to NotificationEvent.
            EventBus.getDefault().post(new NotificationEvent());
        });
    }
}
