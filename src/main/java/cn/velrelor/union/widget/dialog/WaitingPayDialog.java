/*
 * Asks whether to keep paying or give up, showing the message passed to createWithMessage. Both
 * buttons close the dialog with dismissAllowingStateLoss, and only the continue button sets
 * payConfirmed first. When the fragment is destroyed without that flag set, onDestroy posts
 * CloseAllDialogEvent on the default EventBus, so every destruction without a continue tap sends
 * it.
 */
package cn.velrelor.union.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.event.CloseAllDialogEvent;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.EventBus;

public class WaitingPayDialog extends BaseDialog {

    private String message;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_dialog_desc)
    TextView tvDialogDesc;

    private boolean payConfirmed;

    /**
     * Only the message is stored, in a field, for onActivityCreated to display.
     */
    public static WaitingPayDialog createWithMessage(String title, String message) {
        WaitingPayDialog dialog = new WaitingPayDialog();
        dialog.message = message;
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The button labels are set in code, overriding the layout's text: continue paying on the
        // confirm button and give up on cancel.
        tvSure.setText("继续支付");
        tvCancel.setText("放弃");

        tvCancel.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Allowing state loss lets the tap close the dialog even after the host has saved its
            // state, where a plain dismiss would throw.
            dismissAllowingStateLoss();
        });

        tvSure.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            payConfirmed = true;
            dismissAllowingStateLoss();
        });
        tvDialogDesc.setText(message);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // 未点击继续支付时发送事件
        if (!payConfirmed) {
            EventBus.getDefault().post(new CloseAllDialogEvent());
        }
        // Reset so the flag does not carry over if the same instance is shown again.
        payConfirmed = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_wait_pay, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        // A touch outside does not close the dialog, and the width is 80 percent of the screen
        // (864 px on a 1080 px screen).
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout((int) (ScreenUtil.getScreenWidth(getActivity()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


}
