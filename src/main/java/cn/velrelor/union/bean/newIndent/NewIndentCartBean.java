/*
 * Wraps a list of skuObj entries under skuInfo.
 */
package cn.velrelor.union.bean.newIndent;

import java.util.List;

public class NewIndentCartBean {

    /**
     * No access modifier, so classes in this package can read or replace the list directly,
     * bypassing the setter.
     */
    List<skuObj> skuInfo;

    public List<skuObj> getSkuInfo() {
        return skuInfo;
    }

    public void setSkuInfo(List<skuObj> skuInfo) {
        this.skuInfo = skuInfo;
    }
}
