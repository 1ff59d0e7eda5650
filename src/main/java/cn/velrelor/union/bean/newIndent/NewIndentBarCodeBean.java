/*
 * Pairs a code with a dhId, both text and null until set.
 */
package cn.velrelor.union.bean.newIndent;

public class NewIndentBarCodeBean {

    private String code;
    /**
     * A String here, unlike the Integer dh ids elsewhere in this package, so passing it between
     * them needs conversion.
     */
    private String dhId;

    public String getCode() {
        return code;
    }

    public String getDhId() {
        return dhId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDhId(String dhId) {
        this.dhId = dhId;
    }
}
