/*
 * Holds a cart discount breakdown: prompt and online payment texts, total, subtraction and postage
 * amounts as strings, a header CartMakePayDiscount, a SuggestColorList list, and a list of blocks.
 * The blocks nest three levels: each CartDiscountDetailBlockListBean holds detail rows, and each
 * row holds a CartDiscountDetailRowTextBean with its left and right strings. Accessors only read
 * or assign fields.
 */
package cn.velrelor.union.bean.cart;

import cn.velrelor.union.bean.search.SuggestColorList;

import java.util.List;

public class CartDiscountDetailBean {

    private String promptNews;
    /**
     * The accessor pair isReadPacket/setReadPacket names the property readPacket while the field
     * is isReadPacket, so tools that map by field name and tools that map by accessor name use
     * different keys.
     */
    private boolean isReadPacket;
    private String onlinePayWords;
    private List<CartDiscountDetailBlockListBean> blockList;
    private List<SuggestColorList> lightIndex;
    /**
     * Amounts are kept as strings, so this class does no arithmetic or rounding on them.
     */
    private String totalSubtraction;
    private String totalPrice;
    private String postagePrice;
    private CartMakePayDiscount headHariWords;

    public List<CartDiscountDetailBlockListBean> getBlockList() {
        return blockList;
    }

    public CartMakePayDiscount getHeadHariWords() {
        return headHariWords;
    }

    public List<SuggestColorList> getLightIndex() {
        return lightIndex;
    }

    public String getOnlinePayWords() {
        return onlinePayWords;
    }

    public String getPostagePrice() {
        return postagePrice;
    }

    public String getPromptNews() {
        return promptNews;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalSubtraction() {
        return totalSubtraction;
    }

    public boolean isReadPacket() {
        return isReadPacket;
    }

    public void setBlockList(List<CartDiscountDetailBlockListBean> blockList) {
        this.blockList = blockList;
    }

    public void setHeadHariWords(CartMakePayDiscount headHariWords) {
        this.headHariWords = headHariWords;
    }

    public void setLightIndex(List<SuggestColorList> lightIndex) {
        this.lightIndex = lightIndex;
    }

    public void setOnlinePayWords(String onlinePayWords) {
        this.onlinePayWords = onlinePayWords;
    }

    public void setPostagePrice(String postagePrice) {
        this.postagePrice = postagePrice;
    }

    public void setPromptNews(String promptNews) {
        this.promptNews = promptNews;
    }

    public void setReadPacket(boolean readPacket) {
        isReadPacket = readPacket;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalSubtraction(String totalSubtraction) {
        this.totalSubtraction = totalSubtraction;
    }
}
