/*
 * One page of a video feed: a list of VideoListBean entries, the page number to request next, a
 * Boolean hasNext and a history flag. The nested static VideoListBean is also the element type of
 * the list in SearchVideoResultBean, so changing its fields affects both result types. Neither
 * class does more than store and return fields.
 */
package cn.velrelor.union.bean.video;

import java.util.List;

public class LookAroundListBean {

    /**
     * hasNext is a Boolean wrapper that starts as null, unlike the primitive hasNext in
     * SearchVideoResultBean, so an unset value must be null-checked before unboxing.
     */
    private Boolean hasNext;
    private int nextPage;
    /**
     * videoList is null until setVideoList runs, and the setter stores the caller's list
     * reference, not a copy.
     */
    private List<VideoListBean> videoList;
    private boolean historyFlag;

    public Boolean getHasNext() {
        return hasNext;
    }

    public int getNextPage() {
        return nextPage;
    }

    public List<VideoListBean> getVideoList() {
        return videoList;
    }

    public boolean isHistoryFlag() {
        return historyFlag;
    }

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setHistoryFlag(boolean historyFlag) {
        this.historyFlag = historyFlag;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setVideoList(List<VideoListBean> videoList) {
        this.videoList = videoList;
    }

    /**
     * Because it is static, it can be created without an enclosing LookAroundListBean. Each
     * instance holds one video's cover, name, counts, flags, URLs and label.
     */
    public static class VideoListBean {

        /**
         * browseCount and fabulousCount are strings, so they are kept exactly as given and must be
         * parsed before any arithmetic.
         */
        private String browseCount;
        private String coverImage;
        private String fabulousCount;
        /**
         * fabulousFlag is a Boolean wrapper that is null until set, while hasItemFlag is a
         * primitive that defaults to false.
         */
        private Boolean fabulousFlag;
        private int id;
        private String name;
        private int verticalScreen;
        private String videoHslUrl;
        private String videoUrl;
        /**
         * contentType starts at 1, not 0, so an entry whose contentType is never set reports 1.
         */
        private int contentType = 1;
        private String videoTypeName;
        /**
         * labelId starts at -1, paired with labelName "全部". If only one of the two setters runs,
         * the pair no longer matches.
         */
        private int labelId = -1;
        private String labelName = "全部";
        private boolean hasItemFlag;
        /**
         * modelName starts as "-" rather than null or empty, so the getter on an unset entry
         * returns that dash.
         */
        private String modelName = "-";

        public String getBrowseCount() {
            return browseCount;
        }

        public int getContentType() {
            return contentType;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getFabulousCount() {
            return fabulousCount;
        }

        public Boolean getFabulousFlag() {
            return fabulousFlag;
        }

        public int getId() {
            return id;
        }

        public int getLabelId() {
            return labelId;
        }

        public String getLabelName() {
            return labelName;
        }

        public String getModelName() {
            return modelName;
        }

        public String getName() {
            return name;
        }

        public int getVerticalScreen() {
            return verticalScreen;
        }

        public String getVideoHslUrl() {
            return videoHslUrl;
        }

        public String getVideoTypeName() {
            return videoTypeName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public boolean isHasItemFlag() {
            return hasItemFlag;
        }

        public void setBrowseCount(String browseCount) {
            this.browseCount = browseCount;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setFabulousCount(String fabulousCount) {
            this.fabulousCount = fabulousCount;
        }

        public void setFabulousFlag(Boolean fabulousFlag) {
            this.fabulousFlag = fabulousFlag;
        }

        public void setHasItemFlag(boolean hasItemFlag) {
            this.hasItemFlag = hasItemFlag;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setVerticalScreen(int verticalScreen) {
            this.verticalScreen = verticalScreen;
        }

        public void setVideoHslUrl(String videoHslUrl) {
            this.videoHslUrl = videoHslUrl;
        }

        public void setVideoTypeName(String videoTypeName) {
            this.videoTypeName = videoTypeName;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
