/*
 * Pairs a categoryTag with a selection flag in plain mutable fields.
 */
package cn.velrelor.union.bean.newIndent;

public class NewIndentFilterCategorySetBean {
    private String categoryTag; //标签id
    private boolean isSelected; //是否选中

    public String getCategoryTag() {
        return categoryTag;
    }

    /**
     * The field isSelected is exposed as isSelected and setSelected, so its bean property name is
     * selected; the flag is false until set.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setCategoryTag(String categoryTag) {
        this.categoryTag = categoryTag;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
