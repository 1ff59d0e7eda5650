/*
 * Shows the result of a red packet grab in a live room. newInstance stores the outcome and the
 * packet details in fields. onCreateView inflates the layout, binds the views and calls initView,
 * which styles the dialog for status 0 (grab failed) or 1 (grab succeeded) and then installs the
 * action-button listener. On success the action button sends a tracking event and posts a
 * RedPacketGrabEvent on the default EventBus before it dismisses; on failure it only dismisses.
 * The close button dismisses in every case, and touching outside the dialog does not cancel it.
 */
package cn.velrelor.union.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.event.RedPacketGrabEvent;
import cn.velrelor.union.util.TrackUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 领取红包对话框
 */

public class LiveGetRedPackgetDialog extends BaseDialog {
    @BindView(R.id.rl_live_get_red_packget)
    RelativeLayout rlLiveGetRedPackget;
    @BindView(R.id.tv_live_red_packget_amount)
    TextView tvLiveRedPackgetAmount;
    @BindView(R.id.tv_live_no_get_red_packget)
    TextView tvLiveNoGetRedPackget;
    @BindView(R.id.tv_live_red_packget_time_tips)
    TextView tvLiveRedPackgetTimeTips;
    @BindView(R.id.iv_live_get_red_packget)
    ImageView ivLiveGetRedPackget;

    @BindView(R.id.ll_live_red_packget_amount)
    LinearLayout llLiveRedPackgetAmount;
    @BindView(R.id.tv_live_red_packget_amount_sign)
    TextView tvLiveRedPackgetAmountSign;

    //领取信息
    private int status;
    /**
     * message has two uses: the failure text when status is 0, and the currency sign followed by
     * the amount when status is 1 (see initView).
     */
    private String message;
    private int packetId;
    private String studioName;
    private String studioId;
    private int packetType;
    private int packetCount;

    /**
     * Values go straight into fields, and initView and the click listener read them later. status
     * selects the layout: 0 gives the failure view, 1 gives the success view, and any other value
     * leaves the layout's defaults untouched.
     */
    public static LiveGetRedPackgetDialog newInstance(int status, String message, String priceStr,
                                                      int packetId, String studioName, String studioId, int packetType, int packetCount) {
        LiveGetRedPackgetDialog liveGetRedPackgetDialog = new LiveGetRedPackgetDialog();
        liveGetRedPackgetDialog.status = status;
        liveGetRedPackgetDialog.message = message;
        liveGetRedPackgetDialog.packetId = packetId;
        liveGetRedPackgetDialog.studioName = studioName;
        liveGetRedPackgetDialog.studioId = studioId;
        liveGetRedPackgetDialog.packetType = packetType;
        liveGetRedPackgetDialog.packetCount = packetCount;

        return liveGetRedPackgetDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Theme_custom_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Because the root is null, the root element's layout_* attributes are not applied; the
        // dialog window sizes the view instead.
        View view = inflater.inflate(R.layout.dialog_live_get_red_packget, null, false);
        ButterKnife.bind(this, view);

        // initView reads the bound views, so it has to run after ButterKnife.bind.
        initView();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs in onStart because getDialog() returns a dialog only after it has been
        // created. The user has to press a button to leave.
        getDialog().setCanceledOnTouchOutside(false);
    }

    private void setClickListener() {
        ivLiveGetRedPackget.setOnClickListener(view -> {
            // VdsAgent is told about the click before the click is handled.
            VdsAgent.lambdaOnClick(view);
            // For any status other than 0 or 1, tapping the button does nothing.
            if (status == 0) {
                dismiss();
            } else if (status == 1) {
                Map<String, String> params = new HashMap<>();
                params.put("studioName_var", studioName);
                // studioId is already a String. String.valueOf turns a null id into the text
                // "null" rather than throwing.
                params.put("studioID_var", String.valueOf(studioId));
                params.put("redPacketId_var_n", String.valueOf(packetId));
                params.put("pageSource_var", "直播页面");
                TrackUtil.trackEvent(getContext(), "liveGetRedPacketClick_u", params);

                // The studio id is parsed to an int, for example "123" becomes 123. When
                // EmptyUtil.isEmpty reports it empty, 0 is sent instead. A non-numeric id makes
                // parseInt throw NumberFormatException.
                EventBus.getDefault().post(new RedPacketGrabEvent(EmptyUtil.isEmpty(studioId)?0:Integer.parseInt(studioId),packetCount,packetType));

                dismiss();
            }
        });
    }

    private void initView() {
        // Failure layout: the amount row is hidden and message is shown as the explanation text.
        if (status == 0) {
            // 领取失败
            rlLiveGetRedPackget.setBackground(getContext().getResources().getDrawable(R.mipmap.img_live_no_get_red_packget_bg));
            llLiveRedPackgetAmount.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llLiveRedPackgetAmount, View.GONE);
            tvLiveNoGetRedPackget.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvLiveNoGetRedPackget, View.VISIBLE);
            tvLiveNoGetRedPackget.setText(message);
            tvLiveRedPackgetTimeTips.setText("很遗憾，下次再加油");
            ivLiveGetRedPackget.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.img_live_know));
        } else if (status == 1) {
            // 领取成功
            rlLiveGetRedPackget.setBackground(getContext().getResources().getDrawable(R.mipmap.bg_get_red_packget_dialog));
            llLiveRedPackgetAmount.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llLiveRedPackgetAmount, View.VISIBLE);
            // message is split after its first character, so "¥8.88" gives the sign "¥" and the
            // amount "8.88". It must be at least one character long, or substring throws.
            tvLiveRedPackgetAmountSign.setText(message.substring(0, 1));
            tvLiveRedPackgetAmount.setText(message.substring(1));
            tvLiveNoGetRedPackget.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvLiveNoGetRedPackget, View.GONE);
            tvLiveRedPackgetTimeTips.setText("手气不错，请及时领取");
            ivLiveGetRedPackget.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.img_quick_get_packget));
        }
        // The bold tip text applies to both branches.
        tvLiveRedPackgetTimeTips.getPaint().setFakeBoldText(true);

        // The listener is attached last. It reads the same status that was just used to style the
        // views.
        setClickListener();
    }

    @OnClick(R.id.iv_close_live_get_red_packget_dialog)
    void closeDialog() {
        // Closes the dialog without posting any event or tracking.
        dismiss();
    }
}
