/*
 * Holds four strings, cover_image, name, id and client_type, and passes them between Android
 * components as a Parcelable, writing and reading them in one fixed order.
 */
package cn.velrelor.union.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

public class Scene implements Parcelable {
    private String cover_image;
    private String name;
    private String id;
    private String client_type;

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClient_type() {
        return client_type;
    }

    public void setClient_type(String client_type) {
        this.client_type = client_type;
    }

    public Scene() {
    }

    /**
     * Must read cover_image, name, id and client_type in the same order writeToParcel writes them.
     * Since all four are strings, a mismatch would not fail but would put values into the wrong
     * fields.
     */
    protected Scene(Parcel in) {
        this.cover_image = (String) in.readValue(getClass().getClassLoader());
        this.name = (String) in.readValue(getClass().getClassLoader());
        this.id = (String) in.readValue(getClass().getClassLoader());
        this.client_type = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with each value, so null fields come back as null.
        dest.writeValue(cover_image);
        dest.writeValue(name);
        dest.writeValue(id);
        dest.writeValue(client_type);
    }

    /**
     * Android looks this field up under the name CREATOR; newArray gives an array of nulls.
     */
    public static final Creator<Scene> CREATOR = new Creator<Scene>() {
        @Override
        public Scene createFromParcel(Parcel source) {
            return new Scene(source);
        }

        @Override
        public Scene[] newArray(int size) {
            return new Scene[size];
        }
    };
}
