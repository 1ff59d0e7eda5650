/*
 * Holds a list of StatisticsBean entries and makes both the holder and each entry Parcelable, so
 * they can be passed through an Android Parcel. Each writeToParcel and its matching Parcel
 * constructor must write and read fields in the same order. Each CREATOR rebuilds an object by
 * calling that constructor.
 */
package cn.velrelor.union.bean.indent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class IndentStatistics implements Parcelable {

    private List<StatisticsBean> statistics;

    /**
     * Leaves statistics null; only the Parcel constructor creates a list.
     */
    public IndentStatistics() {
    }

    public List<StatisticsBean> getStatistics() {
        return statistics;
    }

    public void setStatistics(List<StatisticsBean> statistics) {
        this.statistics = statistics;
    }

    public static class StatisticsBean implements Parcelable {

        private String type_name;
        private String target_url;
        /**
         * Not written by writeToParcel, so an entry rebuilt from a Parcel always starts with
         * isClicked false.
         */
        private boolean isClicked;

        public StatisticsBean() {
        }

        public String getTarget_url() {
            return target_url;
        }

        public String getType_name() {
            return type_name;
        }

        public boolean isClicked() {
            return isClicked;
        }

        public void setClicked(boolean clicked) {
            isClicked = clicked;
        }

        public void setTarget_url(String target_url) {
            this.target_url = target_url;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.type_name);
            dest.writeString(this.target_url);
        }

        /**
         * Reads type_name then target_url, the order writeToParcel wrote them in; swapping either
         * side would swap the two values.
         */
        protected StatisticsBean(Parcel in) {
            this.type_name = in.readString();
            this.target_url = in.readString();
        }

        public static final Parcelable.Creator<StatisticsBean> CREATOR = new Parcelable.Creator<StatisticsBean>() {
            @Override
            public StatisticsBean createFromParcel(Parcel source) {
                return new StatisticsBean(source);
            }

            @Override
            public StatisticsBean[] newArray(int size) {
                return new StatisticsBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes each element with its type, and readList below needs StatisticsBean's class
        // loader to recreate each entry.
        dest.writeList(this.statistics);
    }

    protected IndentStatistics(Parcel in) {
        // Starts from a fresh ArrayList because readList appends into the list it is given.
        this.statistics = new ArrayList<StatisticsBean>();
        in.readList(this.statistics, StatisticsBean.class.getClassLoader());
    }

    public static final Creator<IndentStatistics> CREATOR = new Creator<IndentStatistics>() {
        @Override
        public IndentStatistics createFromParcel(Parcel source) {
            return new IndentStatistics(source);
        }

        @Override
        public IndentStatistics[] newArray(int size) {
            return new IndentStatistics[size];
        }
    };
}
