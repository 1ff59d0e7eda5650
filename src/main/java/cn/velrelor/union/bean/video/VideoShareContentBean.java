/*
 * Holds twenty fields in ten pairs: each base field has a `2c`-suffixed twin of the same type,
 * such as `url` and `url2c` or `videoId` and `videoId2c`. No method links a pair, so setting one
 * field leaves its twin untouched, and a caller that wants both populated must set both. The class
 * has only getters followed by setters, with no checks or derived values. The `Boolean` and
 * `Integer` wrapper fields start as null, as do all the String fields.
 */
package cn.velrelor.union.bean.video;

public class VideoShareContentBean {
    /**
     * `enableSaveGallery` and its `2c` twin are `Boolean` wrappers. An unset value is null, and an
     * `if` that unboxes it throws `NullPointerException`.
     */
    private Boolean enableSaveGallery;
    private Boolean enableSaveGallery2c;
    private String logo;
    private String logo2c;
    private String secondTitle;
    private String secondTitle2c;
    /**
     * The share counts are text, not numbers. Comparing or adding them needs parsing, which fails
     * on non-numeric strings.
     */
    private String shareCnt;
    private String shareCnt2c;
    private String url;
    private String url2c;
    /**
     * An `Integer` rather than an int, so it is null until set. Assigning `getVideoId()` to an int
     * variable throws `NullPointerException` in that case.
     */
    private Integer videoId;
    /**
     * Independent of `videoId`: the pair may hold different values, or one may be null while the
     * other is set.
     */
    private Integer videoId2c;
    private String videoName;
    private String videoName2c;
    private String videoUrl;
    private String videoUrl2c;
    /**
     * `volume` and `volume2c` are kept as Strings; no unit or range is checked here.
     */
    private String volume;
    private String volume2c;
    /**
     * The watermark URL fields are separate from `videoUrl` and `videoUrl2c`, and nothing derives
     * one from the other.
     */
    private String watermarkVideoUrl;
    private String watermarkVideoUrl2c;

    public Boolean getEnableSaveGallery() {
        return enableSaveGallery;
    }

    public Boolean getEnableSaveGallery2c() {
        return enableSaveGallery2c;
    }

    public String getLogo() {
        return logo;
    }

    public String getLogo2c() {
        return logo2c;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public String getSecondTitle2c() {
        return secondTitle2c;
    }

    public String getShareCnt() {
        return shareCnt;
    }

    public String getShareCnt2c() {
        return shareCnt2c;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl2c() {
        return url2c;
    }

    /**
     * Returns the wrapper as stored, so callers comparing ids should use `equals` or check for
     * null, not `==` on two `Integer` objects.
     */
    public Integer getVideoId() {
        return videoId;
    }

    public Integer getVideoId2c() {
        return videoId2c;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoName2c() {
        return videoName2c;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoUrl2c() {
        return videoUrl2c;
    }

    public String getVolume() {
        return volume;
    }

    public String getVolume2c() {
        return volume2c;
    }

    public String getWatermarkVideoUrl() {
        return watermarkVideoUrl;
    }

    public String getWatermarkVideoUrl2c() {
        return watermarkVideoUrl2c;
    }

    /**
     * The setters assign values unchanged, with no trimming or validation; passing null stores
     * null.
     */
    public void setEnableSaveGallery(Boolean enableSaveGallery) {
        this.enableSaveGallery = enableSaveGallery;
    }

    public void setEnableSaveGallery2c(Boolean enableSaveGallery2c) {
        this.enableSaveGallery2c = enableSaveGallery2c;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLogo2c(String logo2c) {
        this.logo2c = logo2c;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
    }

    public void setSecondTitle2c(String secondTitle2c) {
        this.secondTitle2c = secondTitle2c;
    }

    public void setShareCnt(String shareCnt) {
        this.shareCnt = shareCnt;
    }

    public void setShareCnt2c(String shareCnt2c) {
        this.shareCnt2c = shareCnt2c;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrl2c(String url2c) {
        this.url2c = url2c;
    }

    /**
     * Accepts null, which `getVideoId` then returns as-is.
     */
    public void setVideoId(Integer videoId) {
        this.videoId = videoId;
    }

    public void setVideoId2c(Integer videoId2c) {
        this.videoId2c = videoId2c;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoName2c(String videoName2c) {
        this.videoName2c = videoName2c;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoUrl2c(String videoUrl2c) {
        this.videoUrl2c = videoUrl2c;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setVolume2c(String volume2c) {
        this.volume2c = volume2c;
    }

    public void setWatermarkVideoUrl(String watermarkVideoUrl) {
        this.watermarkVideoUrl = watermarkVideoUrl;
    }

    public void setWatermarkVideoUrl2c(String watermarkVideoUrl2c) {
        this.watermarkVideoUrl2c = watermarkVideoUrl2c;
    }
}
