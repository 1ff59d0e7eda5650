/*
 * Holds a list of labels, each with an int id, a name and a selected flag that setSelected flips
 * in place. The bean does not keep selections exclusive, so any number of labels can be selected
 * at once.
 */
package cn.velrelor.union.bean.product;

import java.util.List;

public class SelectBean {
    private List<LabelsBean> labels;

    public List<LabelsBean> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelsBean> labels) {
        this.labels = labels;
    }

    public static class LabelsBean {
        private int id;
        private boolean selected;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
