/*
 * Holds the details of one topic: cover and labels, display flags, reward information, share URL,
 * server time, jump target, description, ids, and participant and view counts with their display
 * strings. The class is a flat mutable holder. Setters store values as given, and getters return
 * them without validating, converting or cross-checking related fields. Reward times appear both
 * as strings and as BigDecimal values, and counts both as ints and as strings. Every pair is set
 * independently, so a maintainer who changes one must update its partner.
 */
package cn.velrelor.union.bean.topic;

import java.math.BigDecimal;
import java.util.List;

public class TopicDetailBean {


    private String coverImgUrl;                                  //封面地址
    /**
     * favouriteFlag, hotFlag, newFlag, rewardFlag and topicRewardFlag are Boolean wrappers that
     * read null when unset; unboxing them in an if condition then throws NullPointerException, so
     * Boolean.TRUE.equals(...) is the null-tolerant test.
     */
    private Boolean favouriteFlag;                               //是否被用户收藏
    private String flag1;                                        //标签1
    private String flag2;                                        //标签2
    private Boolean hotFlag;                                     //是否热门
    /**
     * A plain int that defaults to 0; nothing in this class limits which values it may hold.
     */
    private int jumpMode;                                        //点击前往加入帖子的模式
    private Boolean newFlag;                                     //是否最新
    private String rewardCoverImgUrl;                            //奖励图片
    private String rewardDesc;                                   //奖励描述 任务描述
    /**
     * The string time and rewardEndTimeLong are stored separately, and no code keeps them matched;
     * the same holds for rewardStartTime and rewardStartTimeLong.
     */
    private String rewardEndTime;                                //奖励活动结束时间
    /**
     * Compare BigDecimal values with compareTo, not equals, because equals also compares scale.
     * For example, new BigDecimal("1.0").equals(new BigDecimal("1")) is false, while compareTo
     * returns 0.
     */
    private BigDecimal rewardEndTimeLong;                        //奖励活动结束时间
    private Boolean rewardFlag;                                  //是否有奖励
    private String rewardName;                                   //奖励名称
    /**
     * Held as a String, not a number; arithmetic needs parsing first, and new BigDecimal(text)
     * throws NumberFormatException when the text is not numeric.
     */
    private String rewardRetailPrice;                            //奖励价格
    private String rewardStartTime;                              //奖励开始时间
    private BigDecimal rewardStartTimeLong;                      //奖励开始时间
    private int rewardType;                                      //奖励类型
    private String shareUrl;                                     //分享地址
    /**
     * Held as a BigDecimal like the two reward time values, so all three can be compared with
     * compareTo without any conversion. It is null when unset, and compareTo on null throws
     * NullPointerException.
     */
    private BigDecimal sysTimeLong;                              //服务器时间
    /**
     * A primitive int that reads 0 when unset, while targetType beside it is a String that reads
     * null; the two are set independently.
     */
    private int targetId;                                        //跳转的具体品,文章，链接等
    private String targetImg;                                    //跳转的品牌图标
    private String targetName;                                   //跳转的品牌名称
    private String targetType;                                   //跳转的品牌类型
    private String targetUrl;                                    //跳转到商品的地址
    private String topicDesc;                                    //主题介绍
    private int topicId;                                         //帖子主题的ID
    private String topicName;                                    //帖子的名称
    /**
     * Independent of rewardFlag above; no code here derives either flag from the other or requires
     * them to agree.
     */
    private Boolean topicRewardFlag;                             //话题的话题奖励标识
    /**
     * userCount and userCountStr, like viewCount and viewCountStr, are separate fields that
     * nothing recomputes; changing the number leaves the display string as it was.
     */
    private int userCount;                                       //帖子加入人数
    private String userCountStr;                                 //帖子加入人数 带“人”
    /**
     * The elements are the package-level UserListBean type, which differs from the nested
     * PlateListBean.ItemsBean.UserListBean, so lists of one cannot be assigned to the other. The
     * list is stored by reference and is null until set.
     */
    private List<UserListBean> userList;                         //最新加入用户
    private int viewCount;                                       //帖子浏览量
    private String viewCountStr;                                 //帖子浏览量 带“浏览”，如1302浏览，22W浏览等

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public Boolean getFavouriteFlag() {
        return favouriteFlag;
    }

    public String getFlag1() {
        return flag1;
    }

    public String getFlag2() {
        return flag2;
    }

    public Boolean getHotFlag() {
        return hotFlag;
    }

    public int getJumpMode() {
        return jumpMode;
    }

    public Boolean getNewFlag() {
        return newFlag;
    }

    public String getRewardCoverImgUrl() {
        return rewardCoverImgUrl;
    }

    public String getRewardDesc() {
        return rewardDesc;
    }

    public String getRewardEndTime() {
        return rewardEndTime;
    }

    public BigDecimal getRewardEndTimeLong() {
        return rewardEndTimeLong;
    }

    public Boolean getRewardFlag() {
        return rewardFlag;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getRewardRetailPrice() {
        return rewardRetailPrice;
    }

    public String getRewardStartTime() {
        return rewardStartTime;
    }

    public BigDecimal getRewardStartTimeLong() {
        return rewardStartTimeLong;
    }

    public int getRewardType() {
        return rewardType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public BigDecimal getSysTimeLong() {
        return sysTimeLong;
    }

    public int getTargetId() {
        return targetId;
    }

    public String getTargetImg() {
        return targetImg;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTopicDesc() {
        return topicDesc;
    }

    public int getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public Boolean getTopicRewardFlag() {
        return topicRewardFlag;
    }

    public int getUserCount() {
        return userCount;
    }

    public String getUserCountStr() {
        return userCountStr;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getViewCountStr() {
        return viewCountStr;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setFavouriteFlag(Boolean favouriteFlag) {
        this.favouriteFlag = favouriteFlag;
    }

    public void setFlag1(String flag1) {
        this.flag1 = flag1;
    }

    public void setFlag2(String flag2) {
        this.flag2 = flag2;
    }

    public void setHotFlag(Boolean hotFlag) {
        this.hotFlag = hotFlag;
    }

    public void setJumpMode(int jumpMode) {
        this.jumpMode = jumpMode;
    }

    public void setNewFlag(Boolean newFlag) {
        this.newFlag = newFlag;
    }

    public void setRewardCoverImgUrl(String rewardCoverImgUrl) {
        this.rewardCoverImgUrl = rewardCoverImgUrl;
    }

    public void setRewardDesc(String rewardDesc) {
        this.rewardDesc = rewardDesc;
    }

    public void setRewardEndTime(String rewardEndTime) {
        this.rewardEndTime = rewardEndTime;
    }

    public void setRewardEndTimeLong(BigDecimal rewardEndTimeLong) {
        this.rewardEndTimeLong = rewardEndTimeLong;
    }

    public void setRewardFlag(Boolean rewardFlag) {
        this.rewardFlag = rewardFlag;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardRetailPrice(String rewardRetailPrice) {
        this.rewardRetailPrice = rewardRetailPrice;
    }

    public void setRewardStartTime(String rewardStartTime) {
        this.rewardStartTime = rewardStartTime;
    }

    public void setRewardStartTimeLong(BigDecimal rewardStartTimeLong) {
        this.rewardStartTimeLong = rewardStartTimeLong;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSysTimeLong(BigDecimal sysTimeLong) {
        this.sysTimeLong = sysTimeLong;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void setTargetImg(String targetImg) {
        this.targetImg = targetImg;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setTopicDesc(String topicDesc) {
        this.topicDesc = topicDesc;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setTopicRewardFlag(Boolean topicRewardFlag) {
        this.topicRewardFlag = topicRewardFlag;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public void setUserCountStr(String userCountStr) {
        this.userCountStr = userCountStr;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setViewCountStr(String viewCountStr) {
        this.viewCountStr = viewCountStr;
    }
}
