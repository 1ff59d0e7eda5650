/*
 * Shows and closes DialogFragments in an activity's support fragment manager under two tags, one
 * for the loading and one shared by every other dialog. Static methods resolve the owner to its
 * FragmentActivity on each call and do nothing when none is found or it is finishing; instances
 * keep the manager they were given. Every show goes through show, and every close through dismiss.
 * Both flush pending transactions, so a lookup by tag right afterwards sees the result.
 */
package cn.velrelor.union.helper;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import cn.velrelor.union.R;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.bean.integral.IntegralTaskListItemBean;
import cn.velrelor.union.bean.pick.SelectLabel;
import cn.velrelor.union.module.pick.ui.PickSelectDialog;
import cn.velrelor.union.widget.dialog.IntegralTaskDescDialog;
import cn.velrelor.union.widget.dialog.CommentListBottomDialogFragment;
import cn.velrelor.union.widget.dialog.ConfirmDialog;
import cn.velrelor.union.widget.dialog.ConfirmRiskDialog;
import cn.velrelor.union.widget.dialog.HintDialog;
import cn.velrelor.union.widget.dialog.LoadingDialog;
import cn.velrelor.union.widget.dialog.LogoutDialog;
import cn.velrelor.union.widget.dialog.MessageDialog;
import cn.velrelor.union.widget.dialog.RiskNotifyDialog;

/**
 * The screens' loading and message dialogs (the widget/dialog ones), shown in a screen's fragment
 * manager under this helper's tags. Static calls take the screen as owner (an Activity, a Fragment, a
 * View or a Context of the screen); an instance works on the fragment manager it was made with, and its
 * dismiss() closes whatever the helper shows there, the loading shown by the static calls included.
 * Showing the loading again while it shows changes its text.
 */
public class LoadingHelper {
    /**
     * Looking up this tag before showing keeps a single loading; the static dismissLoading also
     * searches child managers for it.
     */
    static final String TAG_LOADING = "loading_helper_loading";
    /**
     * Every dialog other than the loading uses this tag, so dismiss and showCommentMenu can find
     * it without holding a reference.
     */
    static final String TAG_DIALOG = "loading_helper_dialog";

    private final FragmentManager fragmentManager;

    public LoadingHelper(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static void showLoading(Object owner, String message) {
        showLoading(owner, message, 0.5f, false);
    }

    public static void showLoading(Object owner, float dimAmount, boolean cancelable) {
        // A null message shows the loading without text; when a loading is already shown, null
        // leaves its current text unchanged.
        showLoading(owner, null, dimAmount, cancelable);
    }

    public static void showLoading(Object owner, String message, float dimAmount) {
        showLoading(owner, message, dimAmount, false);
    }

    public static void showLoading(Object owner, String message, float dimAmount, boolean cancelable) {
        // Null when the owner has no live FragmentActivity, e.g. a detached Fragment or a
        // finishing screen; nothing is shown then.
        FragmentManager fm = fragmentManager(owner);
        if (fm == null) return;
        try {
            fm.executePendingTransactions(); // a loading being dismissed is removed only now
        } catch (IllegalStateException busy) {
            // called from inside another transaction: pending removals run when that one ends
        }
        // When the loading is reused, its dim and cancelable settings stay those of the first
        // call; only the text view is touched.
        Fragment shown = fm.findFragmentByTag(TAG_LOADING);
        if (shown != null) {
            View view = shown.getView();
            // The view is null before the dialog has created it, and the new text is then dropped;
            // the cast expects dialog_loading_txt to be a TextView.
            if (view != null && !TextUtils.isEmpty(message)) ((TextView) view.findViewById(R.id.dialog_loading_txt)).setText(message);
            return;
        }
        // show returns silently once the manager's state is saved, so a loading requested after
        // that never appears.
        show(fm, LoadingDialog.newInstance(message, dimAmount, cancelable), TAG_LOADING);
    }

    /** Closes the screen's loading, and one that an instance shows in a fragment's own (child) manager. */
    public static void dismissLoading(Object owner) {
        FragmentManager fm = fragmentManager(owner);
        if (fm != null) dismissAll(fm, TAG_LOADING);
    }

    /**
     * Depth-first over the fragment tree: this manager first, then each added fragment's child
     * manager. getChildFragmentManager throws on a fragment without a host, and isAdded rules that
     * out.
     */
    private static void dismissAll(FragmentManager fm, String tag) {
        dismiss(fm, tag);
        for (Fragment fragment : fm.getFragments()) {
            if (fragment.isAdded()) dismissAll(fragment.getChildFragmentManager(), tag);
        }
    }

    /** Asks before running onConfirm; the buttons read 确认 / 取消. */
    public static void showConfirmDialog(Object owner, MessageDialog.ConfirmListener onConfirm, String message) {
        showConfirmDialog(owner, onConfirm, message, null, null);
    }

    public static void showConfirmDialog(Object owner, MessageDialog.ConfirmListener onConfirm, String message,
                                         String confirmText, String cancelText) {
        // fragmentManager may return null; show checks for it, so an owner without a live screen
        // gets no dialog. The null second argument gives no cancel action, as opposed to the one
        // showDeleteDialog passes.
        show(fragmentManager(owner), MessageDialog.newInstance(onConfirm, null, message, confirmText, cancelText), TAG_DIALOG);
    }

    /** A message with one button, which closes it. */
    public static void showMessageDialog(Object owner, String message) {
        showMessageDialog(owner, null, message);
    }

    /** A message with one button, which runs onConfirm (when given) and closes it. */
    public static void showMessageDialog(Object owner, ConfirmDialog.ConfirmListener onConfirm, String message) {
        show(fragmentManager(owner), ConfirmDialog.newInstance(onConfirm, message), TAG_DIALOG);
    }

    /** The description of a points task, with its rules. */
    public static void showTaskDescription(Object owner, IntegralTaskListItemBean task) {
        show(fragmentManager(owner), IntegralTaskDescDialog.newInstance(task), TAG_DIALOG);
    }

    /** The risk notice of a pre-sale order: the server's caution text, or the standard text. */
    public static void showRiskNotice(Object owner, String caution) {
        // The caution goes to createWithMessage as is, so the choice of the standard text is made
        // there.
        show(fragmentManager(owner), RiskNotifyDialog.createWithMessage(caution), TAG_DIALOG);
    }

    /** Asks to accept the risk notice before the order goes on. */
    public static void showConfirmTip(Object owner) {
        show(fragmentManager(owner), ConfirmRiskDialog.getInstance(), TAG_DIALOG);
    }

    /** The labels of a list to jump to, under the toolbar ({@code height} from the top); a tap goes to listener. */
    public static void showSelectDialog(Object owner, int height, ArrayList<SelectLabel> labels,
                                        PickSelectDialog.OnLabelSelectListener listener) {
        PickSelectDialog dialog = PickSelectDialog.newInstance(height, labels);
        dialog.setDialogListener(listener);
        show(fragmentManager(owner), dialog, TAG_DIALOG);
    }

    /** The descriptions of a fair product's activities, in a sheet from the bottom. */
    public static void showActivityDesc(Object owner, java.util.List<String> descriptions) {
        show(fragmentManager(owner), cn.velrelor.union.widget.dialog.IndentActivityDialog.newInstance(descriptions), TAG_DIALOG);
    }

    /** The coupon pushed to a live room while it shows (showCouponDialog): the grab's result goes to it. */
    public static cn.velrelor.union.widget.dialog.RedPacketDialog redPacketDialog;

    /** The coupon {@code couponsId} of a live room's activity, pushed to the room, to grab. */
    public static void showCouponDialog(Object owner, int couponsId, String couponsUrl, String activityTypeName, String activityName) {
        // The static field is assigned before show runs, so it holds this instance even when show
        // declines to display it, and dismiss never clears it.
        redPacketDialog = cn.velrelor.union.widget.dialog.RedPacketDialog.newInstance(couponsId, couponsUrl, activityTypeName, activityName);
        show(fragmentManager(owner), redPacketDialog, TAG_DIALOG);
    }

    /** Closes the loading and any dialog this helper shows in its fragment manager. */
    public void dismiss() {
        // Loading first, then the dialog, both only in this instance's manager, unlike
        // dismissLoading, which also walks child managers.
        dismiss(fragmentManager, TAG_LOADING);
        dismiss(fragmentManager, TAG_DIALOG);
    }

    /** Tells the user a result (a toast); blank text shows nothing. */
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) ToastUtil.show(message);
    }

    /** Shows the loading, then runs the action; the screen's answer closes it through dismiss(). */
    public void runWithLoading(Runnable action) {
        // Unlike showLoading, this check does not flush pending transactions first, and an
        // existing loading is kept as it is; the action runs either way.
        if (fragmentManager.findFragmentByTag(TAG_LOADING) == null) {
            show(fragmentManager, LoadingDialog.newInstance(null, 0.5f, false), TAG_LOADING);
        }
        // Nothing here closes the loading, even if action throws, so every outcome of the action
        // must reach dismiss().
        action.run();
    }

    public void showLogoutConfirm(Runnable onConfirm) {
        show(fragmentManager, LogoutDialog.newInstance(onConfirm::run), TAG_DIALOG);
    }

    public void showDeleteDialog(Runnable onConfirm) {
        show(fragmentManager, MessageDialog.newInstance(onConfirm::run, null, "确定要删除吗？", "删除", "取消"), TAG_DIALOG);
    }

    /** Asks before deleting, with the caller's question; cancelling runs {@code onCancel}. */
    public void showDeleteDialog(Runnable onConfirm, Runnable onCancel, String message) {
        // Both callbacks must be non-null, because a method reference on a null Runnable throws
        // NullPointerException right here.
        show(fragmentManager, MessageDialog.newInstance(onConfirm::run, onCancel::run, message, "删除", "取消"), TAG_DIALOG);
    }

    /** The box a reply to a comment is typed in (sent as a CommentActionEvent of type 2). */
    public void showCommentDialog() {
        show(fragmentManager, new cn.velrelor.union.module.message.widget.CommentReplyDialog(), TAG_DIALOG);
    }

    /**
     * A comment's menu as a bottom sheet (type 0 own comment, 1 another's, 2 report reasons, 3 delete
     * confirmation); {@code from} names the list it serves. It takes the place of a menu already shown.
     */
    public void showCommentMenu(int type, String from) {
        // dismiss flushes pending transactions before it looks up the tag, so the previous menu is
        // removed before the new one is added.
        dismiss(fragmentManager, TAG_DIALOG);
        show(fragmentManager, CommentListBottomDialogFragment.newInstance(type, from), TAG_DIALOG);
    }

    /** Tells the user the session was ended elsewhere (the server's text), with one button. */
    public void showExitDialog(String content) {
        show(fragmentManager, HintDialog.newInstance(content), TAG_DIALOG);
    }

    private static void show(FragmentManager fm, DialogFragment dialog, String tag) {
        // DialogFragment.show commits, and a commit after the state is saved throws, so the dialog
        // is dropped instead.
        if (fm == null || fm.isStateSaved() || fm.isDestroyed()) return;
        dialog.show(fm, tag);
        try {
            // Flushing makes the dialog findable by tag at once, which the loading reuse checks
            // depend on.
            fm.executePendingTransactions();
        } catch (IllegalStateException busy) {
            // called from inside another transaction: the dialog shows when that one ends
        }
    }

    private static void dismiss(FragmentManager fm, String tag) {
        try {
            fm.executePendingTransactions(); // a dialog shown during another transaction is added only now
        } catch (IllegalStateException busy) {
            // called from inside another transaction: what it shows is not added yet
        }
        Fragment shown = fm.findFragmentByTag(tag);
        // dismissAllowingStateLoss also works after the state is saved; the instanceof check skips
        // a missing lookup or a fragment under the tag that is not a dialog.
        if (shown instanceof DialogFragment) ((DialogFragment) shown).dismissAllowingStateLoss();
    }

    private static FragmentManager fragmentManager(Object owner) {
        Context context = null;
        // getActivity is null for a detached Fragment, and any other owner type leaves context
        // null; both end in null.
        if (owner instanceof Fragment) context = ((Fragment) owner).getActivity();
        else if (owner instanceof View) context = ((View) owner).getContext();
        else if (owner instanceof Context) context = (Context) owner;
        while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A plain Activity that is not a FragmentActivity has no support manager, so it gets null
        // too.
        if (!(context instanceof FragmentActivity) || ((FragmentActivity) context).isFinishing()) return null;
        return ((FragmentActivity) context).getSupportFragmentManager();
    }
}
