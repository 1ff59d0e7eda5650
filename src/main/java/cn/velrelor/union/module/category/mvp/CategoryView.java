package cn.velrelor.union.module.category.mvp;

import java.util.List;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.CategoryItemBean;

/** The category tab (CategoryFragment) as its presenter sees it. */
public interface CategoryView extends LoadView {
    /** The rows to list, each of a kind the tab's adapter can show. */
    void setCategory(List<CategoryItemBean> list);

    /** The word shown in the search box's hint. */
    void setHotWords(String hotWord);
}
