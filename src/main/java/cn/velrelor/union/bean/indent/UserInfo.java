/*
 * Holds seven string fields describing a user and that user's store, company, area and type, each
 * read and written through a plain accessor pair with no validation or derived values.
 */
package cn.velrelor.union.bean.indent;

public class UserInfo {
    /**
     * The field names keep their underscores and the accessors follow them, as in getUser_name.
     */
    private String user_name;
    private String store;
    private String company_name;
    private String area;
    private String type_name;
    /**
     * company_code and user_type are strings like the rest, so any numeric or coded meaning must
     * be parsed by the caller.
     */
    private String company_code;
    private String user_type;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getCompany_code() {
        return company_code;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
