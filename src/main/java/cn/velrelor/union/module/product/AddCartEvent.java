/*
 * Holds the fields of an add-to-cart request in public fields; any field the poster does not set
 * stays null.
 */
package cn.velrelor.union.module.product;

/**
 * Posted when a web page (product, post or browser page) asks to open the add-to-cart sheet for an
 * item; the page fills in the fields it knows.
 */
public class AddCartEvent {
    public String itemId;
    public String skuId;
    public String itemType;
    public String name;
    public String coverUrl;
    public String itemName;
    public String jsCallback;
}
