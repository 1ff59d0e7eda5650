/*
 * Describes a featured video entry: an id, a name, a top name, a video URL and type name, a cover
 * image, a fabulous count and flag, a top flag, and a list of HomeProductBean items attached to
 * it. There is no logic; each method gets or sets one field.
 */
package cn.velrelor.union.bean.video;

import cn.velrelor.union.bean.product.HomeProductBean;

import java.util.List;

public class LookAroundTopBean {
    /**
     * id and verticalScreen are Integer wrappers, unlike the int fields of
     * LookAroundListBean.VideoListBean, so they stay null until set. Unboxing either one while it
     * is null throws NullPointerException.
     */
    private Integer id;
    private String name;
    private String topName;
    /**
     * items is null until setItems stores the given list reference.
     */
    private List<HomeProductBean> items;
    private Integer verticalScreen;
    private String videoTypeName;
    private String videoUrl;
    /**
     * topFlag is set to false explicitly, which is the same as a primitive's default; fabulousFlag
     * gets false without an initializer.
     */
    private boolean topFlag = false;
    private String coverImage;
    private String fabulousCount;
    private boolean fabulousFlag;

    public String getCoverImage() {
        return coverImage;
    }

    public String getFabulousCount() {
        return fabulousCount;
    }

    public Integer getId() {
        return id;
    }

    public List<HomeProductBean> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public String getTopName() {
        return topName;
    }

    public Integer getVerticalScreen() {
        return verticalScreen;
    }

    public String getVideoTypeName() {
        return videoTypeName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isFabulousFlag() {
        return fabulousFlag;
    }

    public boolean isTopFlag() {
        return topFlag;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setFabulousCount(String fabulousCount) {
        this.fabulousCount = fabulousCount;
    }

    public void setFabulousFlag(boolean fabulousFlag) {
        this.fabulousFlag = fabulousFlag;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setItems(List<HomeProductBean> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTopFlag(boolean topFlag) {
        this.topFlag = topFlag;
    }

    public void setTopName(String topName) {
        this.topName = topName;
    }

    public void setVerticalScreen(Integer verticalScreen) {
        this.verticalScreen = verticalScreen;
    }

    public void setVideoTypeName(String videoTypeName) {
        this.videoTypeName = videoTypeName;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
