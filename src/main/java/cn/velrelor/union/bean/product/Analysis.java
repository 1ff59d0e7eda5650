/*
 * Groups company, store, delivery, user and page-source strings into one mutable bean. The seven
 * enter-source and referrer fields start as the placeholder "未定义" ("undefined"), so a reader gets
 * that text rather than null when no setter has run, while every other field starts null.
 * Accessors neither validate nor trim, and passing null to a setter replaces the placeholder with
 * null.
 */
package cn.velrelor.union.bean.product;

public class Analysis {



    /**
     * Company, delivery, store and user fields have no initializer, so they stay null until the
     * matching setter is called.
     */
    private String companyCode;
    private String companyName;
    private String deliver;
    private String deliverid;
    /**
     * Each default is assigned per instance at construction, so a caller can tell "never set" from
     * a real value by comparing against the placeholder text.
     */
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    /**
     * The referrer trio defaults the same way as the enter-source fields, so both groups read
     * "未定义" together on a fresh instance.
     */
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";
    private String storeCode;
    private String storeType;
    private String storeid;
    private String storename;
    private String userName;
    private String userOrgCode;
    private String userOrgType;
    private String userType;
    /**
     * Fields such as userid, storeid and deliverid are all lowercase, unlike userName, and their
     * accessors are getUserid and setUserid, so any name-based mapping must use that spelling.
     */
    private String userid;


    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDeliver() {
        return deliver;
    }

    public String getDeliverid() {
        return deliverid;
    }

    public String getEnterSource() {
        return enterSource;
    }

    public String getEnterSourceName() {
        return enterSourceName;
    }

    public String getEnterSourcePageId() {
        return enterSourcePageId;
    }

    public String getEnterSourceType() {
        return enterSourceType;
    }

    public String getReferrerPage() {
        return referrerPage;
    }

    public String getReferrerPageName() {
        return referrerPageName;
    }

    public String getReferrerPageType() {
        return referrerPageType;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreType() {
        return storeType;
    }

    public String getStoreid() {
        return storeid;
    }

    public String getStorename() {
        return storename;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserOrgCode() {
        return userOrgCode;
    }

    public String getUserOrgType() {
        return userOrgType;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserid() {
        return userid;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDeliver(String deliver) {
        this.deliver = deliver;
    }

    public void setDeliverid(String deliverid) {
        this.deliverid = deliverid;
    }

    /**
     * Overwrites the placeholder; after a call with null, getEnterSource returns null instead of
     * "未定义".
     */
    public void setEnterSource(String enterSource) {
        this.enterSource = enterSource;
    }

    public void setEnterSourceName(String enterSourceName) {
        this.enterSourceName = enterSourceName;
    }

    public void setEnterSourcePageId(String enterSourcePageId) {
        this.enterSourcePageId = enterSourcePageId;
    }

    public void setEnterSourceType(String enterSourceType) {
        this.enterSourceType = enterSourceType;
    }

    /**
     * Follows the same rule as the enter-source setters: once this runs, the default is gone.
     */
    public void setReferrerPage(String referrerPage) {
        this.referrerPage = referrerPage;
    }

    public void setReferrerPageName(String referrerPageName) {
        this.referrerPageName = referrerPageName;
    }

    public void setReferrerPageType(String referrerPageType) {
        this.referrerPageType = referrerPageType;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserOrgCode(String userOrgCode) {
        this.userOrgCode = userOrgCode;
    }

    public void setUserOrgType(String userOrgType) {
        this.userOrgType = userOrgType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
