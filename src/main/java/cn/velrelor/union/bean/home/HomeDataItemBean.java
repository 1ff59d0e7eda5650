/*
 * Stores one item of a home data feed: tracking strings for floor and source, display and link
 * fields, ids, a nested HomeTopicDetailBean, a list of HomeDataDetailListBean children, a task
 * list, a hot post and a popup id. The seven tracking strings start as "-" rather than null, so
 * reading them before any set gives a placeholder; the other reference fields start null and the
 * ints start at 0. HomeDataDetailListBean extends this class and is also the element type of
 * detailList, which lets items nest. Every accessor only reads or writes its own field.
 */
package cn.velrelor.union.bean.home;

import cn.velrelor.union.bean.collection.TopicCollectionListBean;
import cn.velrelor.union.bean.integral.IntegralTaskListItemBean;

import java.util.List;

public class HomeDataItemBean {

    /**
     * The "-" default keeps the getter from returning null on a fresh object, so string joins and
     * equals calls need no null guard; the setter stores whatever it is given, so passing null
     * still brings null back.
     */
    private String floorArea = "-";     //楼层区域
    private String floor = "-";         //楼层
    private String firstSourceType = "-";       //一级来源类型
    private String firstSourceName = "-";       //一级来源名称
    private String filterType = "-";        //二级来源类型
    private String filterName = "-";        //二级来源名称
    /**
     * Held as a String, so a real id and the "-" placeholder share one type; code that needs a
     * number must parse it and expect "-".
     */
    private String filterID = "-";      //二级来源ID
    /**
     * The only tracking field that is not a "-" string; it is an int defaulting to 0.
     */
    private int bdType = 0;

    public int getBdType() {
        return bdType;
    }

    /**
     * Stores the value as given with no range check, so any int, negative ones included, is
     * accepted.
     */
    public void setBdType(int bdType) {
        this.bdType = bdType;
    }

    public String getFloorArea() {
        return floorArea;
    }

    public void setFloorArea(String floorArea) {
        this.floorArea = floorArea;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFirstSourceType() {
        return firstSourceType;
    }

    public void setFirstSourceType(String firstSourceType) {
        this.firstSourceType = firstSourceType;
    }

    public String getFirstSourceName() {
        return firstSourceName;
    }

    public void setFirstSourceName(String firstSourceName) {
        this.firstSourceName = firstSourceName;
    }

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public String getFilterID() {
        return filterID;
    }

    public void setFilterID(String filterID) {
        this.filterID = filterID;
    }

    /**
     * Fields from here down have no explicit initializers: strings and lists start null and ints
     * start 0, unlike the "-" tracking fields above.
     */
    private String currentName;
    private HomeTopicDetailBean detail;
    private List<HomeDataDetailListBean> detailList;
    /**
     * id, parentId and targetId are ints, so 0 is what an unset value reads as.
     */
    private int id;
    private String imgUrl;
    /**
     * An int, not a boolean; the class gives its values no meaning and leaves that to callers.
     */
    private int isShow;
    /**
     * jumpid, positionId, postID and sharedUserId are Strings while id, parentId and targetId are
     * ints, so id-like values in this class come in both types.
     */
    private String jumpid;
    private String jumptype;
    private String linkType;
    private String linkUrl;
    private String lookVideoTabLabel;   // 跳转到看视频时选中区域标签
    private String modelName;
    private String moduleName;
    /**
     * Separate from moduleName; neither setter copies into the other.
     */
    private String moduleName2;
    private String name;
    private int parentId;
    private String parentName;
    private String partakeTitle;
    private String positionId;
    private String positionName;
    private String postID;
    private String postName;
    private String sharedUserId;
    private String subtitle;
    private String targetCode;
    private int targetId;
    private String targetName;
    private String title;
    private String type;

    private String contentTitle;

    /**
     * Holds IntegralTaskListItemBean entries by reference; null until setTaskList is called.
     */
    private List<IntegralTaskListItemBean> taskList;
    /**
     * A single TopicCollectionListBean object rather than a list; null until set.
     */
    private TopicCollectionListBean hotPost;
    /**
     * Reads 0 until set.
     */
    private int popupId;

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public TopicCollectionListBean getHotPost() {
        return hotPost;
    }

    public void setHotPost(TopicCollectionListBean hotPost) {
        this.hotPost = hotPost;
    }

    public List<IntegralTaskListItemBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<IntegralTaskListItemBean> taskList) {
        this.taskList = taskList;
    }

    public int getPopupId() {
        return popupId;
    }

    public void setPopupId(int popupId) {
        this.popupId = popupId;
    }

    public String getCurrentName() {
        return currentName;
    }

    public HomeTopicDetailBean getDetail() {
        return detail;
    }

    public List<HomeDataDetailListBean> getDetailList() {
        // Returns the stored list or null, so callers iterating it must check for null first.
        return detailList;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Returns the raw int; any zero or non-zero test belongs to the caller.
     */
    public int getIsShow() {
        return isShow;
    }

    public String getJumpid() {
        return jumpid;
    }

    public String getJumptype() {
        return jumptype;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLookVideoTabLabel() {
        return lookVideoTabLabel;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getModuleName2() {
        return moduleName2;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public String getPartakeTitle() {
        return partakeTitle;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getPostID() {
        return postID;
    }

    public String getPostName() {
        return postName;
    }

    public String getSharedUserId() {
        return sharedUserId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTargetCode() {
        return targetCode;
    }

    public int getTargetId() {
        return targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setCurrentName(String currentName) {
        this.currentName = currentName;
    }

    /**
     * Replaces any previous HomeTopicDetailBean wholesale; fields are not merged.
     */
    public void setDetail(HomeTopicDetailBean detail) {
        this.detail = detail;
    }

    /**
     * Stores the given list reference without copying, so later changes to the caller's list show
     * through getDetailList.
     */
    public void setDetailList(List<HomeDataDetailListBean> detailList) {
        this.detailList = detailList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setJumpid(String jumpid) {
        this.jumpid = jumpid;
    }

    public void setJumptype(String jumptype) {
        this.jumptype = jumptype;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLookVideoTabLabel(String lookVideoTabLabel) {
        this.lookVideoTabLabel = lookVideoTabLabel;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setModuleName2(String moduleName2) {
        this.moduleName2 = moduleName2;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setPartakeTitle(String partakeTitle) {
        this.partakeTitle = partakeTitle;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setPostID(String postID) {
        this.postID = postID;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setSharedUserId(String sharedUserId) {
        this.sharedUserId = sharedUserId;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTargetCode(String targetCode) {
        this.targetCode = targetCode;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Free-form string; the setter does not check it against any fixed set of values.
     */
    public void setType(String type) {
        this.type = type;
    }
}
