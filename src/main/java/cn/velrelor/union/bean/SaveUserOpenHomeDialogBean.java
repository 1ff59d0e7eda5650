/*
 * Carries a single popupId, typed as Integer so it can be null.
 */
package cn.velrelor.union.bean;

public class SaveUserOpenHomeDialogBean {
    private Integer popupId;

    public Integer getPopupId() {
        return popupId;
    }

    public void setPopupId(Integer popupId) {
        this.popupId = popupId;
    }

}
