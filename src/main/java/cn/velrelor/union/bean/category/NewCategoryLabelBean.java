/*
 * Wraps a list of LabelBean entries, each an id and a name with a select flag that can be toggled
 * in place.
 */
package cn.velrelor.union.bean.category;

import java.util.List;

public class NewCategoryLabelBean {
    private List<LabelBean> list;

    public List<LabelBean> getList() {
        return list;
    }

    public void setList(List<LabelBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so a LabelBean can be created without an outer NewCategoryLabelBean; select
     * starts false.
     */
    public static class LabelBean {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        private boolean select;
        private String name;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
