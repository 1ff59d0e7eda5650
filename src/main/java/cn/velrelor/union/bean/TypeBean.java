/*
 * Holds a type code and a type name string. The accessors drop the underscore, so their bean
 * property names are typecode and typename, not the field names.
 */
package cn.velrelor.union.bean;

public class TypeBean {
    private String type_code;
    private String type_name;

    public String getTypecode() {
        return type_code;
    }

    public String getTypename() {
        return type_name;
    }

    public void setTypecode(String type_code) {
        this.type_code = type_code;
    }

    public void setTypename(String type_name) {
        this.type_name = type_name;
    }
}
