/*
 * Describes one trend entry with text, image and URL strings plus int index and targetId. The tops
 * field holds further NewSearchTrend objects, so entries can nest into a tree of any depth.
 */
package cn.velrelor.union.bean.search;

import java.util.List;


public class NewSearchTrend {


    private String desc;
    private String image;
    /**
     * index and targetId default to 0 when never set, so a stored 0 cannot be told apart from a
     * value that was never assigned.
     */
    private int index;
    private String indexUrl;
    private String tagTypeUrl;
    private int targetId;
    private String targetName;
    private String viewCountStr;
    /**
     * Self-typed list: each child can carry its own tops, so a walk over the tree has to stop at
     * null or empty lists, since nothing in this class limits depth.
     */
    private List<NewSearchTrend> tops;

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public int getIndex() {
        return index;
    }

    public String getIndexUrl() {
        return indexUrl;
    }

    public String getTagTypeUrl() {
        return tagTypeUrl;
    }

    public int getTargetId() {
        return targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public List<NewSearchTrend> getTops() {
        return tops;
    }

    public String getViewCountStr() {
        return viewCountStr;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIndexUrl(String indexUrl) {
        this.indexUrl = indexUrl;
    }

    public void setTagTypeUrl(String tagTypeUrl) {
        this.tagTypeUrl = tagTypeUrl;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTops(List<NewSearchTrend> tops) {
        this.tops = tops;
    }

    public void setViewCountStr(String viewCountStr) {
        this.viewCountStr = viewCountStr;
    }
}
