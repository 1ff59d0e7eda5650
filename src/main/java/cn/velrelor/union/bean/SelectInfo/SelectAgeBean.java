/*
 * Holds an age option as text plus a flag for whether it is selected; values are only stored and
 * returned.
 */
package cn.velrelor.union.bean.SelectInfo;

/**
 * 用户信息页面年龄
 */
public class SelectAgeBean {
    private String age;
    private boolean isSelected;

    public String getAge() {
        return age;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
