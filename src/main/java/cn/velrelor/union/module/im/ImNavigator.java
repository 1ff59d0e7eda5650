/*
 * Starts the contact list activity from a given Context.
 */
package cn.velrelor.union.module.im;

import android.content.Context;
import android.content.Intent;

import cn.velrelor.union.module.im.ui.ContractPersonActivity;

/** Opens the IM screens. */
public class ImNavigator {

    /** The contact list. */
    public static void openContractPerson(Context context) {
        // Expects an Activity context, since no new-task flag is added to the intent.
        context.startActivity(new Intent(context, ContractPersonActivity.class));
    }
}
