/*
 * Asks for a complaint reason in a text field, with cancel and submit buttons. onCreateView binds
 * the views, onStart dims the window and sizes it to 70% of the screen width, and
 * onActivityCreated wires the buttons. Submit only checks whether the text is empty: if not, it
 * shows a confirmation toast and closes; if so, it shows a prompt toast and stays open.
 */
package cn.velrelor.union.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ComplaintEditDialog extends BaseDialog {
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.edit_suggest)
    EditText edit_suggest;

    public static ComplaintEditDialog newInstance(String title) {
        return new ComplaintEditDialog();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_chat_complaint, container, false);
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
        // Unlike CommonDialog, a tap outside closes this dialog.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Width is 70% of the screen width, truncated to an int: on a 1080px screen, 1080 × 0.7
        // gives 756px.
        window.setLayout((int) (ScreenUtil.getScreenWidth(getActivity()) * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tv_cancel.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
        tv_sure.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The field's text goes straight to EmptyUtil.isEmpty. A non-empty reason shows the
            // submitted toast and closes the dialog; an empty one keeps the dialog open with a
            // toast asking for a reason.
            if (!EmptyUtil.isEmpty(edit_suggest.getText())) {
                ToastUtil.show("提交成功，请耐心等待~");
                dismiss();
            } else {
                ToastUtil.show("请填写原因~");
            }

        });
    }
}
