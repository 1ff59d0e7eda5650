/*
 * Leaf record inside a SearchTrendItemBean's resultList: content and image strings plus three int
 * fields.
 */
package cn.velrelor.union.bean.search;


public class SearchTrendChildItemBean {


    private String content;
    private String image;
    private int index;
    /**
     * tagType is an int with no constants or checks here, so any int is accepted; index, tagType
     * and targetId all read 0 until set.
     */
    private int tagType;
    private int targetId;

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public int getIndex() {
        return index;
    }

    public int getTagType() {
        return tagType;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }
}
