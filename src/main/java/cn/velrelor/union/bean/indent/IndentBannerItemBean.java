/*
 * Carries one banner entry as two independent strings, an image and a video cover URL; either may
 * be null, and the class never chooses between them.
 */
package cn.velrelor.union.bean.indent;

public class IndentBannerItemBean {
    private String image;
    private String video_cover_url;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo_cover_url() {
        return video_cover_url;
    }

    public void setVideo_cover_url(String video_cover_url) {
        this.video_cover_url = video_cover_url;
    }
}
