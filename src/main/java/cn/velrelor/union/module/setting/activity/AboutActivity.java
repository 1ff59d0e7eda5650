/*
 * Shows the about screen: it titles the toolbar, prints the app version prefixed with V, and
 * copies the text in tvCopy to the clipboard when the rv_copy row is long-pressed.
 */
package cn.velrelor.union.module.setting.activity;

import android.os.Bundle;
import android.text.ClipboardManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnLongClick;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.union.R;
import cn.velrelor.union.helper.DeviceInfoHelper;
import cn.velrelor.union.util.ToastUtil;

public class AboutActivity extends BaseActivity {


    @BindView(R.id.tv_version)
    TextView tvVersion;

    @BindView(R.id.tv_copy)
    TextView tvCopy;

    /**
     * Returning true consumes the long press, so no ordinary click follows; the toast confirms the
     * copy.
     */
    @OnLongClick(R.id.rv_copy)
    public boolean longClick(){
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cm.setText(tvCopy.getText().toString());
        ToastUtil.show(this, "复制成功");
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        setupToolbar("关于示例应用");
        // The version name comes from DeviceInfoHelper; for example, 1.2.0 is displayed as V1.2.0.
        tvVersion.setText("V" + DeviceInfoHelper.getVersionName(this));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
