/*
 * Holds a clicked flag, a label and a position, and implements Parcelable so it can be written to
 * a Parcel and rebuilt from one through CREATOR.
 */
package cn.velrelor.union.bean.pick;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectLabel implements Parcelable {
    private boolean clicked;
    private String label;
    private int position;

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public SelectLabel() {
    }

    /**
     * Reads the three values in the order writeToParcel writes them: clicked, label, position.
     * Changing either order makes a cast fail. For example, clicked true, label "A" and position 2
     * go into the parcel in that order and come back out in that order.
     */
    protected SelectLabel(Parcel in) {
        this.clicked = (Boolean) in.readValue(getClass().getClassLoader());
        this.label = (String) in.readValue(getClass().getClassLoader());
        this.position = (Integer) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes each primitive and tags it with its type, which is why the constructor
        // reads with readValue and casts.
        dest.writeValue(clicked);
        dest.writeValue(label);
        dest.writeValue(position);
    }

    public static final Creator<SelectLabel> CREATOR = new Creator<SelectLabel>() {
        @Override
        public SelectLabel createFromParcel(Parcel source) {
            return new SelectLabel(source);
        }

        @Override
        public SelectLabel[] newArray(int size) {
            return new SelectLabel[size];
        }
    };
}
