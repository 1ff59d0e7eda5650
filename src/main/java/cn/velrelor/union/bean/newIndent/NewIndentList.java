/*
 * Holds a list of ListBean entries, each giving a dhFormId, a switchToDhFormId, a name and a
 * viewType.
 */
package cn.velrelor.union.bean.newIndent;

import java.util.List;

public class NewIndentList {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries are built without an outer NewIndentList. Unlike
     * NewIndentHomeBean, none of its fields has an initializer, so all four read null until set,
     * and unboxing an unset Integer throws NullPointerException.
     */
    public static class ListBean {

        private Integer dhFormId;
        private Integer switchToDhFormId;
        private String name;
        private Integer viewType;

        public Integer getDhFormId() {
            return dhFormId;
        }

        public String getName() {
            return name;
        }

        public Integer getSwitchToDhFormId() {
            return switchToDhFormId;
        }

        public Integer getViewType() {
            return viewType;
        }

        public void setDhFormId(Integer dhFormId) {
            this.dhFormId = dhFormId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSwitchToDhFormId(Integer switchToDhFormId) {
            this.switchToDhFormId = switchToDhFormId;
        }

        public void setViewType(Integer viewType) {
            this.viewType = viewType;
        }
    }
}
