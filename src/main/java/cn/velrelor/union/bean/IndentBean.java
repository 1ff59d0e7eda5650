/*
 * Describes one order as a list of line items plus a status, symbol, store, mobile, counts and a
 * price. The line items are the nested Cart class defined here, not the Cart type in the cart
 * package, because a member class shadows a type of the same name inside its enclosing class.
 * Counts are text while the price is an int; nothing here converts between them or checks that
 * they agree.
 */
package cn.velrelor.union.bean;

import java.util.List;

public class IndentBean {
    /**
     * Resolves to the nested IndentBean.Cart; renaming that class would change which Cart this
     * list holds.
     */
    private List<Cart> sku_list;
    private int order_status;
    private String symbol;
    private String store;
    private String mobile;
    /**
     * sku_count and count are separate strings; setting one leaves the other as it was.
     */
    private String sku_count;
    private String count;
    /**
     * The price is a whole int, unlike OrderBean's double total_price; its unit is not stated
     * here.
     */
    private int price;

    public List<Cart> getSku_list() {
        return sku_list;
    }

    public void setSku_list(List<Cart> sku_list) {
        this.sku_list = sku_list;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSku_count() {
        return sku_count;
    }

    public void setSku_count(String sku_count) {
        this.sku_count = sku_count;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * Static nested line item whose fields, including the counts and the pack price, are all
     * strings, so any numeric use needs a parse by the caller.
     */
    public static class Cart {
        private String cover_image_url;
        private String item_name;
        private String prop;
        private String pack_info;
        private String remark;
        /**
         * item_cnt and cnt are two independent count strings; neither is derived from the other.
         */
        private String item_cnt;
        private String pack_price;
        private String cnt;

        public String getCover_image_url() {
            return cover_image_url;
        }

        public void setCover_image_url(String cover_image_url) {
            this.cover_image_url = cover_image_url;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getProp() {
            return prop;
        }

        public void setProp(String prop) {
            this.prop = prop;
        }

        public String getPack_info() {
            return pack_info;
        }

        public void setPack_info(String pack_info) {
            this.pack_info = pack_info;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getItem_cnt() {
            return item_cnt;
        }

        public void setItem_cnt(String item_cnt) {
            this.item_cnt = item_cnt;
        }

        public String getPack_price() {
            return pack_price;
        }

        public void setPack_price(String pack_price) {
            this.pack_price = pack_price;
        }

        public String getCnt() {
            return cnt;
        }

        public void setCnt(String cnt) {
            this.cnt = cnt;
        }
    }
}
