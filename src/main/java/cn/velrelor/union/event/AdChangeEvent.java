/*
 * Holds one image URL string, set once in the constructor and only read back.
 */
package cn.velrelor.union.event;

public class AdChangeEvent {
    private String imgUrl;

    public AdChangeEvent(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
