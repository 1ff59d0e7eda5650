/*
 * Implements CommonDialog.ActionListener for a dialog shown by a DialogFragment. onConfirm builds
 * a WeChat open SDK request to launch a release mini-program page, sends it and dismisses the
 * owner. onCancel does nothing, so the owner stays open.
 */
package cn.velrelor.union.widget.dialog;

import androidx.fragment.app.DialogFragment;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The answer to "open WeChat?" asked from a dialog's customer-service icon: confirming opens the
 * service officer's page of the mini program in WeChat (as the integral page's service button
 * does) and closes the dialog that asked; cancelling leaves it open.
 */
public class CustomServiceOpener implements CommonDialog.ActionListener {
    private final DialogFragment owner;

    public CustomServiceOpener(DialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        // A detached owner has no context; then nothing is sent and the owner is not dismissed.
        if (owner.getContext() == null) return;
        IWXAPI api = WXAPIFactory.createWXAPI(owner.getContext(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
        req.path = "pages/alliance-service-officer/index";
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
        // The owner is dismissed right after sendReq, whatever that call returns.
        owner.dismissAllowingStateLoss();
    }

    @Override
    public void onCancel() {
    }
}
