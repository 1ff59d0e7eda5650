/*
 * Listener for a CommonDialog. On confirm it asks the package manager for WeChat's launch intent
 * through the item's context and starts it, or shows a toast when WeChat is missing; cancel does
 * nothing.
 */
package cn.velrelor.union.module.message.adapter.Item;

import android.content.Context;
import android.content.Intent;

import cn.velrelor.union.bean.message.MsgListItemBean;
import cn.velrelor.union.util.AppInstallUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.dialog.CommonDialog;

/**
 * The answer to a topic message's "open WeChat?" question (notice type 22): confirming opens WeChat
 * when it is installed, else says it is not; cancelling does nothing.
 */
class OpenWeChatCallback implements CommonDialog.ActionListener {
    private final ItemTopticMsgDetail item;
    private final MsgListItemBean bean;

    OpenWeChatCallback(ItemTopticMsgDetail item, MsgListItemBean bean) {
        this.item = item;
        this.bean = bean;
    }

    @Override
    public void onConfirm() {
        Context context = item.getContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        // Both checks are needed: the install check alone gives no Intent to start, and a null
        // launch intent cannot be started, e.g. when the package has no launcher entry.
        if (!AppInstallUtil.isWeChatInstalled(context) || launch == null) {
            ToastUtil.show("未安装微信");
            return;
        }
        context.startActivity(launch);
    }

    @Override
    public void onCancel() {
    }
}
