/*
 * Describes one product row and orders such rows by a sort mode held in one static field shared by
 * every instance. compareTo reads SORT_TYPE at each call, so setting it before sorting a list
 * changes how all products compare. Changing it while a sort is running would mix two orderings.
 * The other members are plain getters and setters.
 */
package cn.velrelor.union.bean.indent;

public class IndentProduct implements Comparable<IndentProduct> {

    /**
     * Mode strings matched in compareTo: 序号升序 and 序号降序 order by serial_num ascending or
     * descending, and 订量升序 and 订量降序 order by purchased ascending or descending. It must not be
     * null, because a switch on a null String throws NullPointerException; any other value makes
     * compareTo return 0.
     */
    public static String SORT_TYPE = "序号升序";
    private String activity;
    private String brand;
    private String cate;
    private String cover_image_url;
    private String item_no;
    private String name;
    private int purchased;
    private String rdna;
    private String series;
    private String sub_cate;
    private String third_cate;
    private int serial_num;
    private String price;

    public String getActivity() {
        return activity;
    }

    public String getBrand() {
        return brand;
    }

    public String getCate() {
        return cate;
    }

    public String getCover_image_url() {
        return cover_image_url;
    }

    public String getItem_no() {
        return item_no;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getPurchased() {
        return purchased;
    }

    public String getRdna() {
        return rdna;
    }

    public int getSerial_num() {
        return serial_num;
    }

    public String getSeries() {
        return series;
    }

    public String getSub_cate() {
        return sub_cate;
    }

    public String getThird_cate() {
        return third_cate;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public void setCover_image_url(String cover_image_url) {
        this.cover_image_url = cover_image_url;
    }

    public void setItem_no(String item_no) {
        this.item_no = item_no;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPurchased(int purchased) {
        this.purchased = purchased;
    }

    public void setRdna(String rdna) {
        this.rdna = rdna;
    }

    public void setSerial_num(int serial_num) {
        this.serial_num = serial_num;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setSub_cate(String sub_cate) {
        this.sub_cate = sub_cate;
    }

    public void setThird_cate(String third_cate) {
        this.third_cate = third_cate;
    }

    @Override
    public int compareTo(IndentProduct o) {
        // Example under 订量降序: purchased 5 against 3 returns -1, so the product with 5 sorts first.
        // Purchased 4 against 4 with serial_num 2 against 7 returns -1, so equal quantities fall
        // back to ascending serial_num in both quantity modes.
        switch (IndentProduct.SORT_TYPE) {
            case "订量升序":
                if (getPurchased() > o.getPurchased())
                    return 1;
                else if (getPurchased() == o.getPurchased())
                    return getSerial_num() > o.getSerial_num() ? 1 : -1;
                else
                    return -1;
            case "订量降序":
                if (getPurchased() > o.getPurchased())
                    return -1;
                else if (getPurchased() == o.getPurchased())
                    return getSerial_num() > o.getSerial_num() ? 1 : -1;
                else
                    return 1;
            case "序号升序":
                return getSerial_num() > o.getSerial_num() ? 1 : -1;
            case "序号降序":
                return getSerial_num() > o.getSerial_num() ? -1 : 1;
        }
        // Reached only when SORT_TYPE matches no case; every product then compares equal, so a
        // stable sort such as Collections.sort keeps the input order.
        return 0;
    }
}
