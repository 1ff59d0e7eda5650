/*
 * Shows a centred alert that warns about presale goods. createWithMessage puts an optional text
 * under notify_msg in the arguments. onCreate adopts that text when it is non-empty and otherwise
 * keeps the built-in notice. onCreateDialog sets the text into the inflated layout's tv_content.
 */
package cn.velrelor.union.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import cn.velrelor.union.R;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class RiskNotifyDialog extends BaseDialog {

    /**
     * Default notice, replaced in onCreate only by a non-null, non-empty argument.
     */
    String message = "预售商品存在一定风险，购买人根据自己的判断选择、购买预售商品。\n" +
            "\n" +
            "在您的订单没有支付前，您都可以取消订单；一旦订单支付成功，您无法自行取消订单。\n" +
            "\n" +
            "由于预售期限届满未达到预售目标而项目失败的，您的订单将自动取消，您所支付的款项会全部退还给您。\n" +
            "\n" +
            "预售商品发货日期以页面展示为准。";


    public static RiskNotifyDialog createWithMessage(String msg) {
        RiskNotifyDialog dialog = new RiskNotifyDialog();
        Bundle bundle = new Bundle();
        bundle.putString("notify_msg", msg);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String msg = bundle.getString("notify_msg");
            // Null or an empty string keeps the default, so createWithMessage("") shows the
            // built-in notice.
            if (!TextUtils.isEmpty(msg)) {
                message = msg;
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        final View dialogV = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_risk_notify, null
        );

        TextView content = dialogV.findViewById(R.id.tv_content);
        content.setText(message);

        // The window's content is replaced only after show, because showing an AlertDialog
        // installs its own content, which would otherwise overwrite dialogV.
        Dialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        VdsAgent.showDialog(dialog);

        dialog.getWindow().setContentView(dialogV);
        return dialog;
    }


}
