/*
 * Lets the user pick a sex and reports the choice through SexSelectListener. createWithListener
 * stores the listener and a dim level in fields. Tapping either option calls onSexSelected with 1
 * for female or 0 for male, then dismisses. onStart applies the dim level and sizes the window.
 */
package cn.velrelor.union.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SexSelectDialog extends BaseDialog {

    /**
     * Background dimming behind the window; the default 0.0 means no dimming, and
     * createWithListener overrides it.
     */
    private float dimAmount = 0.0f;

    private SexSelectListener listener;

    public static SexSelectDialog createWithListener(SexSelectListener listener, float dimAmount) {
        SexSelectDialog dialog = new SexSelectDialog();
        dialog.dimAmount = dimAmount;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sex_select, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.tv_female, R.id.tv_male})
    @Instrumented
    void onClick(View v) {
        VdsAgent.onClick(this, v);
        // With no listener, a tap only dismisses the dialog.
        if (listener != null) {
            switch (v.getId()) {
                case R.id.tv_female:
                    listener.onSexSelected(1);
                    break;
                case R.id.tv_male:
                    listener.onSexSelected(0);
                    break;
            }
        }
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The attributes are read, changed and written back, because editing the returned object
        // alone does not update the window.
        lp.dimAmount = dimAmount;
        window.setAttributes(lp);
        // 90 percent of the screen width (972 px on a 1080 px screen), with the height wrapping
        // the content.
        window.setLayout((int) (ScreenUtil.getScreenWidth(getActivity()) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface SexSelectListener {
        void onSexSelected(int sex);
    }

}
