package cn.velrelor.union.module.column;

import android.content.Context;
import android.content.Intent;

/** Opens a column's detail screen (started by class name while module/column is out of the build). */
public class ColumnNavigator {
    static final String COLUMN_DETAILS = "cn.velrelor.union.module.column.ui.ColumnDetailsActivity";

    /** The detail of column {@code columnId}. */
    public static void open(Context context, String columnId) {
        context.startActivity(new Intent().setClassName(context, COLUMN_DETAILS)
                .putExtra("rec.ui.activity.categar.ColumnsDetailActivity.id", columnId));
    }
}
