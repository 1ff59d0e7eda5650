package cn.velrelor.union.bean.product;

import java.util.List;

/**
 * Represents one filter property: its key, name, parent key, type, default name, a selection flag,
 * and the list of ProductLableChildFilterBean values under it. Every member is a plain accessor
 * with no logic.
 */
public class ProductLableFilterBean {
    /**
     属性key
     */
    private String propsKey;

    /**
     属性名
     */
    private String propsName;

    /**
     val
     */
    private List<ProductLableChildFilterBean> propsValueList;

    /**
     parentKey
     */
    private String propsParentKey;

    /**
     类型
     */
    private String propsType;

    /**
     isSelect
     */
    private boolean isSelect;

    /**
     Default Name
     */
    private String propsDefaultName;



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

    public void setPropsParentKey(String propsParentKey) {
        this.propsParentKey = propsParentKey;
    }

    /**
     * propsType is an unrestricted string. This class does not limit which values it may hold.
     */
    public String getPropsType() {
        return propsType;
    }

    public void setPropsType(String propsType) {
        this.propsType = propsType;
    }

    public List<ProductLableChildFilterBean> getPropsValueList() {
        return propsValueList;
    }

    /**
     * The list reference is kept without copying, so later changes to that list object are visible
     * through getPropsValueList.
     */
    public void setPropsValueList(List<ProductLableChildFilterBean> propsValueList) {
        this.propsValueList = propsValueList;
    }

    /**
     * isSelect is read with isSelect() and written with setSelect. It is stored apart from each
     * child's selectFlag, so selecting a child does not update it here.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * propsDefaultName is independent of propsName. Neither falls back to the other when null.
     */
    public String getPropsDefaultName() {
        return propsDefaultName;
    }

    public void setPropsDefaultName(String propsDefaultName) {
        this.propsDefaultName = propsDefaultName;
    }
}
