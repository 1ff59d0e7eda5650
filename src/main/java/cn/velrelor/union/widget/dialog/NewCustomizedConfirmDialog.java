/*
 * Shows a rounded confirm dialog from a custom layout, with a title, a message and sure and cancel
 * buttons that report to one listener. newInstance stores the four texts in fields and in the
 * arguments, and onCreate reads them back. onCreateView inflates and binds the layout,
 * onActivityCreated styles the views, fills the texts and wires the clicks, and onStart dims and
 * sizes the window.
 */
package cn.velrelor.union.widget.dialog;

import android.os.Bundle;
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

import com.growingio.android.sdk.autoburry.VdsAgent;

public class NewCustomizedConfirmDialog extends BaseDialog {

    private ConfirmDialogListener listener;
    private String sureText, cancelText, messageText, titleText;
    /**
     * These fields are package-private so NewCustomizedConfirmDialog_ViewBinding can assign them,
     * and all five stay null until onCreateView binds the layout.
     */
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

    public static NewCustomizedConfirmDialog newInstance(ConfirmDialogListener listener, String sureText, String cancelText, String messageText, String titleText) {
        NewCustomizedConfirmDialog dialog = new NewCustomizedConfirmDialog();
        // The texts are also kept in the arguments, which the framework gives back to the fragment
        // it recreates; the listener cannot be, so it is lost then.
        dialog.listener = listener;
        dialog.sureText = sureText;
        dialog.cancelText = cancelText;
        dialog.messageText = messageText;
        dialog.titleText = titleText;
        // The keys here must match the ones read back in onCreate; a mismatch leaves that text
        // null after a recreation.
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
        // setFakeBoldText makes the title and the sure button draw in synthetic bold through their
        // Paint, whatever the font is.
        tv_dialog_title.getPaint().setFakeBoldText(true);
        tv_sure.getPaint().setFakeBoldText(true);
        // Each radius is given in dp and converted to pixels before ViewStyleUtil gets it: 12 dp
        // for the white card and 20 dp for each button.
        ViewStyleUtil.setRoundBackground(dialog_container, DensityUtil.dp2px(getContext(), 12.0f),
            "#FFFFFF", 0, "");
        ViewStyleUtil.setRoundBackground(tv_cancel, DensityUtil.dp2px(getContext(), 20.0f),
            "#F8F8F8", 0, "");
        ViewStyleUtil.setRoundBackground(tv_sure, DensityUtil.dp2px(getContext(), 20.0f),
            "#FDD23C", 0, "");
        tv_message.setText(messageText);
        tv_dialog_title.setText(titleText);
        tv_cancel.setText(cancelText);
        tv_sure.setText(sureText);
        tv_cancel.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The listener is called before Q3; a dialog the framework recreates has none, and
            // its buttons only close it.
            if (listener != null) listener.onCancel();
            dismiss();
        });
        tv_sure.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener != null) listener.onSure();
            dismiss();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same setStyle(STYLE_NO_TITLE, 0) call is made in onCreate by every custom dialog here before any view
        // is created.
        setStyle(STYLE_NO_TITLE, 0);
        // This runs before onCreateView and onActivityCreated, so the fields come from the
        // arguments before any view reads them; for a new instance it overwrites them with the
        // same values.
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
        View view = inflater.inflate(R.layout.dialog_new_confirm, container, false);
        // Fills the five @BindView fields through NewCustomizedConfirmDialog_ViewBinding, and
        // throws if the layout lacks any of those ids.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A dimAmount of 0.5 darkens whatever lies behind the dialog to half.
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        getDialog().setCanceledOnTouchOutside(true);
        // The transparent window background lets the rounded card corners show instead of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The width is the screen width less 48 dp: if dp2px turns 48 dp into 144 px, a 1080 px
        // screen gives 936 px. The height follows the content.
        window.setLayout(ScreenUtil.getScreenWidth(getContext()) -
            DensityUtil.dp2px(getContext(), 48), WindowManager.LayoutParams.WRAP_CONTENT);//设置宽高
    }


    public interface ConfirmDialogListener {
        void onSure();

        void onCancel();
    }
}
