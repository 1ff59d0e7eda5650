package cn.velrelor.union.module.login;

import android.content.Context;
import android.content.Intent;

/** Opens the sign-in screen (started by class name while module/login is out of the build). */
public class LoginNavigator {
    static final String LOGIN = "cn.velrelor.union.module.login.ui.LoginActivity";

    /** The sign-in screen, told by {@code login} how it was reached (callers pass 2). */
    public static void openLogin(Context context, int login) {
        context.startActivity(new Intent().setClassName(context, LOGIN).putExtra("login", login));
    }
}
