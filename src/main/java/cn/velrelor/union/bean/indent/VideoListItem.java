/*
 * Carries one video entry: coverImageUrl, id, videoName, payUrl, itemCount, a start flag and
 * verticalCreen. Each has a plain getter and setter.
 */
package cn.velrelor.union.bean.indent;

public class VideoListItem {

    private String coverImageUrl;

    private int id;

    /**
     * The field is named isCanStart, but its accessors are isCanStart() and setCanStart(). Bean
     * tools that derive property names from accessors therefore see canStart.
     */
    private boolean isCanStart;

    /**
     * This is boxed, so it reads null when unset. The int id, by contrast, reads 0.
     */
    private Integer itemCount;

    private String payUrl;

    private int verticalCreen = 0;

    private String videoName;

    public String getCoverImageUrl() {
        return this.coverImageUrl;
    }

    public int getId() {
        return this.id;
    }

    public Integer getItemCount() {
        return this.itemCount;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public int getVerticalCreen() {
        return verticalCreen;
    }

    public String getVideoName() {
        return videoName;
    }

    public boolean isCanStart() {
        return this.isCanStart;
    }

    public void setCanStart(boolean isCanStart) {
        this.isCanStart = isCanStart;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setVerticalCreen(int verticalCreen) {
        this.verticalCreen = verticalCreen;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
}
