package cn.velrelor.union.module.column.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.ColumnsDetailsBean;

/** What {@link ColumnDetailsPresenter} delivers to a column's page. */
public interface ColumnDetailsView extends LoadView {

    /** The column and a page of its posts; {@code isPullRefresh} when it is the first page. */
    void showColumnDetails(boolean isPullRefresh, ColumnsDetailsBean data);
}
