/*
 * Flat record of one live entry: image URL, show and type codes, branch code and name, share flag,
 * creation and update times, head image, id, publish code and name. Int codes read 0, can_share
 * reads false and strings read null until their setters run.
 */
package cn.velrelor.union.bean.live;

public class LiveInfoBean {

    private String activity_img_url;

    private int activity_show;

    private int activity_type;

    private String branchCode;

    private String branchName;

    private boolean can_share;

    /**
     * Kept as a String, like update_time; nothing here parses or checks its format, so any text
     * set is returned unchanged.
     */
    private String created_time;

    private String head_img;

    /**
     * The id is a String, unlike the int ids in LiveActivityBean, so comparing two ids needs
     * equals rather than ==.
     */
    private String id;

    /**
     * An int rather than a boolean, so any integer can be stored; nothing here limits it to
     * particular codes.
     */
    private int is_published;

    private String name;

    private String update_time;

    public String getActivity_img_url() {
        return activity_img_url;
    }

    public int getActivity_show() {
        return activity_show;
    }

    public int getActivity_type() {
        return activity_type;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getId() {
        return id;
    }

    public int getIs_published() {
        return is_published;
    }

    public String getName() {
        return name;
    }

    public String getUpdate_time() {
        return update_time;
    }

    /**
     * Uses the is prefix with the underscored name, so the bean property is can_share.
     */
    public boolean isCan_share() {
        return can_share;
    }

    public void setActivity_img_url(String activity_img_url) {
        this.activity_img_url = activity_img_url;
    }

    public void setActivity_show(int activity_show) {
        this.activity_show = activity_show;
    }

    public void setActivity_type(int activity_type) {
        this.activity_type = activity_type;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setCan_share(boolean can_share) {
        this.can_share = can_share;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_published(int is_published) {
        this.is_published = is_published;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
