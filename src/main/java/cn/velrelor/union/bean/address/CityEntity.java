/*
 * Describes one city or area with its name, province, pinyin, initial and record metadata, and
 * lets it travel between Android components as a Parcelable. writeToParcel flattens the nine
 * fields in a fixed order. The protected Parcel constructor, reached through CREATOR, reads them
 * back in that same order. The public no-argument constructor leaves every field unset, so the
 * strings start as null and id starts at 0.
 */
package cn.velrelor.union.bean.address;

import android.os.Parcel;
import android.os.Parcelable;

public class CityEntity implements Parcelable {
    /**
     * 汉语拼音
     */
    private String alphabetic;

    /**
     * Timestamps are kept as strings exactly as received, and no date parsing happens in this
     * class.
     */
    private String createTime;

    private String updateTime;
    private int id;
    /**
     * 城市获取到的ID，可忽略
     */
    private String divisionId;
    /**
     * 地区的名字
     */
    private String name;
    /**
     * 省份名称
     */
    private String province;
    /**
     * 上游版本，可忽略
     */
    private String upstreamVersion;
    /**
     * 首字母，一般为汉语拼音首字母；数字与英文就是它们自身
     */
    private String initials;

    public CityEntity(){}

    public String getAlphabetic() {
        return alphabetic;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDivisionId() {
        return divisionId;
    }

    public int getId() {
        return id;
    }

    public String getInitials() {
        return initials;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpstreamVersion() {
        return upstreamVersion;
    }

    public void setAlphabetic(String alphabetic) {
        this.alphabetic = alphabetic;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpstreamVersion(String upstreamVersion) {
        this.upstreamVersion = upstreamVersion;
    }

    /**
     * 受序列化作用，忽略
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 序列化，传递值
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores no field names, so this write order is the contract with the Parcel
        // constructor. Reordering, adding or removing a line here needs the same change there;
        // otherwise values land in the wrong fields, for example name being read into divisionId.
        dest.writeString(this.alphabetic);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeInt(this.id);
        dest.writeString(this.divisionId);
        dest.writeString(this.name);
        dest.writeString(this.province);
        dest.writeString(this.upstreamVersion);
        dest.writeString(this.initials);
    }

    protected CityEntity(Parcel in) {
        this.alphabetic = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        // id is read with readInt between two strings because it was written with writeInt at the
        // same position. writeString and readString accept null, so unset strings survive the
        // round trip.
        this.id = in.readInt();
        this.divisionId = in.readString();
        this.name = in.readString();
        this.province = in.readString();
        this.upstreamVersion = in.readString();
        this.initials = in.readString();
    }

    public static final Creator<CityEntity> CREATOR = new Creator<CityEntity>() {
        @Override
        public CityEntity createFromParcel(Parcel source) {
            return new CityEntity(source);
        }

        @Override
        public CityEntity[] newArray(int size) {
            return new CityEntity[size];
        }
    };
}
