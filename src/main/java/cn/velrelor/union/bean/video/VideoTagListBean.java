/*
 * Holds a list of `ListBean` entries, each carrying int ids, a type code, an image width, a label
 * name and an image URL, plus an `isSelected` flag. Every method is a plain getter or setter. The
 * selection flag lives on each entry and no method touches another entry, so keeping at most one
 * entry selected is left to callers.
 */
package cn.velrelor.union.bean.video;

import java.util.List;

public class VideoTagListBean {
    /**
     * Null until `setList` is called; the setter stores the given list reference, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The int fields read 0 when unset, so a 0 `imgWidth` or `labelId` cannot be told apart
         * from a missing value.
         */
        private int imgWidth;
        private int labelId;
        private String labelImgUrl;
        private String labelName;
        private int labelOriginalId;
        private int labelType;
        /**
         * The explicit `false` equals the Java default for a boolean field, so new entries start
         * unselected either way.
         */
        private boolean isSelected = false;

        public int getImgWidth() {
            return imgWidth;
        }

        public int getLabelId() {
            return labelId;
        }

        public String getLabelImgUrl() {
            return labelImgUrl;
        }

        public String getLabelName() {
            return labelName;
        }

        public int getLabelOriginalId() {
            return labelOriginalId;
        }

        public int getLabelType() {
            return labelType;
        }

        /**
         * Under JavaBeans naming, this getter and `setSelected` form one boolean property called
         * `selected`, even though the field itself is named `isSelected`.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setImgWidth(int imgWidth) {
            this.imgWidth = imgWidth;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public void setLabelImgUrl(String labelImgUrl) {
            this.labelImgUrl = labelImgUrl;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public void setLabelOriginalId(int labelOriginalId) {
            this.labelOriginalId = labelOriginalId;
        }

        public void setLabelType(int labelType) {
            this.labelType = labelType;
        }

        /**
         * Assigns the flag with no side effects, so selecting one entry does not clear any other.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
