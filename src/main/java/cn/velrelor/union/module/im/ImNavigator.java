package cn.velrelor.union.module.im;

import android.content.Context;
import android.content.Intent;

/** Opens the IM screens (started by class name while module/im/ui is out of the build). */
public class ImNavigator {
    static final String CONTRACT_PERSON = "cn.velrelor.union.module.im.ui.ContractPersonActivity";

    /** The contact list. */
    public static void openContractPerson(Context context) {
        context.startActivity(new Intent().setClassName(context, CONTRACT_PERSON));
    }
}
