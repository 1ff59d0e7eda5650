/*
 * Describes one live post: an image url, a title, a numeric id, a channel name, id and type, a
 * branch code and name, a group type and name, and a favourite flag. All fields are mutable and
 * independent, so nothing keeps channelName in step with channelId or branchName with branchCode.
 */
package cn.velrelor.union.bean.homechild;

public class LivePostBean {
    private String imgUrl;
    private String title;
    private String channelName;
    /**
     * Reads false until set, so a fresh item counts as not favourited; setFavourite changes it in
     * place.
     */
    private boolean favourite;
    /**
     * id is an int that reads 0 when unset, while channelId is a string, so the two cannot be
     * compared directly.
     */
    private int id;
    private String branchCode;
    private String branchName;
    /**
     * groupType and channelType are free strings; no values are enforced here.
     */
    private String groupType;
    private String groupName;
    private String channelId;
    private String channelType;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }
}
