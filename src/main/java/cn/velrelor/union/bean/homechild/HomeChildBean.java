/*
 * Wraps a list of NewHomeItem; data is public, so code can read or assign it directly as well as
 * through the accessors.
 */
package cn.velrelor.union.bean.homechild;

import cn.velrelor.union.bean.home.NewHomeItem;

import java.util.List;

public class HomeChildBean {
    public List<NewHomeItem> getData() {
        return data;
    }

    public void setData(List<NewHomeItem> data) {
        this.data = data;
    }

    public  List<NewHomeItem> data;//首页数据
}
