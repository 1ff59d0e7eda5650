/*
 * Shows a two-button prompt with a title, an optional description, and cancel and confirm buttons.
 * One of three static factories fills the private fields before the dialog is shown. onCreateView
 * inflates the layout and binds the view fields, and onStart dims and sizes the window.
 * onActivityCreated then copies the fields into the views through updateViews and wires the
 * buttons. Either button reports to the ActionListener and then dismisses the dialog.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class CommonDialog extends BaseDialog {
    @BindView(R.id.ll_common_dilog_container)
    LinearLayout ll_common_dilog_container;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_common_desc)
    TextView tvCommonDesc;
    private String title;
    /**
     * Starts as an empty string, so a dialog built without a description hides the description
     * view and gets the larger title margin.
     */
    private String desc = "";
    private String sureText;
    private String cancelText;
    /**
     * Must be non-null by the time a button is tapped, because both click handlers call it without
     * a check.
     */
    private ActionListener listener;
    /**
     * When true, updateViews restyles the title character at index 2, so the title then needs at
     * least three characters or setSpan throws.
     */
    private boolean highlightTitle;

    public static CommonDialog newInstance(ActionListener listener, String cancelText, String sureText, String title, String desc) {
        CommonDialog dialog = new CommonDialog();
        dialog.listener = listener;
        dialog.cancelText = cancelText;
        dialog.sureText = sureText;
        dialog.title = title;
        dialog.desc = desc;
        return dialog;
    }

    /**
     * Leaves desc at its empty default, so the description row is hidden and the title gets the
     * 32dp top margin.
     */
    public static CommonDialog newInstanceWithoutDesc(ActionListener listener, String cancelText, String sureText, String title) {
        CommonDialog dialog = new CommonDialog();
        dialog.listener = listener;
        dialog.cancelText = cancelText;
        dialog.sureText = sureText;
        dialog.title = title;
        return dialog;
    }

    /**
     * Same as newInstance plus the highlight flag; a highlighted title must be at least three
     * characters long.
     */
    public static CommonDialog newInstanceHighlighted(ActionListener listener, String cancelText,
                                                      String sureText, String title, String desc, boolean highlightTitle) {
        CommonDialog dialog = new CommonDialog();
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
        View view = inflater.inflate(R.layout.dialog_common, container, false);
        // Fills the @BindView fields through CommonDialog_ViewBinding; updateViews and the click
        // wiring read those fields, so this must run first.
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
        getDialog().setCanceledOnTouchOutside(false);
        // A transparent window background lets the rounded white container drawn in updateViews
        // show its corners instead of a square frame.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Width is the screen width minus 48dp and height wraps the content; if dp2px turns 48dp
        // into 144px on a density-3 screen, a 1080px-wide screen gives 1080 − 144 = 936px.
        getDialog().getWindow().setLayout(ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 48.0f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, so only the inflated layout appears inside the window.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound the views, so the factory-set strings are in place
        // before the buttons become clickable.
        updateViews();
        tv_cancel.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The callback runs first and the dialog closes right after, so a tap never leaves it
            // open.
            listener.onCancel();
            CommonDialog.this.dismiss();
        });
        tv_sure.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            listener.onConfirm();
            CommonDialog.this.dismiss();
        });
    }

    /**
     * Copies the factory-set strings into the bound views. Both the description's visibility and
     * the title's top margin follow whether desc is empty: 32dp without a description, 22dp with
     * one. Rounded backgrounds, bold text and the labels are applied after that.
     */
    private void updateViews() {
        if (EmptyUtil.isEmpty(desc)) {
            tvCommonDesc.setVisibility(View.GONE);
            // Reports the same visibility change to VdsAgent as the setVisibility call above.
            VdsAgent.onSetViewVisibility(tvCommonDesc, View.GONE);
        } else {
            tvCommonDesc.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvCommonDesc, View.VISIBLE);
            tvCommonDesc.setText(desc);
        }
        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) tv_common_title.getLayoutParams();
        titleParams.topMargin = ScreenUtil.dp2px(getContext(), EmptyUtil.isEmpty(desc) ? 32.0f : 22.0f);
        tv_common_title.setLayoutParams(titleParams);
        ViewStyleUtil.setRoundBackground(ll_common_dilog_container, ScreenUtil.dp2px(getContext(), 12.0f), "#FFFFFF", 0, "");
        ViewStyleUtil.setRoundBackground(tv_sure, ScreenUtil.dp2px(getContext(), 20.0f), "#FDD23C", 0, "");
        ViewStyleUtil.setRoundBackground(tv_cancel, ScreenUtil.dp2px(getContext(), 20.0f), "#F4F5F6", 0, "");
        tv_common_title.getPaint().setFakeBoldText(true);
        if (highlightTitle) {
            // Highlight the third character of the title
            SpannableString spannableString = new SpannableString(title);
            // The span [2, 3) covers exactly one character: for a title "ab7cd", only the '7'
            // takes the OrderWaitingPayCnt appearance.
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
     * Implemented by callers: onConfirm follows a tap on tv_sure and onCancel a tap on tv_cancel,
     * and each is followed by dismiss.
     */
    public interface ActionListener {
        void onConfirm();

        void onCancel();
    }
}
