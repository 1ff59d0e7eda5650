/*
 * Extends OrderBean with an order count and a list of Scene objects. It keeps the parent's parcel
 * format by writing and reading the parent's fields first.
 */
package cn.velrelor.union.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.velrelor.union.bean.home.Scene;

import java.util.List;

public class RecommendOrderBean extends OrderBean implements Parcelable {

    private int order_count;
    private List<Scene> recommend_fav;

    /**
     * This no-argument constructor leaves the count at 0 and the list null until the setters run.
     */
    public RecommendOrderBean() {
    }

    public int getOrder_count() {
        return order_count;
    }

    public List<Scene> getRecommend_fav() {
        return recommend_fav;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public void setRecommend_fav(List<Scene> recommend_fav) {
        this.recommend_fav = recommend_fav;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields must go first, because the Parcel constructor calls super(in) before
        // it reads order_count and the list.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.order_count);
        dest.writeTypedList(this.recommend_fav);
    }

    protected RecommendOrderBean(Parcel in) {
        super(in);
        this.order_count = in.readInt();
        // createTypedArrayList pairs with writeTypedList and uses Scene.CREATOR to rebuild each
        // element.
        this.recommend_fav = in.createTypedArrayList(Scene.CREATOR);
    }

    public static final Creator<RecommendOrderBean> CREATOR = new Creator<RecommendOrderBean>() {
        @Override
        public RecommendOrderBean createFromParcel(Parcel source) {
            return new RecommendOrderBean(source);
        }

        @Override
        public RecommendOrderBean[] newArray(int size) {
            return new RecommendOrderBean[size];
        }
    };
}
