/*
 * Flat record of one hot-search row: two int fields (id, pv) that default to 0 and five String
 * fields that default to null, each with a direct getter and setter and no validation.
 */
package cn.velrelor.union.bean.search;

public class HotSearchListBean {

    private String hot;
    private int id;
    private String idPic;
    private String priceStatusPic;
    /**
     * pv is an int while showPv is a separate String; the two are set independently, so nothing
     * here keeps them consistent with each other.
     */
    private int pv;
    private String showPv;
    private String showTypePic;

    public String getHot() {
        return hot;
    }

    public int getId() {
        return id;
    }

    public String getIdPic() {
        return idPic;
    }

    public String getPriceStatusPic() {
        return priceStatusPic;
    }

    public int getPv() {
        return pv;
    }

    public String getShowPv() {
        return showPv;
    }

    public String getShowTypePic() {
        return showTypePic;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdPic(String idPic) {
        this.idPic = idPic;
    }

    public void setPriceStatusPic(String priceStatusPic) {
        this.priceStatusPic = priceStatusPic;
    }

    public void setPv(int pv) {
        this.pv = pv;
    }

    public void setShowPv(String showPv) {
        this.showPv = showPv;
    }

    public void setShowTypePic(String showTypePic) {
        this.showTypePic = showTypePic;
    }
}
