/*
 * Plain data holder for one native call: session, type, called app, success flag, height, and the
 * entry-source and referrer-page fields, each read and written through its own getter and setter
 * with no checks.
 */
package cn.velrelor.union.bean.web;

public class NativeCallWebBean {
    /**
     * session, type and beCallApp have no default and read as null until set; isSuccess reads
     * false and height reads 0 until set.
     */
    private String session;
    private String type;
    private String beCallApp;
    private boolean isSuccess;

    /**
     * The four entry-source fields and the three referrer fields start as the same fixed non-empty
     * text rather than null, so a getter returns that text until a setter replaces it, and a
     * setter given null stores null.
     */
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private int height;

    /**
     * Each referrer field is set on its own, so setting one leaves the other two at their default
     * text.
     */
    private String referrerpage = "未定义";
    private String referrerpagename = "未定义";
    private String referrerpagetype = "未定义";

    public String getBeCallApp() {
        return this.beCallApp;
    }

    public String getEnterSource() {
        return this.enterSource;
    }

    public String getEnterSourceName() {
        return this.enterSourceName;
    }

    public String getEnterSourcePageId() {
        return this.enterSourcePageId;
    }

    public String getEnterSourceType() {
        return this.enterSourceType;
    }

    public int getHeight() {
        return this.height;
    }

    /**
     * The getter keeps the getIs prefix to match setIsSuccess, rather than the usual isSuccess()
     * form.
     */
    public boolean getIsSuccess() {
        return this.isSuccess;
    }

    public String getReferrerpage() {
        return this.referrerpage;
    }

    public String getReferrerpagename() {
        return this.referrerpagename;
    }

    public String getReferrerpagetype() {
        return this.referrerpagetype;
    }

    public String getSession() {
        return this.session;
    }

    public String getType() {
        return this.type;
    }

    public void setBeCallApp(String beCallApp2) {
        this.beCallApp = beCallApp2;
    }

    public void setEnterSource(String enterSource2) {
        this.enterSource = enterSource2;
    }

    public void setEnterSourceName(String enterSourceName2) {
        this.enterSourceName = enterSourceName2;
    }

    public void setEnterSourcePageId(String enterSourcePageId2) {
        this.enterSourcePageId = enterSourcePageId2;
    }

    public void setEnterSourceType(String enterSourceType2) {
        this.enterSourceType = enterSourceType2;
    }

    public void setHeight(int height2) {
        this.height = height2;
    }

    public void setIsSuccess(boolean success) {
        this.isSuccess = success;
    }

    public void setReferrerpage(String referrerpage2) {
        this.referrerpage = referrerpage2;
    }

    public void setReferrerpagename(String referrerpagename2) {
        this.referrerpagename = referrerpagename2;
    }

    public void setReferrerpagetype(String referrerpagetype2) {
        this.referrerpagetype = referrerpagetype2;
    }

    public void setSession(String session2) {
        this.session = session2;
    }

    public void setType(String type2) {
        this.type = type2;
    }
}
