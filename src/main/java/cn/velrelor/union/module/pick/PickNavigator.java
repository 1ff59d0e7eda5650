package cn.velrelor.union.module.pick;

import android.content.Context;
import android.content.Intent;

/** Opens a pick list (started by class name while module/pick is out of the build). */
public class PickNavigator {
    static final String PICK_LIST = "cn.velrelor.union.module.pick.ui.PickListActivity";

    /** The pick list {@code pickListId}; the screen takes its title from the list it loads, not {@code name}. */
    public static void startPickDetail(Context context, int pickListId, String name) {
        context.startActivity(new Intent().setClassName(context, PICK_LIST).putExtra("pick_list_id", pickListId));
    }
}
