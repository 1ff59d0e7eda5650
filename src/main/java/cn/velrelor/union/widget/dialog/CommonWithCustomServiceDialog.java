/*
 * Shows the same two-button prompt as CommonDialog, from a layout that adds a custom-service image
 * inside a rounded ConstraintLayout panel. Its single factory fills the title, description,
 * labels, listener and highlight flag. onCreateView binds the views, onStart sizes the window, and
 * onActivityCreated fills them through updateViews before wiring three click handlers. Tapping the
 * image opens a CommonDialog on top of this one, whose listener is a CustomServiceOpener built
 * from this dialog.
 */
package cn.velrelor.union.widget.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class CommonWithCustomServiceDialog extends BaseDialog {
    @BindView(R.id.ll_common_dialog_container)
    LinearLayout ll_common_dialog_container;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_common_desc)
    TextView tvCommonDesc;
    @BindView(R.id.iv_custom_service)
    ImageView iv_custom_service;
    @BindView(R.id.ll_custom_service_dialog)
    ConstraintLayout llCustomServiceDialog;
    private String title;
    /**
     * Empty by default; an empty desc hides the description view and raises the title margin to
     * 32dp.
     */
    private String desc = "";
    private String sureText;
    private String cancelText;
    /**
     * Both button handlers call this without a null check, so callers must pass a listener.
     */
    private CommonWithCustomServiceDialog.CustomServiceActionListener listener;
    /**
     * Turns on restyling of the title character at index 2; the title must then be at least three
     * characters long.
     */
    private boolean highlightTitle;

    public static CommonWithCustomServiceDialog newInstance(CommonWithCustomServiceDialog.CustomServiceActionListener listener, String cancelText, String sureText, String title, String desc, boolean highlightTitle) {
        CommonWithCustomServiceDialog dialog = new CommonWithCustomServiceDialog();
        dialog.listener = listener;
        dialog.cancelText = cancelText;
        dialog.sureText = sureText;
        dialog.title = title;
        dialog.desc = desc;
        dialog.highlightTitle = highlightTitle;
        return dialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_common_with_handle, container, false);
        // Binds all seven view fields through CommonWithCustomServiceDialog_ViewBinding before
        // anything reads them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        // Taps outside do not close this dialog; only the buttons close it.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Same sizing as CommonDialog: the screen width minus 48dp, with the height wrapping the
        // content.
        getDialog().getWindow().setLayout(ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 48.0f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are filled before the click handlers are set, so the labels are already in place
        // when the dialog becomes interactive.
        updateViews();
        tv_cancel.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            listener.onCancel();
            CommonWithCustomServiceDialog.this.dismiss();
        });
        tv_sure.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            listener.onConfirm();
            CommonWithCustomServiceDialog.this.dismiss();
        });
        // This handler does not dismiss the current dialog, and the new one opens over it. The
        // cast requires the host context to be a FragmentActivity.
        iv_custom_service.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The inner dialog has fixed cancel and open labels and a title with no description,
            // so it uses the 32dp title margin. Its button taps go to the CustomServiceOpener that
            // holds this dialog.
            CommonDialog.newInstanceWithoutDesc(new CustomServiceOpener(CommonWithCustomServiceDialog.this),
                    "取消", "打开微信", "“示例应用”想要打开“微信”")
                    .show(((FragmentActivity) getContext()).getSupportFragmentManager(), "common_dialog");
        });
    }

    private void updateViews() {
        if (EmptyUtil.isEmpty(desc)) {
            tvCommonDesc.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvCommonDesc, View.GONE);
        } else {
            tvCommonDesc.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvCommonDesc, View.VISIBLE);
            tvCommonDesc.setText(desc);
        }
        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) tv_common_title.getLayoutParams();
        titleParams.topMargin = ScreenUtil.dp2px(getContext(), EmptyUtil.isEmpty(desc) ? 32.0f : 22.0f);
        tv_common_title.setLayoutParams(titleParams);
        ViewStyleUtil.setRoundBackground(ll_common_dialog_container, ScreenUtil.dp2px(getContext(), 12.0f), "#FFFFFF", 0, "");
        // The custom-service panel gets 16dp corners, against 12dp for the main container and 20dp
        // for both buttons.
        ViewStyleUtil.setRoundBackground(llCustomServiceDialog, ScreenUtil.dp2px(getContext(), 16.0f), "#FFFFFF", 0, "");
        ViewStyleUtil.setRoundBackground(tv_sure, ScreenUtil.dp2px(getContext(), 20.0f), "#FDD23C", 0, "");
        ViewStyleUtil.setRoundBackground(tv_cancel, ScreenUtil.dp2px(getContext(), 20.0f), "#F4F5F6", 0, "");
        tv_common_title.getPaint().setFakeBoldText(true);
        if (highlightTitle) {
            // Highlight the third character of the title
            SpannableString spannableString = new SpannableString(title);
            // For a title "ab7cd", only the '7' gets the OrderWaitingPayCnt appearance; a title
            // shorter than three characters makes setSpan throw.
            spannableString.setSpan(new TextAppearanceSpan(getContext(), R.style.OrderWaitingPayCnt), 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_common_title.setText(spannableString);
        } else {
            tv_common_title.setText(title);
        }
        tv_cancel.setText(cancelText);
        tv_sure.getPaint().setFakeBoldText(true);
        tv_sure.setText(sureText);
    }

    /**
     * Callback pair for the two text buttons; the image tap does not go through it.
     */
    public interface CustomServiceActionListener {
        void onConfirm();

        void onCancel();
    }
}
