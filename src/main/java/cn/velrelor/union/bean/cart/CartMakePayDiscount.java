/*
 * Groups the two header lines used as CartDiscountDetailBean.headHariWords: an online payment text
 * and a delivery time text, each with its own SuggestColorList list. Nothing here links a list to
 * its text, so the caller keeps each pair consistent.
 */
package cn.velrelor.union.bean.cart;

import cn.velrelor.union.bean.search.SuggestColorList;

import java.util.List;

public class CartMakePayDiscount {

    private List<SuggestColorList> onlinePayLightIndex;
    private String deliverTimeWords;
    private List<SuggestColorList> deliverTimeLightIndex;
    /**
     * Separate from CartDiscountDetailBean.onlinePayWords; neither field copies the other.
     */
    private String onlinePayWords;

    public List<SuggestColorList> getDeliverTimeLightIndex() {
        return deliverTimeLightIndex;
    }

    public String getDeliverTimeWords() {
        return deliverTimeWords;
    }

    public List<SuggestColorList> getOnlinePayLightIndex() {
        return onlinePayLightIndex;
    }

    public String getOnlinePayWords() {
        return onlinePayWords;
    }

    public void setDeliverTimeLightIndex(List<SuggestColorList> deliverTimeLightIndex) {
        this.deliverTimeLightIndex = deliverTimeLightIndex;
    }

    public void setDeliverTimeWords(String deliverTimeWords) {
        this.deliverTimeWords = deliverTimeWords;
    }

    public void setOnlinePayLightIndex(List<SuggestColorList> onlinePayLightIndex) {
        this.onlinePayLightIndex = onlinePayLightIndex;
    }

    public void setOnlinePayWords(String onlinePayWords) {
        this.onlinePayWords = onlinePayWords;
    }

}
