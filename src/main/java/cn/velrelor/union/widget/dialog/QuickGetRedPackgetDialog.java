/*
 * Shows a dialog that tells the user how many red packets are waiting to be claimed.
 * createWithCount passes the count in, and it is kept in a field. onCreateView inflates the layout
 * and binds the views with ButterKnife. initView then fills in the text and sets the image's click
 * handler, which records a page-open through TrackManager and closes the dialog. The close icon
 * also dismisses it, but touches outside the window do not.
 */
package cn.velrelor.union.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.union.R;
import cn.velrelor.union.util.TrackManager;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.Map;

public class QuickGetRedPackgetDialog extends BaseDialog {

    @BindView(R.id.iv_close_quick_get_red_packget_dialog)
    ImageView ivCloseDialog;
    @BindView(R.id.iv_quick_get_red_packget)
    ImageView iv_quick_get_red_packget;
    @BindView(R.id.tv_red_packget_count)
    TextView tv_red_packget_count;
    @BindView(R.id.tv_red_packget_time_tips)
    TextView tv_red_packget_time_tips;
    /**
     * Set only by createWithCount; a dialog built any other way shows 0.
     */
    private int count;

    public static QuickGetRedPackgetDialog createWithCount(int count) {
        QuickGetRedPackgetDialog dialog = new QuickGetRedPackgetDialog();
        dialog.count = count;
        return dialog;
    }


    private void bindContent() {
        // With a count of 3, the first line ends with 3 and the red-packet wording, and the
        // waiting-to-claim words go on the second line.
        tv_red_packget_count.setText("您有 " + String.valueOf(count) + " 个红包\n待领取");
        iv_quick_get_red_packget.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);

            Map<String, String> params = new HashMap<>();
            params.put("enterSource", "领红包");
            params.put("enterSourcePageId", "领红包");
            params.put("enterSourceName", "领红包");
            params.put("enterSourceType", "领红包");

            params.put("referrerpage","我的联盟页");
            params.put("referrerpagename","我的联盟页");
            params.put("referrerpagetype","我的联盟页");

            // The params map tells TrackManager where the visit came from; the dialog is dismissed
            // only after the page-open call returns.
            TrackManager.getInstance().openPage(params, "LMQuickGetRedPackPage", 1);
            dismiss();
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Theme_custom_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.dialog_quick_get_red_packget, null, false);
        // Binding must come before initView, which reads the bound text views.
        ButterKnife.bind(this, convertView);
        initView();
        return convertView;
    }


    @OnClick(R.id.iv_close_quick_get_red_packget_dialog)
    void closeDialog() {
        dismiss();
    }



    private void initView() {
        // Fake bold thickens the tips text through the paint rather than through a bold typeface.
        tv_red_packget_time_tips.getPaint().setFakeBoldText(true);
        bindContent();
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(false);//点击window以外无法关闭
    }

}
