/*
 * Represents a two-level category tree: the outer list holds ListBean nodes, each with an id, a
 * name and a list of ChildrenBean leaves that carry only an id and a name. Every field starts null
 * and is filled only through setters.
 */
package cn.velrelor.union.bean.rank;

import java.util.List;

public class BdCategoryFilter {
    private List<ListBean> list;

    public static class ListBean {
        private Integer bdCategoryId;
        private String bdCategoryName;
        /**
         * ChildrenBean has no children field of its own, so the tree is exactly two levels deep; a
         * null list here means children were never set, which differs from an empty list.
         */
        private List<ChildrenBean> children;

        public static class ChildrenBean {
            private Integer bdCategoryId;
            private String bdCategoryName;

            public Integer getBdCategoryId() {
                return this.bdCategoryId;
            }

            public String getBdCategoryName() {
                return this.bdCategoryName;
            }

            public void setBdCategoryId(Integer bdCategoryId) {
                this.bdCategoryId = bdCategoryId;
            }

            public void setBdCategoryName(String bdCategoryName) {
                this.bdCategoryName = bdCategoryName;
            }
        }

        public Integer getBdCategoryId() {
            return this.bdCategoryId;
        }

        public String getBdCategoryName() {
            return this.bdCategoryName;
        }

        public List<ChildrenBean> getChildren() {
            return this.children;
        }

        public void setBdCategoryId(Integer bdCategoryId) {
            this.bdCategoryId = bdCategoryId;
        }

        public void setBdCategoryName(String bdCategoryName) {
            this.bdCategoryName = bdCategoryName;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }
    }

    public List<ListBean> getList() {
        return this.list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
}
