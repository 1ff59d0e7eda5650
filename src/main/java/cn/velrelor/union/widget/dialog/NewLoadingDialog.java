/*
 * Shows a wrap-content loading layout in a dialog whose dim level and outside-touch cancelling
 * come from the factory methods. getInstance and createWithDimAmount both go through newInstance
 * with cancelable true, and onStart applies the stored values to the window.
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

import butterknife.ButterKnife;

import cn.velrelor.union.R;

public class NewLoadingDialog extends BaseDialog {

    /**
     * These defaults match getInstance, with no dimming and cancelling on an outside touch; a
     * recreated instance falls back to them because nothing is put in the arguments.
     */
    private float dimAmount = 0.0f;
    private boolean cancelable = true;

    public static NewLoadingDialog newInstance(float dimAmount, boolean cancelable) {
        NewLoadingDialog dialog = new NewLoadingDialog();
        dialog.dimAmount = dimAmount;
        dialog.cancelable = cancelable;
        return dialog;
    }

    public static NewLoadingDialog getInstance() {
        return createWithDimAmount(0.0f);
    }

    public static NewLoadingDialog createWithDimAmount(float dimAmount) {
        return newInstance(dimAmount, true);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_loading_new, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = dimAmount;
        window.setAttributes(lp);
        getDialog().setCanceledOnTouchOutside(cancelable);
        // Any back key event, on press or on release, finishes the host activity and is consumed,
        // while other keys fall through to the dialog; getContext() must be an Activity for the
        // cast to work.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                ((Activity) getContext()).finish();
                return true;
            } else return false;
        });
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);//设置宽高
    }


}
