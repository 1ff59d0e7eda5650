/*
 * Static helpers that build explicit Intents for the settings activities and start them from the
 * given Context. They pass an Account or a URL as an extra where the target reads one. Two helpers
 * act directly instead: one posts an UpdateAccountEvent on the default EventBus, and one shows the
 * nickname dialog.
 */
package cn.velrelor.union.module.setting;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;

import cn.velrelor.union.bean.setting.Account;
import cn.velrelor.union.event.UpdateAccountEvent;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.setting.activity.AboutActivity;
import cn.velrelor.union.module.setting.activity.AccountManagerActivity;
import cn.velrelor.union.module.setting.activity.CustomServiceActivity;
import cn.velrelor.union.module.setting.activity.EditAccountActivity;
import cn.velrelor.union.module.setting.activity.RevisePsdActivity;
import cn.velrelor.union.module.setting.activity.SecretActivity;
import cn.velrelor.union.module.setting.activity.SettingActivity;
import cn.velrelor.union.widget.ModifyNickNameView;

/**
 * Opens the settings screens.
 */
public class SettingNavigator {
    /** The sub-account EditAccountActivity edits (a Parcelable Account). */
    public static final String EXTRA_EDIT_USER = "cn.velrelor.union.module.setting.SettingManager.edit_user";
    /** The page SecretActivity shows. */
    public static final String EXTRA_URL = "cn.velrelor.union.module.setting.SettingManager.pricy_url";

    /**
     * The user's own profile. The profile screen is not in the tree (module/setting has the settings, account
     * and password screens only), so there is nothing to open: the call does nothing.
     */
    public static void startProfile(Context context) {
    }

    public static void openSetting(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    public static void openAbout(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    public static void openCustomService(Context context) {
        context.startActivity(new Intent(context, CustomServiceActivity.class));
    }

    public static void openRevisePsd(Context context) {
        context.startActivity(new Intent(context, RevisePsdActivity.class));
    }

    /** The shop's sub-accounts. */
    public static void openAccount(Context context) {
        context.startActivity(new Intent(context, AccountManagerActivity.class));
    }

    /** Edits one sub-account. */
    public static void openAccount(Context context, Account account) {
        // The Account goes in under EXTRA_EDIT_USER, and EditAccountActivity must read it back
        // with that same key.
        context.startActivity(new Intent(context, EditAccountActivity.class).putExtra(EXTRA_EDIT_USER, account));
    }

    /** A new sub-account: no form for one is in the tree (the edit form needs an account), so nothing opens. */
    public static void openNewAccount(Context context) {
    }

    /** Tells the account list a sub-account was saved. */
    public static void postAccountUpdated(Account account) {
        // Only subscribers registered on the default EventBus at the moment of posting receive it.
        // Because post is used rather than postSticky, a list opened afterwards misses it.
        EventBus.getDefault().post(new UpdateAccountEvent(account));
    }

    /** A web page (agreement, privacy policy) in the settings' web screen. */
    public static void openWebPage(Context context, String url) {
        // The URL goes in unchanged under EXTRA_URL.
        context.startActivity(new Intent(context, SecretActivity.class).putExtra(EXTRA_URL, url));
    }

    /** The nickname dialog, over the screen that asks, filled with the nickname the user has. */
    public static void toEditNickName(Context context) {
        // The dialog needs a support FragmentManager, so any other Context, such as the
        // Application, returns without showing anything.
        if (!(context instanceof FragmentActivity)) return;
        // With no stored user the field starts as ""; a stored user whose nickname is null passes
        // null on.
        String nickname = new UserHelper(context).getUserInfo() == null ? "" : new UserHelper(context).getUserInfo().getNickname();
        // The tag "modify_nick_name" names the dialog inside the activity's FragmentManager.
        ModifyNickNameView.newInstance(true, true, nickname)
                .show(((FragmentActivity) context).getSupportFragmentManager(), "modify_nick_name");
    }
}
