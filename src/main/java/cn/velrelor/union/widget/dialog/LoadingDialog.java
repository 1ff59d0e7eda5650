/*
 * Shows a loading indicator with a hint text, an adjustable background dim and optional cancel on
 * outside touch. The hint travels in the arguments and is read in onCreate, which falls back to a
 * default text when it is absent or empty. onActivityCreated puts the hint on the bound TextView
 * once the views exist. onStart applies dimAmount, cancelable, a back-key handler that finishes
 * the host activity, and a width of 90% of the screen.
 */
package cn.velrelor.union.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;

public class LoadingDialog extends BaseDialog {
    @BindView(R.id.dialog_loading_txt)
    TextView hint_txt;

    private String hintText; //提示语
    private float dimAmount = .0f;  //背景黑色灰度
    private boolean cancelable = true; //是否可以点击外部取消

    /**
     * Only the hint goes into the arguments. dimAmount and cancelable are plain fields, and
     * onStart reads them.
     */
    public static LoadingDialog newInstance(String hint, float dimAmount, boolean cancelable) {
        LoadingDialog loadingDialog = new LoadingDialog();
        Bundle bundle = new Bundle();
        bundle.putString("hint", hint);
        loadingDialog.setArguments(bundle);
        loadingDialog.dimAmount = dimAmount;
        loadingDialog.cancelable = cancelable;
        return loadingDialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This runs after onCreateView, so hint_txt is already bound when the text is set.
        hint_txt.setText(hintText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);

        Bundle bundle = getArguments();
        // With no arguments at all, the default hint is used.
        if(bundle != null)
            hintText = bundle.getString("hint");
        else
            hintText = "努力加载中";
        // A stored hint that EmptyUtil.isEmpty reports as empty also falls back to the default.
        if(EmptyUtil.isEmpty(hintText)) {
            hintText = "努力加载中";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Passing viewGroup with attach set to false keeps the root's layout params without adding
        // the view to the parent.
        View view = inflater.inflate(R.layout.dialog_loading, viewGroup, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 0 leaves the screen behind the dialog undimmed; 1 darkens it fully.
        layoutParams.dimAmount = dimAmount;
        window.setAttributes(layoutParams);

        getDialog().setCanceledOnTouchOutside(cancelable);
        // The back key finishes the host activity instead of just closing the dialog. getContext()
        // must therefore be an Activity, or the cast throws ClassCastException.
        getDialog().setOnKeyListener((dialogInterface, i, keyEvent) -> {
            if(i == KeyEvent.KEYCODE_BACK) {
                ((Activity)getContext()).finish();
                return true;
            }
            // Returning false leaves every other key to the dialog's default handling.
            return false;
        });

        // The width is 90% of the screen width, truncated to an int; for example, a 1080 px screen
        // gives 972 px. The height wraps the content.
        int width = (int) (ScreenUtil.getScreenWidth(getActivity()) * 0.9);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
