package cn.velrelor.union.bean.product;

/**
 * Represents one selectable value under a filter property, holding its key, display name, parent
 * key, value and two selection flags.
 */
public class ProductLableChildFilterBean {

    /**
     属性key
     */
    private String propsKey;

    /**
     属性名
     */
    private String propsName;

    /**
     parentKey
     */
    private String propsParentKey;

    /**
     属性value
     */
    private String propsValue;

    /**
     是否被选中
     */
    private boolean selectFlag;

    /**
     * selectDefaultFlag is stored apart from selectFlag. Both start false, and changing one leaves
     * the other unchanged.
     */
    private boolean selectDefaultFlag;

    public String getPropsKey() {
        return propsKey;
    }

    public void setPropsKey(String propsKey) {
        this.propsKey = propsKey;
    }

    public String getPropsName() {
        return propsName;
    }

    public void setPropsName(String propsName) {
        this.propsName = propsName;
    }

    public String getPropsParentKey() {
        return propsParentKey;
    }

    /**
     * propsParentKey is stored as given. Nothing here checks it against any parent bean's
     * propsKey.
     */
    public void setPropsParentKey(String propsParentKey) {
        this.propsParentKey = propsParentKey;
    }

    public String getPropsValue() {
        return propsValue;
    }

    /**
     * propsValue is kept as a raw string, separate from propsName, so a display label and the
     * value it stands for can differ.
     */
    public void setPropsValue(String propsValue) {
        this.propsValue = propsValue;
    }

    public boolean isSelectFlag() {
        return selectFlag;
    }

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }

    public boolean isSelectDefaultFlag() {
        return selectDefaultFlag;
    }

    public void setSelectDefaultFlag(boolean selectDefaultFlag) {
        this.selectDefaultFlag = selectDefaultFlag;
    }
}
