/*
 * Describes one group of filter options: a key, a tag name, a parent option string, an int lineNum
 * and a list of FilterListitemBean entries; HomeProListFilterBean holds a list of these groups.
 */
package cn.velrelor.union.bean.home;

import java.util.List;

public class FilterListBean {

    private String key;
    /**
     * Plain int, read as 0 when never set.
     */
    private int lineNum;
    private List<FilterListitemBean> list;
    private String parentOption;
    private String tagName;

    public String getKey() {
        return key;
    }

    public int getLineNum() {
        return lineNum;
    }

    /**
     * Hands back the stored list itself, so edits through it change this bean.
     */
    public List<FilterListitemBean> getList() {
        return list;
    }

    public String getParentOption() {
        return parentOption;
    }

    public String getTagName() {
        return tagName;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLineNum(int lineNum) {
        this.lineNum = lineNum;
    }

    public void setList(List<FilterListitemBean> list) {
        this.list = list;
    }

    public void setParentOption(String parentOption) {
        this.parentOption = parentOption;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

}
