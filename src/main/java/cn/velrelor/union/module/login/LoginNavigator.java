/*
 * Starts LoginActivity from any Context. The caller's int goes under the "login" extra, which is
 * how the screen learns the way it was reached.
 */
package cn.velrelor.union.module.login;

import android.content.Context;
import android.content.Intent;

import cn.velrelor.union.module.login.ui.LoginActivity;

/** Opens the sign-in screen. */
public class LoginNavigator {
    /** The sign-in screen, told by {@code login} how it was reached (callers pass 2). */
    public static void openLogin(Context context, int login) {
        context.startActivity(new Intent(context, LoginActivity.class).putExtra("login", login));
    }
}
