/*
 * Starts ColumnDetailsActivity for a column id, which is passed under EXTRA_ID.
 */
package cn.velrelor.union.module.column;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.velrelor.union.module.column.ui.ColumnDetailsActivity;

/** Opens a column's page (ColumnDetailsActivity). */
public class ColumnNavigator {
    /** The extra ColumnDetailsActivity reads the column's id from. */
    static final String EXTRA_ID = "rec.ui.activity.categar.ColumnsDetailActivity.id";

    public static void open(Context context, String id) {
        Intent intent = new Intent(context, ColumnDetailsActivity.class).putExtra(EXTRA_ID, id);
        // Android will not start an activity from a non-Activity context, such as an application
        // or service, unless it starts a new task. The flag is therefore added only in that case;
        // from an Activity, the page joins the caller's task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
