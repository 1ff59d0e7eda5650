/*
 * Shows a centered dialog with a title and two buttons, each of which calls the caller's listener
 * and then dismisses. newInstance stores the listener and three texts in fields. onCreate picks a
 * no-title style, and onCreateView inflates the layout and binds the view fields.
 * onActivityCreated then styles and fills those views and wires the clicks, and onStart sizes and
 * dims the window. The bound views exist only after onCreateView, so onActivityCreated relies on
 * that order.
 */
package cn.velrelor.union.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class BaseNoSubtitleDialog extends BaseDialog {
    private String cancelText;

    private String sureText;

    private OnActionListener actionListener;

    private String titleText;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_dialog_title)
    TextView tv_dialog_title;
    @BindView(R.id.dialog_container)
    ConstraintLayout dialog_container;

    /**
     * Values are kept in plain fields, not in arguments, so a fragment recreated by the system has
     * a null listener and null texts, and dismisses itself.
     */
    public static BaseNoSubtitleDialog newInstance(OnActionListener actionListener, String sureText, String cancelText, String dialogTitle) {
        BaseNoSubtitleDialog articleDialog = new BaseNoSubtitleDialog();
        articleDialog.actionListener = actionListener;
        articleDialog.sureText = sureText;
        articleDialog.cancelText = cancelText;
        articleDialog.titleText = dialogTitle;
        return articleDialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Returning here leaves the views unstyled and the click listeners unset, so the lambdas
        // below never run with a null listener.
        if (actionListener == null) {
            dismiss();
            return;
        }
        tv_dialog_title.getPaint().setFakeBoldText(true);
        tv_sure.getPaint().setFakeBoldText(true);

        // Corner radii are converted from dp: 12 for the container and 20 for each button.
        ViewStyleUtil.setRoundBackground(dialog_container, DensityUtil.dp2px(getContext(), 12.0F), "#FFFFFF", 0, "");
        ViewStyleUtil.setRoundBackground(tv_cancel, DensityUtil.dp2px(getContext(), 20.0F), "#F8F8F8", 0, "");
        ViewStyleUtil.setRoundBackground(tv_sure, DensityUtil.dp2px(getContext(), 20.0F), "#FDD23C", 0, "");
        tv_dialog_title.setText(titleText);
        tv_cancel.setText(cancelText);
        tv_sure.setText(sureText);

        // Both buttons call the listener before dismiss, so the callback runs while the fragment
        // is still attached.
        tv_cancel.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            actionListener.onCancel();
            dismiss();
        });
        tv_sure.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            actionListener.onSure();
            dismiss();
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE with theme 0 removes the dialog's own title bar, leaving tv_dialog_title
        // from the layout to show the title text.
        setStyle(AppCompatDialogFragment.STYLE_NO_TITLE,0);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_no_subtitle, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Window setup runs after super.onStart: half dim, a transparent window background so only
        // the container's rounded background shows, and a width of the screen width minus 48dp.
        // For example, if dp2px returns 144 on a 1080-pixel screen, the width is 936 and the
        // height wraps the content.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);

        // Touching outside cancels the dialog, and that path calls neither listener method.
        getDialog().setCanceledOnTouchOutside(true);
        //设置背景
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        //设置dialog宽度
        window.setLayout(ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 48.0F), LinearLayout.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Callbacks for tv_sure and tv_cancel; each one is called once per click, just before dismiss.
     */
    public interface OnActionListener {
        void onSure();
        void onCancel();
    }
}
