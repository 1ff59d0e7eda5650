/*
 * Carries seven request parameters as strings in a mutable bean; getters hand back whatever the
 * setters stored, or null if never set, with no validation or conversion.
 */
package cn.velrelor.union.bean.product;

public class RequestCategoryBean {
    private String client_type;
    private String four_id;
    private String id;
    /**
     * limit and offset are strings, so a caller needing numbers must parse them, and
     * Integer.parseInt throws NumberFormatException on null or on a non-numeric value such as "".
     */
    private String limit;
    private String offset;
    private String sort;
    private String third_id;

    public String getClient_type() {
        return this.client_type;
    }

    public String getFour_id() {
        return this.four_id;
    }

    public String getId() {
        return this.id;
    }

    public String getLimit() {
        return this.limit;
    }

    public String getOffset() {
        return this.offset;
    }

    public String getSort() {
        return this.sort;
    }

    public String getThird_id() {
        return this.third_id;
    }

    public void setClient_type(String client_type) {
        this.client_type = client_type;
    }

    public void setFour_id(String four_id) {
        this.four_id = four_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setThird_id(String third_id) {
        this.third_id = third_id;
    }
}
