/*
 * Holds a Fav record, a list of ProductBean items and a UserBean, each set on its own; every
 * getter returns what its setter last stored, or null before any set.
 */
package cn.velrelor.union.bean.favorite;

import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.bean.home.Fav;
import cn.velrelor.union.bean.product.ProductBean;

import java.util.List;

public class Favorites {

    private Fav favorite_info;
    private List<ProductBean> items;
    private UserBean user_info;

    public Fav getFavorite_info() {
        return favorite_info;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits made through it show up in this
     * object.
     */
    public List<ProductBean> getItems() {
        return this.items;
    }

    public UserBean getUser_info() {
        return user_info;
    }

    public void setFavorite_info(Fav favorite_info) {
        this.favorite_info = favorite_info;
    }

    public void setItems(List<ProductBean> items) {
        this.items = items;
    }

    public void setUser_info(UserBean user_info) {
        this.user_info = user_info;
    }
}
