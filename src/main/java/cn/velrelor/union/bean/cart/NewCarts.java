/*
 * Describes one promotion group of the cart: activity ids, type, status and display strings, an
 * optional rule id and level, a discounted total, and the list of Cart items in the group. Besides
 * plain getters and setters it implements Parcelable so a group can be passed between Android
 * components. writeToParcel writes every field in a fixed sequence; CREATOR hands the parcel to
 * the protected constructor, which reads them back in that same sequence.
 */
package cn.velrelor.union.bean.cart;

import android.os.Parcel;
import android.os.Parcelable;

import cn.velrelor.union.bean.address.PoiLightIndex;

import java.math.BigDecimal;
import java.util.List;

public class NewCarts implements Parcelable,Cloneable {

    private int activityId;
    private String activityStr;
    private int activityType;
    private int activityStatus;
    private String title;
    private int activitySwitch;
    private String coupons_str;
    private String activityStatusDesc;
    /**
     * Parcelled with writeList and read with readArrayList, so each element must be a type Parcel
     * can write as a value, such as a Parcelable or Serializable.
     */
    private List<PoiLightIndex>lightIndex;
    private int cou_id;
    private String desc;
    /**
     * Starts at zero rather than null, so a group that never receives a discount still returns
     * BigDecimal 0; a setter call or a parcel read can still replace it with null.
     */
    private BigDecimal blockDiscountedPrice=BigDecimal.valueOf(0);
    private String blockDiscountedPriceStr;
    /**
     * Boxed and defaulted to 0L, yet null is still accepted, and the parcel code carries that null
     * with a marker byte.
     */
    private Long activityRuleId=0L;
    private String activityLevelStr;
    /**
     * Boxed Integer with no default, so it is null until set; the parcel code keeps that null with
     * a presence byte.
     */
    private Integer activityLevel;
    /**
     * Parcelled with writeTypedList and rebuilt through Cart.CREATOR, so Cart must itself be
     * Parcelable.
     */
    private List<Cart> cart;
    public void setCart(List<Cart> cart) {
        this.cart = cart;
    }

    public int getActivityId() {
        return activityId;
    }

    public String getActivityStr() {
        return activityStr;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public String getTitle() {
        return title;
    }

    public int getActivitySwitch() {
        return activitySwitch;
    }

    public String getCoupons_str() {
        return coupons_str;
    }

    public String getActivityStatusDesc() {
        return activityStatusDesc;
    }

    public List<Cart> getCart() {
        return cart;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setActivityStatusDesc(String activityStatusDesc) {
        this.activityStatusDesc = activityStatusDesc;
    }

    public void setActivityStr(String activityStr) {
        this.activityStr = activityStr;
    }

    public void setActivitySwitch(int activitySwitch) {
        this.activitySwitch = activitySwitch;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setCoupons_str(String coupons_str) {
        this.coupons_str = coupons_str;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public List<PoiLightIndex> getLightIndex() {
        return lightIndex;
    }

    public void setLightIndex(List<PoiLightIndex> lightIndex) {
        this.lightIndex = lightIndex;
    }

    public int getCou_id() {
        return cou_id;
    }

    public void setCou_id(int cou_id) {
        this.cou_id = cou_id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public BigDecimal getBlockDiscountedPrice() {
        return blockDiscountedPrice;
    }

    public void setBlockDiscountedPrice(BigDecimal blockDiscountedPrice) {
        this.blockDiscountedPrice = blockDiscountedPrice;
    }

    public String getBlockDiscountedPriceStr() {
        return blockDiscountedPriceStr;
    }

    public void setBlockDiscountedPriceStr(String blockDiscountedPriceStr) {
        this.blockDiscountedPriceStr = blockDiscountedPriceStr;
    }

    public Long getActivityRuleId() {
        return activityRuleId;
    }

    public void setActivityRuleId(Long activityRuleId) {
        this.activityRuleId = activityRuleId;
    }

    public String getActivityLevelStr() {
        return activityLevelStr;
    }

    public void setActivityLevelStr(String activityLevelStr) {
        this.activityLevelStr = activityLevelStr;
    }

    public Integer getActivityLevel() {
        return activityLevel;
    }

    public void setActivityLevel(Integer activityLevel) {
        this.activityLevel = activityLevel;
    }

    /**
     * Leaves every field at its declared default: zero ints, null strings and lists, null
     * activityLevel, a BigDecimal zero and a rule id of 0L.
     */
    public NewCarts() {
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    /**
     * The write order must match the read order in NewCarts(Parcel) exactly, since a parcel is
     * read back by position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.cart);
        dest.writeInt(this.activityId);
        dest.writeString(this.activityStr);
        dest.writeInt(this.activityType);
        dest.writeInt(this.activityStatus);
        dest.writeString(this.title);
        dest.writeInt(this.activitySwitch);
        dest.writeString(this.coupons_str);
        dest.writeString(this.activityStatusDesc);
        dest.writeInt(this.cou_id);
        dest.writeString(this.desc);
        // A nullable Long is sent as a flag byte, 0 for null and 1 for present, followed by the
        // value only when present; a rule id of 7 writes byte 1 then long 7, while null writes
        // just byte 0.
        if (this.activityRuleId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.activityRuleId);
        }
        dest.writeString(this.activityLevelStr);
        // Same presence-flag scheme for the level: null writes only byte 0, a level of 3 writes
        // byte 1 then int 3.
        if (this.activityLevel == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.activityLevel);
        }
        dest.writeList(this.lightIndex);
        // BigDecimal goes through Java serialization, which keeps its scale, so 12.50 comes back
        // as 12.50 rather than 12.5.
        dest.writeSerializable(this.blockDiscountedPrice);
        dest.writeString(this.blockDiscountedPriceStr);
    }

    /**
     * Rebuilds the object in the order writeToParcel used.
     */
    protected NewCarts(Parcel in) {
        // Yields a new ArrayList built by Cart.CREATOR, or null when a null list was written.
        this.cart = in.createTypedArrayList(Cart.CREATOR);
        this.activityId = in.readInt();
        this.activityStr = in.readString();
        this.activityType = in.readInt();
        this.activityStatus = in.readInt();
        this.title = in.readString();
        this.activitySwitch = in.readInt();
        this.coupons_str = in.readString();
        this.activityStatusDesc = in.readString();
        this.cou_id = in.readInt();
        this.desc = in.readString();
        // The flag byte must be read first; only a nonzero flag is followed by a long, and reading
        // the long unconditionally would shift every later field.
        if (in.readByte() == 0) {
            this.activityRuleId = null;
        } else {
            this.activityRuleId = in.readLong();
        }
        this.activityLevelStr = in.readString();
        // Same flag check for the level: a 0 byte leaves it null, otherwise an int follows.
        if (in.readByte() == 0) {
            this.activityLevel = null;
        } else {
            this.activityLevel = in.readInt();
        }
        // readArrayList needs a class loader to rebuild Parcelable or Serializable elements;
        // PoiLightIndex's loader is passed for that.
        this.lightIndex = in.readArrayList(PoiLightIndex.class.getClassLoader());
        // The cast holds because writeToParcel wrote blockDiscountedPrice at this position; a null
        // written there comes back as null.
        this.blockDiscountedPrice = (BigDecimal) in.readSerializable();
        this.blockDiscountedPriceStr = in.readString();
    }

    /**
     * Android reads this static field to rebuild NewCarts objects from a parcel, including typed
     * lists of them; createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<NewCarts> CREATOR = new Parcelable.Creator<NewCarts>() {
        @Override
        public NewCarts createFromParcel(Parcel source) {
            return new NewCarts(source);
        }

        @Override
        public NewCarts[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new NewCarts[size];
        }
    };
}
