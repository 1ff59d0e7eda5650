/*
 * Holds five string values for one video list entry: an image URL, a target id, a name, a
 * screen-orientation value and a video URL. Each is set and read through its own accessor pair
 * with no checks, and every field is null until its setter runs.
 */
package cn.velrelor.union.bean.homechild;

public class ProVideoListItemBean {
    private String imgUrl;
    private String targetId;
    private String videoName;
    /**
     * Kept as a String rather than a boolean, so callers have to compare its text themselves.
     */
    private String verticalScreen;
    private String videoUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVerticalScreen() {
        return verticalScreen;
    }

    public void setVerticalScreen(String verticalScreen) {
        this.verticalScreen = verticalScreen;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
