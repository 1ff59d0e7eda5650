/*
 * Carries one account's nickname, mobile, sex, can_order, status and id, and can be flattened into
 * an Android Parcel and rebuilt from one. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order, because a Parcel holds values by position, not by name.
 */
package cn.velrelor.union.bean.setting;

import android.os.Parcel;
import android.os.Parcelable;

/** A shop's sub-account; travels to the edit screen as a Parcelable. */
public class Account implements Parcelable {
    private String nickname;
    private String mobile;
    private int sex;
    private int can_order;
    private int status;
    private String id;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getCan_order() {
        return can_order;
    }

    public void setCan_order(int can_order) {
        this.can_order = can_order;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Account() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: string, string, int, int, int, string.
     * Swapping two lines on one side only shifts every later value into the wrong field.
     */
    protected Account(Parcel in) {
        nickname = in.readString();
        mobile = in.readString();
        sex = in.readInt();
        can_order = in.readInt();
        status = in.readInt();
        id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickname);
        dest.writeString(mobile);
        dest.writeInt(sex);
        dest.writeInt(can_order);
        dest.writeInt(status);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        // Returning 0 says the flattened form holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds an Account, so it must stay
     * public static final under that name.
     */
    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel in) {
            return new Account(in);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };
}
