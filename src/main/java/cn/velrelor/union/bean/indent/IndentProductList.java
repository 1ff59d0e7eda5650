/*
 * Holds a list of IndentProduct with summary values amount, sku_count and price, a can_order flag,
 * two video strings and a symbol, all set and read through plain accessors.
 */
package cn.velrelor.union.bean.indent;

import java.util.List;

public class IndentProductList {

    /**
     * Defaults to false until setCan_order runs.
     */
    private boolean can_order;
    /**
     * amount and sku_count are stored values, not counts taken from item_list, so they can
     * disagree with its size.
     */
    private int amount;
    private int sku_count;
    /**
     * A String, not summed from the items' prices.
     */
    private String price;
    /**
     * Sorting this list with Collections.sort orders it by the mode in IndentProduct.SORT_TYPE at
     * the time of the sort.
     */
    private List<IndentProduct> item_list;
    private String video_url;
    private String video_cover_url;
    private String symbol;

    public int getAmount() {
        return amount;
    }

    public List<IndentProduct> getItem_list() {
        return item_list;
    }

    public String getPrice() {
        return price;
    }

    public int getSku_count() {
        return sku_count;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getVideo_cover_url() {
        return video_cover_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public boolean isCan_order() {
        return can_order;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCan_order(boolean can_order) {
        this.can_order = can_order;
    }

    public void setItem_list(List<IndentProduct> item_list) {
        this.item_list = item_list;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSku_count(int sku_count) {
        this.sku_count = sku_count;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setVideo_cover_url(String video_cover_url) {
        this.video_cover_url = video_cover_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
