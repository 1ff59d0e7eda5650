/*
 * Groups a list of NewAddCartSkuBean entries with an Analysis object and a checked flag, each
 * stored as given with no checks.
 */
package cn.velrelor.union.bean.product;

import java.util.List;

public class NewAddCartBean {
    private Analysis analysis;
    /**
     * Starts false; its accessors are named getIsChecked and setIsChecked rather than the usual
     * is-prefixed getter.
     */
    private boolean isChecked;
    private List<NewAddCartSkuBean> skus;

    public Analysis getAnalysis() {
        return analysis;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public List<NewAddCartSkuBean> getSkus() {
        return skus;
    }

    public void setAnalysis(Analysis analysis) {
        this.analysis = analysis;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setSkus(List<NewAddCartSkuBean> skus) {
        this.skus = skus;
    }
}
