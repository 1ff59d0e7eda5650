/*
 * Shows the privacy consent dialog: the custom confirm layout with a title, agree and decline
 * buttons, and a message in which two bracketed titles become tappable links. The texts travel
 * through the arguments and are read back in onCreate. onActivityCreated styles the views, builds
 * the linked message and wires the buttons to the listener, and onStart sizes the window and stops
 * an outside tap from closing it.
 */
package cn.velrelor.union.widget.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.LinkSpan;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class PrivacyPolicyDialog extends BaseDialog {

    private PolicyDialogListener listener;
    /**
     * These are filled by newInstance and again from the arguments in onCreate, and messageText is
     * the source of the link positions.
     */
    private String sureText, cancelText, messageText, titleText;
    @BindView(R.id.dialog_container)
    ConstraintLayout dialog_container;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.tv_dialog_title)
    TextView tv_dialog_title;

    public static PrivacyPolicyDialog newInstance(PolicyDialogListener listener, String sureText, String cancelText, String messageText, String titleText) {
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog();
        dialog.listener = listener;
        dialog.sureText = sureText;
        dialog.cancelText = cancelText;
        dialog.messageText = messageText;
        dialog.titleText = titleText;
        Bundle args = new Bundle();
        args.putString("sureText", sureText);
        args.putString("cancelText", cancelText);
        args.putString("messageText", messageText);
        args.putString("titleText", titleText);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tv_dialog_title.getPaint().setFakeBoldText(true);
        tv_sure.getPaint().setFakeBoldText(true);
        ViewStyleUtil.setRoundBackground(dialog_container, DensityUtil.dp2px(getContext(), 12.0f),
            "#FFFFFF", 0, "");
        ViewStyleUtil.setRoundBackground(tv_cancel, DensityUtil.dp2px(getContext(), 20.0f),
            "#F8F8F8", 0, "");
        ViewStyleUtil.setRoundBackground(tv_sure, DensityUtil.dp2px(getContext(), 20.0f),
            "#FDD23C", 0, "");

        // The message is built before the other texts are set; setupMessageLinks sets tv_message
        // itself, so no plain setText of messageText follows.
        setupMessageLinks();

        tv_dialog_title.setText(titleText);
        tv_cancel.setText(cancelText);
        tv_sure.setText(sureText);
        tv_cancel.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Called before Q3; a dialog the system recreates has no listener (the host set it): its
            // buttons only close it.
            if (listener != null) listener.onDecline();
            dismiss();
        });
        tv_sure.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener != null) listener.onAgree();
            dismiss();
        });
    }

    private void setupMessageLinks() {
        tv_message.setGravity(Gravity.START);
        SpannableStringBuilder builder = new SpannableStringBuilder(messageText);

        // With an empty message, these zero defaults leave both spans empty at position 0.
        int privacyStart = 0, privacyEnd = 0, agreementStart = 0, agreementEnd = 0;

        // The first 《…》 links to the privacy policy, the last one to the user agreement
        if (!TextUtils.isEmpty(messageText)) {
            privacyStart = messageText.indexOf("《");
            // Adding 1 makes each end exclusive, just past the closing bracket: in "a《b》c《d》" the
            // first span runs from 1 to 4 and the second from 5 to 8, each covering one bracket
            // pair with its text. With only one pair, both spans cover the same range.
            privacyEnd = messageText.indexOf("》") + 1;
            agreementStart = messageText.lastIndexOf("《");
            agreementEnd = messageText.lastIndexOf("》") + 1;
        }

        // Each LinkSpan gets the context, the TextView and a label string; the label is the only
        // thing that tells the two spans apart.
        LinkSpan privacySpan = new LinkSpan(getContext(), tv_message, "隐私政策");
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
        builder.setSpan(privacySpan, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        LinkSpan agreementSpan = new LinkSpan(getContext(), tv_message, "用户协议");
        builder.setSpan(agreementSpan, agreementStart, agreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_message.setText(builder);
        // Without LinkMovementMethod, the TextView does not pass taps on to the spans in its text.
        tv_message.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        // The texts are also kept in the arguments, so a dialog the system recreates shows them again.
        Bundle args = getArguments();
        if (args != null) {
            sureText = args.getString("sureText");
            cancelText = args.getString("cancelText");
            messageText = args.getString("messageText");
            titleText = args.getString("titleText");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This reuses the dialog_new_confirm layout, so the view ids match those of
        // NewCustomizedConfirmDialog.
        View view = inflater.inflate(R.layout.dialog_new_confirm, container, false);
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
        // An outside tap does not close this dialog, and back key handling is left at the default.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The width is the screen width less 48 dp, and the height follows the message.
        window.setLayout(ScreenUtil.getScreenWidth(getContext()) -
            DensityUtil.dp2px(getContext(), 48), WindowManager.LayoutParams.WRAP_CONTENT);//设置宽高
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * onAgree comes from the sure button and onDecline from the cancel button, and each runs
     * before the dialog closes.
     */
    public interface PolicyDialogListener {
        void onAgree();
        void onDecline();
    }
}
