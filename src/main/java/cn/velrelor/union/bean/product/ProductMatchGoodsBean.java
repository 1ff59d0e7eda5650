/*
 * Holds a titled block of matched goods with a text string and two separate product lists. list
 * holds ProductMatchGoodsItemBean entries and itemList holds HomeProductBean entries.
 */
package cn.velrelor.union.bean.product;

import java.util.List;

public class ProductMatchGoodsBean {
    private String title;
    private List<ProductMatchGoodsItemBean> list;
    private String text;
    /**
     * itemList is stored apart from list. Neither is built from the other, and each stays null
     * until its own setter is called.
     */
    private List<HomeProductBean> itemList;

    public List<HomeProductBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<HomeProductBean> itemList) {
        this.itemList = itemList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ProductMatchGoodsItemBean> getList() {
        return list;
    }

    public void setList(List<ProductMatchGoodsItemBean> list) {
        this.list = list;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
