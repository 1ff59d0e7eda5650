/*
 * Carries five string fields for another user's profile (avatar URL, custom nickname, description,
 * company name, store name), with plain getters and setters and no other logic.
 */
package cn.velrelor.union.bean.user;

public class OtherUserBean {

    /**
     * Each field starts as an empty string, so a getter on an unset field returns "" rather than
     * null; passing null to a setter replaces that default.
     */
    private String avatarUrl = "";
    private String customNickname = "";
    private String userDescription = "";
    private String companyName = "";
    private String storeName = "";


    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCustomNickname() {
        return customNickname;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getUserDescription() {
        return userDescription;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCustomNickname(String customNickname) {
        this.customNickname = customNickname;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setUserDescription(String userDescription) {
        this.userDescription = userDescription;
    }
}
