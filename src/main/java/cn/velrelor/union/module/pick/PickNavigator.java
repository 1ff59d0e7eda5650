package cn.velrelor.union.module.pick;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the pick (selection list) screens. Started by class name while module/pick is not in the build yet.
 */
public class PickNavigator {
    static final String PICK_LIST = "cn.velrelor.union.module.pick.ui.PickListActivity";

    /** Pick list {@code pickListId}; {@code source} names the opening page (PickListActivity does not read it yet). */
    public static void startPickDetail(Context context, int pickListId, String source) {
        context.startActivity(new Intent().setClassName(context, PICK_LIST)
                .putExtra("pick_list_id", pickListId).putExtra("source", source));
    }
}
