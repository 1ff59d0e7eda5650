/*
 * Holds one avatarUrl string, which is stored and returned as given without any check.
 */
package cn.velrelor.union.bean.topic;

public class UserListBean {
    private String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
