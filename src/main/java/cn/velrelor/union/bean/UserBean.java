/*
 * Holds one user's profile, permission flags, store selection and organisation codes as a mutable
 * bean, with plain getters and setters and a Parcelable implementation so it can be passed between
 * Android components. writeToParcel and the Parcel constructor move a subset of the fields in one
 * fixed sequence, and the two must stay in step. Each value read back comes from the position the
 * writer used, so adding, removing or reordering a field in only one of them shifts every later
 * value. Fields left out of that sequence exist only on the instance that set them and come back
 * at their defaults after unparcelling.
 */
package cn.velrelor.union.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.velrelor.union.bean.product.Analysis;

import com.tencent.scanlib.kit.QBarCodeKit;

import java.util.List;

public class UserBean implements Parcelable {
    /**
     * The Android framework looks up this static field by the name CREATOR to rebuild instances
     * from a Parcel; createFromParcel delegates to the protected Parcel constructor, which reads
     * in the order writeToParcel wrote.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) {
            return new UserBean(in);
        }

        @Override
        public UserBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null; the framework fills
            // the slots itself.
            return new UserBean[size];
        }
    };
    /**
     * analysis, service_phone, service_qq, notify_comment_cnt, qBarCodeKit, hintList,
     * shop_type_list, store_deliver_name, store_deliver_code, shop_cnt, customNickname,
     * branchName, branchCode and requestId are never written to or read from a Parcel, so a copy
     * rebuilt from one has them at their defaults: null, 0, or "" for customNickname.
     */
    private Analysis analysis;
    private int id; //id
    private String avatar_url; //头像
    private String nickname; //昵称
    private String mobile; //手机号
    private String store; //门店
    private boolean can_order; //是否有权限,true,false
    private boolean can_mobile_login; //是否有权限,true,false
    private int type; //用户类型{1、超级管理员2、分店管理员3、营销人员}
    private String service_phone; //电话
    private String service_qq; //QQ
    /**
     * Held as a String rather than a number, so a caller has to parse it before doing arithmetic
     * with it.
     */
    private String notify_comment_cnt; //动态条数
    private int credit; //积分
    private int like_posts_count;
    private int screenshots;
    private String guest_uuid;
    private QBarCodeKit qBarCodeKit;
    private String role;
    private String deliver_address;
    private String servant_name;
    private String servant_tel;
    private String session;
    private List<String> hintList;


    private List<ShopTypeBean> shop_type_list;
    private String branche_company_name;
    private String store_deliver_name;
    private String store_deliver_code;
    private int shop_cnt;//门店数量
    /**
     * customNickname and wechat_nickname start as "" rather than null. wechat_nickname keeps that
     * value only until the Parcel constructor overwrites it with whatever was written, which may
     * be null, while customNickname stays "" because it is not parcelled.
     */
    private String customNickname = "";
    private String wechat_nickname = "";
    private boolean has_shop_selected;//判断是否选过门店
    /**
     * Store must implement Parcelable for readParcelable to assign into this field. Nothing in
     * this class ties this value to has_shop_selected, so either one can be set without the other.
     */
    private Store shop_selected;
    private boolean need_select_shop_type;//是否需要选择门店类型
    private String shop_type_str;
    private String sex;
    private String generation;
    private String requestId;
    private String userType;
    /**
     * Boxed so it can be null when it was never set; unboxing the result of getCoupon_cnt into an
     * int then throws NullPointerException.
     */
    private Integer coupon_cnt;
    private String branchName;
    private String branchCode;
    private String userOrgCode;
    private String userOrgType;
    private String companyName;
    private String companyCode;
    private String storeCode;
    private String storeType;
    private String userName;
    /**
     * Uses the same null handling as coupon_cnt: a null value is written as 0, so an unparcelled
     * copy reports 0 instead of null.
     */
    private Integer adminIdentity;
    private boolean hasPostCommentFlag;
    /**
     * Leaves every field at its Java default except the two nickname strings, which start as "";
     * fill the rest through the setters.
     */
    public UserBean() {
    }

    /**
     * Returns the one shared static CREATOR; no new creator is made per call.
     */
    public static Creator<UserBean> getCREATOR() {
        return CREATOR;
    }

    public Integer getAdminIdentity() {
        return adminIdentity;
    }

    public Analysis getAnalysis() {
        return analysis;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getBranche_company_name() {
        return branche_company_name;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Integer getCoupon_cnt() {
        return coupon_cnt;
    }

    public int getCredit() {
        return credit;
    }

    public String getCustomNickname() {
        return customNickname;
    }

    public String getDeliver_address() {
        return deliver_address;
    }

    public String getGeneration() {
        return generation;
    }

    public String getGuest_uuid() {
        return guest_uuid;
    }

    public List<String> getHintList() {
        return hintList;
    }

    public int getId() {
        return id;
    }

    public int getLike_posts_count() {
        return like_posts_count;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNotify_comment_cnt() {
        return notify_comment_cnt;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getRole() {
        return role;
    }

    public int getScreenshots() {
        return screenshots;
    }

    public String getServant_name() {
        return servant_name;
    }

    public String getServant_tel() {
        return servant_tel;
    }

    public String getService_phone() {
        return service_phone;
    }

    public String getService_qq() {
        return service_qq;
    }

    public String getSession() {
        return session;
    }

    public String getSex() {
        return sex;
    }

    public int getShop_cnt() {
        return shop_cnt;
    }

    public Store getShop_selected() {
        return shop_selected;
    }

    public List<ShopTypeBean> getShop_type_list() {
        return shop_type_list;
    }

    public String getShop_type_str() {
        return shop_type_str;
    }

    public String getStore() {
        return store;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreType() {
        return storeType;
    }

    public String getStore_deliver_code() {
        return store_deliver_code;
    }

    public String getStore_deliver_name() {
        return store_deliver_name;
    }

    public int getType() {
        return type;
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

    public String getWechat_nickname() {
        return wechat_nickname;
    }

    public QBarCodeKit getqBarCodeKit() {
        return qBarCodeKit;
    }

    public boolean isCan_mobile_login() {
        return can_mobile_login;
    }

    public boolean isCan_order() {
        return can_order;
    }

    public boolean isHasPostCommentFlag() {
        return hasPostCommentFlag;
    }

    public boolean isHas_shop_selected() {
        return has_shop_selected;
    }

    public boolean isNeed_select_shop_type() {
        return need_select_shop_type;
    }

    public void setAdminIdentity(Integer adminIdentity) {
        this.adminIdentity = adminIdentity;
    }

    public void setAnalysis(Analysis analysis) {
        this.analysis = analysis;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBranche_company_name(String branche_company_name) {
        this.branche_company_name = branche_company_name;
    }

    public void setCan_mobile_login(boolean can_mobile_login) {
        this.can_mobile_login = can_mobile_login;
    }

    public void setCan_order(boolean can_order) {
        this.can_order = can_order;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCoupon_cnt(Integer coupon_cnt) {
        this.coupon_cnt = coupon_cnt;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public void setCustomNickname(String customNickname) {
        this.customNickname = customNickname;
    }

    public void setDeliver_address(String deliver_address) {
        this.deliver_address = deliver_address;
    }

    public void setGeneration(String generation) {
        this.generation = generation;
    }

    public void setGuest_uuid(String guest_uuid) {
        this.guest_uuid = guest_uuid;
    }

    public void setHasPostCommentFlag(boolean hasPostCommentFlag) {
        this.hasPostCommentFlag = hasPostCommentFlag;
    }

    public void setHas_shop_selected(boolean has_shop_selected) {
        this.has_shop_selected = has_shop_selected;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes the caller makes to
     * that list show through getHintList. setShop_type_list behaves the same way.
     */
    public void setHintList(List<String> hintList) {
        this.hintList = hintList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLike_posts_count(int like_posts_count) {
        this.like_posts_count = like_posts_count;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNeed_select_shop_type(boolean need_select_shop_type) {
        this.need_select_shop_type = need_select_shop_type;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNotify_comment_cnt(String notify_comment_cnt) {
        this.notify_comment_cnt = notify_comment_cnt;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setScreenshots(int screenshots) {
        this.screenshots = screenshots;
    }

    public void setServant_name(String servant_name) {
        this.servant_name = servant_name;
    }

    public void setServant_tel(String servant_tel) {
        this.servant_tel = servant_tel;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }

    public void setService_qq(String service_qq) {
        this.service_qq = service_qq;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShop_cnt(int shop_cnt) {
        this.shop_cnt = shop_cnt;
    }

    public void setShop_selected(Store shop_selected) {
        this.shop_selected = shop_selected;
    }

    public void setShop_type_list(List<ShopTypeBean> shop_type_list) {
        this.shop_type_list = shop_type_list;
    }

    public void setShop_type_str(String shop_type_str) {
        this.shop_type_str = shop_type_str;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public void setStore_deliver_code(String store_deliver_code) {
        this.store_deliver_code = store_deliver_code;
    }

    public void setStore_deliver_name(String store_deliver_name) {
        this.store_deliver_name = store_deliver_name;
    }

    public void setType(int type) {
        this.type = type;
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

    public void setWechat_nickname(String wechat_nickname) {
        this.wechat_nickname = wechat_nickname;
    }

    public void setqBarCodeKit(QBarCodeKit qBarCodeKit) {
        this.qBarCodeKit = qBarCodeKit;
    }

    /**
     * Sets only these seven fields. Every other field keeps its default, as with the no-argument
     * constructor, so can_mobile_login is false and coupon_cnt and adminIdentity are null.
     */
    public UserBean(int id, String avatar_url, String nickname, String mobile, String store, int type, boolean can_order) {
        this.id = id;
        this.avatar_url = avatar_url;
        this.nickname = nickname;
        this.mobile = mobile;
        this.store = store;
        this.type = type;
        this.can_order = can_order;
    }

    /**
     * Parcel values carry no names, so each read takes the next slot whichever field it is meant
     * for. That is why this sequence has to mirror writeToParcel exactly.
     */
    protected UserBean(Parcel in) {
        id = in.readInt();
        avatar_url = in.readString();
        nickname = in.readString();
        mobile = in.readString();
        store = in.readString();
        type = in.readInt();
        // Each boolean travels as one byte: writeToParcel sends 1 for true and 0 for false, and
        // any non-zero byte reads back as true.
        can_order = in.readByte() != 0;
        can_mobile_login = in.readByte() != 0;
        credit = in.readInt();
        like_posts_count = in.readInt();
        screenshots = in.readInt();
        guest_uuid = in.readString();
        role = in.readString();
        deliver_address = in.readString();
        servant_name = in.readString();
        servant_tel = in.readString();
        session = in.readString();
        branche_company_name = in.readString();
        has_shop_selected = in.readByte() != 0;
        // Store's class loader lets the Store type named in the parcel be resolved. A null
        // shop_selected written by writeParcelable reads back as null.
        shop_selected = in.readParcelable(Store.class.getClassLoader());
        need_select_shop_type = in.readByte() != 0;
        shop_type_str = in.readString();
        sex = in.readString();
        generation = in.readString();
        userType = in.readString();
        // readInt returns a primitive that autoboxes into the Integer field. For example, a
        // coupon_cnt that was null on the sending side arrives here as Integer 0.
        coupon_cnt = in.readInt();
        wechat_nickname = in.readString();
        userOrgCode = in.readString();
        userOrgType = in.readString();
        companyName = in.readString();
        companyCode = in.readString();
        storeCode = in.readString();
        storeType = in.readString();
        userName = in.readString();
        adminIdentity = in.readInt();
        // Reads the flag with readBoolean to match the writeBoolean at the end of writeToParcel,
        // unlike the byte encoding used for the earlier flags; both ends must use the same
        // encoding for this last value.
        hasPostCommentFlag = in.readBoolean();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled content holds no file descriptors. Only strings,
        // ints, bytes, a boolean and one nested Parcelable are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(avatar_url);
        dest.writeString(nickname);
        dest.writeString(mobile);
        dest.writeString(store);
        dest.writeInt(type);
        dest.writeByte((byte) (can_order ? 1 : 0));
        dest.writeByte((byte) (can_mobile_login ? 1 : 0));
        dest.writeInt(credit);
        dest.writeInt(like_posts_count);
        dest.writeInt(screenshots);
        dest.writeString(guest_uuid);
        dest.writeString(role);
        dest.writeString(deliver_address);
        dest.writeString(servant_name);
        dest.writeString(servant_tel);
        dest.writeString(session);
        dest.writeString(branche_company_name);
        dest.writeByte((byte) (has_shop_selected ? 1 : 0));
        // Writes the Store's class name followed by its own content, or a null marker when
        // shop_selected is null; flags is passed on to it unchanged.
        dest.writeParcelable(shop_selected, flags);
        dest.writeByte((byte) (need_select_shop_type ? 1 : 0));
        dest.writeString(shop_type_str);
        dest.writeString(sex);
        dest.writeString(generation);
        dest.writeString(userType);
        // unset counts are written as 0
        dest.writeInt(coupon_cnt != null ? coupon_cnt : 0);
        dest.writeString(wechat_nickname);
        dest.writeString(userOrgCode);
        dest.writeString(userOrgType);
        dest.writeString(companyName);
        dest.writeString(companyCode);
        dest.writeString(storeCode);
        dest.writeString(storeType);
        dest.writeString(userName);
        dest.writeInt(adminIdentity != null ? adminIdentity : 0);
        dest.writeBoolean(hasPostCommentFlag);

    }
}
