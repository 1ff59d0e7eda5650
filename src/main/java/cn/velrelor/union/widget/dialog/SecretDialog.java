/*
 * Shows the privacy-policy consent dialog. onCreateView inflates and binds the layout.
 * onActivityCreated colours part of the hint text and makes it open the policy web page. The agree
 * button dismisses and posts PrivacyAgreedEvent on the default EventBus for subscribers. The
 * cancel button dismisses and ends the process with System.exit(0).
 */
package cn.velrelor.union.widget.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.event.PrivacyAgreedEvent;
import cn.velrelor.union.module.setting.SettingNavigator;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * 隐私政策
 */
public class SecretDialog extends BaseDialog {

    @BindView(R.id.hint_desc_txt_1)
    TextView hintTextTwo;
    @BindView(R.id.hint_desc_txt)
    TextView hintTxt;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        String str="您可阅读隐私政策了解详细信息。如您同意，请点击“同意”开始接受我们的服务。";
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan span = new ForegroundColorSpan(getContext().getResources().getColor(R.color.product_color));
        // Start 4 and end 13, with exclusive ends, colour the nine characters at positions 4
        // through 12 in product_color; both indices must stay within the string's length.
        spannableString.setSpan(span, 4, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        hintTextTwo.setText(spannableString);
        // The whole text view is the click target, not only the coloured part.
        hintTextTwo.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            SettingNavigator.openWebPage(getContext(),"https://app.example/h5/user-policy-android.html");
        });

    }

    @OnClick(R.id.hint_cancle_btn)
    void onCancleClick() {
        dismiss();
        // Exit follows dismiss, so the whole app process stops when the user declines.
        System.exit(0);
    }
    @OnClick(R.id.hint_ok_btn)
    void onClick() {
        dismiss();
        // Subscribers learn of the consent only through this post; nothing is handed back to
        // whoever showed the dialog.
        EventBus.getDefault().post(new PrivacyAgreedEvent());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getString("hint");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_secret, container, false);
        ButterKnife.bind(this, view);
        return view;
    }




    @Override
    public void onStart() {
        super.onStart();
        // The width is 90 percent of the screen (972 px on a 1080 px screen) and the height wraps
        // the content; this is done in onStart because the dialog's window exists by then.
        getDialog().getWindow().setLayout((int) (ScreenUtil.getScreenWidth(getActivity()) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
