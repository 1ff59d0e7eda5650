/*
 * Recycler adapter over Post rows; every row item it creates receives the current column name and
 * the same parameter map, which stores that name under the column-name label.
 */
package cn.velrelor.union.module.column.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.home.Post;

import java.util.HashMap;

public class ColumnsDetailAdapter extends CommonRcvAdapter<Post> {
    private String columnName;
    private HashMap<String,Object> params=new HashMap<>();
    @Override
    public AdapterItem createItem(Object type) {
        // Items created before setColumnName runs get a null column name, but all of them are
        // handed the same params map instance.
        return new ColumnsDetailItem(columnName,params);
    }
    public void setColumnName(String columnName) {
        this.columnName = columnName;
        params.put("栏目名称",columnName);
    }
}
