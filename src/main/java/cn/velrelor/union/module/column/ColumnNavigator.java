package cn.velrelor.union.module.column;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens a column's page (ColumnDetailsActivity), started by class name while module/column is out
 * of the build.
 */
public class ColumnNavigator {
    static final String COLUMN_DETAILS = "cn.velrelor.union.module.column.ui.ColumnDetailsActivity";
    /** The extra ColumnDetailsActivity reads the column's id from. */
    static final String EXTRA_ID = "rec.ui.activity.categar.ColumnsDetailActivity.id";

    public static void open(Context context, String id) {
        Intent intent = new Intent().setClassName(context, COLUMN_DETAILS).putExtra(EXTRA_ID, id);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
