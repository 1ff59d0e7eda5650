/*
 * newInstance stores the coupon's id, image URL and names in fields; onCreate sets a title-less
 * style; onCreateView fills the views and keeps the grab and result views for later. A grab tap
 * disables the button and posts CouponGrabEvent. The outcome comes back through one of two
 * methods: showGrabCpsDialog replaces this dialog with LiveGetRedPackgetDialog, and
 * showCenterRedResult swaps the button for a result text. That swap needs onCreateView to have run
 * first.
 */
package cn.velrelor.union.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.live.LiveBean;
import cn.velrelor.union.bean.live.LiveGrabCpsResultBean;
import cn.velrelor.union.event.CouponGrabEvent;
import cn.velrelor.union.helper.ImageLoader;

/**
 * The coupon a live room's host pushes to the room (LoadingHelper.showCouponDialog): its picture and
 * activity, and a button to grab it, which posts CouponGrabEvent for the room's page to grab it; the
 * page then hands the result back here (showGrabCpsDialog for a red packet won, showCenterRedResult
 * for a coupon's outcome).
 */
public class RedPacketDialog extends BaseDialog {
    private int couponsId;
    private String couponsUrl;
    private String activityTypeName;
    private String activityName;
    private TextView grabView;
    private TextView resultView;

    public static RedPacketDialog newInstance(int couponsId, String couponsUrl, String activityTypeName, String activityName) {
        RedPacketDialog dialog = new RedPacketDialog();
        dialog.couponsId = couponsId;
        dialog.couponsUrl = couponsUrl;
        dialog.activityTypeName = activityTypeName;
        dialog.activityName = activityName;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog window is created, or the style is
        // not applied.
        setStyle(STYLE_NO_TITLE, R.style.Theme_custom_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_live_coupon, container, false);
        ImageLoader.loadImage((ImageView) view.findViewById(R.id.iv_live_coupon), couponsUrl, R.mipmap.img_loading);
        ((TextView) view.findViewById(R.id.tv_live_coupon_type)).setText(activityTypeName);
        ((TextView) view.findViewById(R.id.tv_live_coupon_name)).setText(activityName);
        grabView = view.findViewById(R.id.tv_live_coupon_grab);
        resultView = view.findViewById(R.id.tv_live_coupon_result);
        grabView.setOnClickListener(v -> {
            // The button is disabled before posting, so repeated taps cannot post a second grab.
            // It is never re-enabled here.
            grabView.setEnabled(false);
            EventBus.getDefault().post(new CouponGrabEvent(couponsId, activityTypeName, activityName));
        });
        view.findViewById(R.id.iv_live_coupon_close).setOnClickListener(v -> dismiss());
        return view;
    }

    /** A red packet was won: it opens as the room's red packet, to take. */
    public void showGrabCpsDialog(LiveGrabCpsResultBean result, LiveBean liveBean, Context context) {
        // dismissAllowingStateLoss still dismisses after the host has saved its state, where a
        // plain dismiss would throw.
        dismissAllowingStateLoss();
        // Without live info, the red packet gets "-" as the room name and an empty room id.
        boolean hasLive = liveBean != null && liveBean.getLive() != null;
        // The context must be a FragmentActivity, or the cast throws ClassCastException before
        // anything is shown.
        LiveGetRedPackgetDialog.newInstance(result.getType(), result.getDesc(), result.getJumpUrl(), result.getRedPacketld(),
                hasLive ? liveBean.getLive().getName() : "-", hasLive ? liveBean.getLive().getId() : "",
                result.getLogId(), result.getRedId())
                .show(((FragmentActivity) context).getSupportFragmentManager(), "live_get_red_packget_dialog");
    }

    /** The coupon's outcome ({@code type} 1: won), shown in place of the grab button. */
    public void showCenterRedResult(String desc, int type, int businessType) {
        // grabView is null until onCreateView has run, so a result that arrives earlier is
        // dropped.
        if (grabView == null) return;
        grabView.setVisibility(View.GONE);
        resultView.setVisibility(View.VISIBLE);
        // A non-empty desc always wins. Otherwise type 1 shows the fixed won text, and any other
        // type shows the not-won text.
        resultView.setText(EmptyUtil.isEmpty(desc) ? (type == 1 ? "抢到了" : "没抢到") : desc);
    }
}
