/*
 * Holds one item's detail record: counts stored as Strings, `Boolean` flags, an int id, names and
 * two URL strings, along with two lists. One list holds `NewHomeProductBean` entries from another
 * package, and the other holds nested `RelationVideoListBean` entries. Every getter returns its
 * field and every setter assigns it, with no checks, conversion or copying. Lists and wrapper
 * flags stay null until set.
 */
package cn.velrelor.union.bean.video;

import cn.velrelor.union.bean.product.NewHomeProductBean;

import java.util.List;

public class VideoDetailBean {

    /**
     * `commentCount`, `fabulousNum`, `likeNum` and `shareCount` are Strings, so incrementing one
     * means parsing it, which fails with `NumberFormatException` on non-numeric text, and writing
     * it back as text.
     */
    private String commentCount;
    /**
     * `fabulousFlag` and `likeFlag` are `Boolean` wrappers that are null until set. Unboxing them
     * without a null check throws `NullPointerException`.
     */
    private Boolean fabulousFlag;
    private String fabulousNum;
    private Boolean likeFlag;
    private String likeNum;
    private String shareCount;
    private String videoHslUrl;
    /**
     * A primitive int that reads 0 when unset.
     */
    private int videoId;
    private String videoName;
    private String videoTypeName;
    private String videoUrl;
    /**
     * Holds the element type imported from the product package. The setter stores the caller's
     * list reference, not a copy.
     */
    private List<NewHomeProductBean> items;
    /**
     * Null until set. Each entry is a `RelationVideoListBean` carrying its own id, name and URLs.
     */
    private List<RelationVideoListBean> relationVideoList;

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public Boolean getFabulousFlag() {
        return fabulousFlag;
    }

    public void setFabulousFlag(Boolean fabulousFlag) {
        this.fabulousFlag = fabulousFlag;
    }

    public String getFabulousNum() {
        return fabulousNum;
    }

    public void setFabulousNum(String fabulousNum) {
        this.fabulousNum = fabulousNum;
    }

    public Boolean getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(Boolean likeFlag) {
        this.likeFlag = likeFlag;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getShareCount() {
        return shareCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public String getVideoHslUrl() {
        return videoHslUrl;
    }

    public void setVideoHslUrl(String videoHslUrl) {
        this.videoHslUrl = videoHslUrl;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoTypeName() {
        return videoTypeName;
    }

    public void setVideoTypeName(String videoTypeName) {
        this.videoTypeName = videoTypeName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public List<NewHomeProductBean> getItems() {
        return items;
    }

    public void setItems(List<NewHomeProductBean> items) {
        this.items = items;
    }

    public List<RelationVideoListBean> getRelationVideoList() {
        return relationVideoList;
    }

    /**
     * Assigns the given list as-is, so later edits by the caller, or a null argument, show through
     * `getRelationVideoList`.
     */
    public void setRelationVideoList(List<RelationVideoListBean> relationVideoList) {
        this.relationVideoList = relationVideoList;
    }

    /**
     * A static nested class, so it can be created without an outer instance. It has an int id and
     * three String fields, with plain accessors and no logic.
     */
    public static class RelationVideoListBean {

        /**
         * Reads 0 when unset, because it is a primitive.
         */
        private int id;
        private String payUrl;
        private String videoHslUrl;
        private String videoName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPayUrl() {
            return payUrl;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }

        public String getVideoHslUrl() {
            return videoHslUrl;
        }

        public void setVideoHslUrl(String videoHslUrl) {
            this.videoHslUrl = videoHslUrl;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }
    }
}
