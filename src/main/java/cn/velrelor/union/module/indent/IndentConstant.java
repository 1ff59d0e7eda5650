/*
 * Static, process-wide holders for the indent product list, the currency symbol, eight sort-tab
 * key strings and the SortType enum. SortType pairs each sort mode with a numeric order and a
 * Chinese label, and can be looked up by that order. Because every field is static and mutable,
 * any screen that assigns productList or currencySymbol changes what every later reader sees.
 */
package cn.velrelor.union.module.indent;

import cn.velrelor.union.bean.indent.IndentProductList;

import java.util.HashMap;
import java.util.Map;

/**
 * 定货会商品列表常量
 */
public final class IndentConstant {
    public static IndentProductList productList;

    /**
     * Prepended to formatted totals in IndentProductDetailsAdapter, so it should be assigned
     * before product detail rows are bound.
     */
    public static String currencySymbol;

    public static String sortTab1 = "sort_tab_1";
    public static String sortTab2 = "sort_tab_2";
    public static String sortTab3 = "sort_tab_3";
    public static String sortTab4 = "sort_tab_4";
    public static String sortTab5 = "sort_tab_5";
    public static String sortTab6 = "sort_tab_6";
    public static String sortTab7 = "sort_tab_7";
    public static String sortTab8 = "sort_tab_8";

    public enum SortType {
        ALL(0, "全部商品"),
        BOOKED(1, "已订商品"),
        UNBOOK(2, "未订商品"),
        NUM_ASC(3, "序号升序"),
        NUM_DESC(4, "序号降序"),
        BOOK_ASC(5, "订量升序"),
        BOOK_DESC(6, "订量降序"),;

        private String desc;
        private int order;

        private SortType(int order, String desc) {
            this.order = order;
            this.desc = desc;
        }
        /**
         * 获取描述
         */
        public String getName() {
            return this.desc;
        }
        /**
         * 获取编号
         */
        public int getOrder() {
            return this.order;
        }

        /**
         * Filled once by the static block below from values(); the orders 0 to 6 are distinct, so
         * no entry overwrites another.
         */
        private static Map<Integer, SortType> typeByOrder = new HashMap<>();

        static {
            for (SortType type : SortType.values()) {
                typeByOrder.put(type.order, type);
            }
        }

        /**
         * Overloads the enum's built-in valueOf(String) with a lookup by number; an order with no
         * entry, such as 7, returns null.
         */
        public static SortType valueOf(int order) {
            return typeByOrder.get(order);
        }
    }
}
