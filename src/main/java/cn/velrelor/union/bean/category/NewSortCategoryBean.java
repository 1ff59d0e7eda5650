/*
 * Holds a two-level category tree. The outer record carries its own classifyResource and a list of
 * ThirdCategoryBean entries. Each entry carries a classifyResource, a name, a label set through
 * setFirstCategoryName, and a list of HomeDataItemBean leaves. The same HomeDataItemBean type
 * appears at both levels, so code that walks the tree can read resources the same way at each
 * step.
 */
package cn.velrelor.union.bean.category;

import cn.velrelor.union.bean.home.HomeDataItemBean;

import java.util.List;

public class NewSortCategoryBean {
    private HomeDataItemBean classifyResource;
    private List<ThirdCategoryBean> list;

    public HomeDataItemBean getClassifyResource() {
        return classifyResource;
    }

    public List<ThirdCategoryBean> getList() {
        return list;
    }

    public void setClassifyResource(HomeDataItemBean classifyResource) {
        this.classifyResource = classifyResource;
    }

    public void setList(List<ThirdCategoryBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so instances are made without an outer NewSortCategoryBean.
     */
    public static class ThirdCategoryBean {

        private HomeDataItemBean classifyResource;
        private String name;
        private List<HomeDataItemBean> thirdClassifyList;

        public HomeDataItemBean getClassifyResource() {
            return classifyResource;
        }


        /**
         * Starts as "-" rather than null, so a reader of a bean that never had
         * setFirstCategoryName called still gets a printable string.
         */
        private String firstCategoryName = "-";

        public void setFirstCategoryName(String firstCategoryName) {
            this.firstCategoryName = firstCategoryName;
        }

        public String getFirstCategoryName() {
            return firstCategoryName;
        }

        public String getName() {
            return name;
        }

        public List<HomeDataItemBean> getThirdClassifyList() {
            return thirdClassifyList;
        }

        public void setClassifyResource(HomeDataItemBean classifyResource) {
            this.classifyResource = classifyResource;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setThirdClassifyList(List<HomeDataItemBean> thirdClassifyList) {
            this.thirdClassifyList = thirdClassifyList;
        }
    }
}
