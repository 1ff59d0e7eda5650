/*
 * Opens PickListActivity for one pick list, passing only its id under "pick_list_id"; the screen
 * must read the same key.
 */
package cn.velrelor.union.module.pick;

import android.content.Context;
import android.content.Intent;

import cn.velrelor.union.module.pick.ui.PickListActivity;

/** Opens a pick list. */
public class PickNavigator {
    /** The pick list {@code pickListId}; the screen shows its own title, not {@code name}. */
    public static void startPickDetail(Context context, int pickListId, String name) {
        context.startActivity(new Intent(context, PickListActivity.class).putExtra("pick_list_id", pickListId));
    }
}
