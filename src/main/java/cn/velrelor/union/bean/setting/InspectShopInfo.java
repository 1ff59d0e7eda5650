/*
 * Wraps one list of Address objects under the field store_list, whose underscore name carries
 * through to its getter and setter.
 */
package cn.velrelor.union.bean.setting;

import cn.velrelor.union.bean.Address;

import java.util.List;

public class InspectShopInfo {
    private List<Address> store_list;

    public List<Address> getStore_list() {
        return store_list;
    }

    public void setStore_list(List<Address> store_list) {
        this.store_list = store_list;
    }

}
