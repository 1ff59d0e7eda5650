/*
 * Mutable record of one tracking event: the user, time, company, device, build, module and event
 * type, plus the content, channel, campaign, message type, product ids, display channel and the
 * jump target, link, titles, link type and show flag tied to it. Every field but p_id is a String,
 * so no numeric form or range is checked. Each getter and setter simply reads or stores its field,
 * and any field never set stays null.
 */
package cn.velrelor.union.bean;

import java.util.List;

public class BuriedpointBean {
    // 用户编号
    private String u_id;

    // 时间戳
    private String st;

    // 企业名称
    private String e_name;

    // 设备唯一标识
    private String dt;

    // app build
    private String av;

    // 模块
    private String mt;

    // 埋点类型
    private String et;

    // 埋点内容
    private String c_content;

    // 频道ID
    private String c_id;

    // 营销活动 ID
    private String b_id;

    // 消息类型
    private String msg_type;

    // 内容 ID
    private String s_content;

    // 商品 ID
    private List<String> p_id;

    // 展示渠道
    private String s_ch;

    // 跳转 targetId(内容 ID)
    private String targetId;

    // 跳转 linkUrl(要跳转到的地址)
    private String linkUrl;

    // 头
    private String title;

    // 副标题
    private String subtitle;

    // 跳转类型
    private String linkType;

    // 是否显示
    private String isShow;

    /**
     * Has no default and no check, so it stays null unless setToUser is called, like every other
     * field here.
     */
    private String toUser;

    /**
     * Set only through setName; nothing in this class reads it to build other values.
     */
    private String name;

    public String getAv() {
        return av;
    }

    public String getB_id() {
        return b_id;
    }

    public String getC_content() {
        return c_content;
    }

    public String getC_id() {
        return c_id;
    }

    public String getDt() {
        return dt;
    }

    public String getE_name() {
        return e_name;
    }

    public String getEt() {
        return et;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public String getMt() {
        return mt;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list object itself, so a caller that adds or removes ids changes this
     * event's product list too.
     */
    public List<String> getP_id() {
        return p_id;
    }

    public String getS_ch() {
        return s_ch;
    }

    public String getS_content() {
        return s_content;
    }

    public String getSt() {
        return st;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTitle() {
        return title;
    }

    public String getToUser() {
        return toUser;
    }

    public String getU_id() {
        return u_id;
    }

    public void setAv(String av) {
        this.av = av;
    }

    public void setB_id(String b_id) {
        this.b_id = b_id;
    }

    public void setC_content(String c_content) {
        this.c_content = c_content;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public void setE_name(String e_name) {
        this.e_name = e_name;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    /**
     * No URL parsing or validation happens here, and linkType and targetId are stored
     * independently, so keeping them consistent is up to the caller.
     */
    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public void setMt(String mt) {
        this.mt = mt;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the given list reference without copying, so later edits by the caller show through
     * getP_id; passing null leaves getP_id returning null.
     */
    public void setP_id(List<String> p_id) {
        this.p_id = p_id;
    }

    public void setS_ch(String s_ch) {
        this.s_ch = s_ch;
    }

    public void setS_content(String s_content) {
        this.s_content = s_content;
    }

    /**
     * The timestamp is kept as text, so any number format, unit or empty value passes through
     * unchanged.
     */
    public void setSt(String st) {
        this.st = st;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }
}
