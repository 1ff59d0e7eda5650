/*
 * Describes one cell of the home data: a cell_type string beside several optional lists
 * (act_items, banners, data, operation, selling), the per_title and selling_title strings, and
 * three longs act_status, act_time and now_time. The bean does not enforce which lists are filled
 * for a given cell_type, and each list stays null until set. Only cornerMark starts with a
 * non-null value.
 */
package cn.velrelor.union.bean.home;

import cn.velrelor.union.bean.HomeOperation;
import cn.velrelor.union.bean.product.HomeProductBean;

import java.util.List;

public class NewHomeItem {

    private List<HomeSalesBean> act_items;
    private long act_status;
    /**
     * act_time and now_time are plain longs with no unit or relation enforced here; both are 0
     * until set.
     */
    private long act_time;
    private List<Banner> banners;
    private String cell_type;
    private List<HomeDataItemBean> data;
    private long now_time;
    private List<HomeOperation> operation;
    private String per_title;
    private List<HomeProductBean> selling;
    private String selling_title;
    // 角标 UI标记
    private String cornerMark = "0";

    public List<HomeSalesBean> getAct_items() {
        return act_items;
    }

    public long getAct_status() {
        return act_status;
    }

    public long getAct_time() {
        return act_time;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public String getCell_type() {
        return cell_type;
    }

    public String getCornerMark() {
        return cornerMark;
    }

    public List<HomeDataItemBean> getData() {
        return data;
    }

    public long getNow_time() {
        return now_time;
    }

    public List<HomeOperation> getOperation() {
        return operation;
    }

    public String getPer_title() {
        return per_title;
    }

    public List<HomeProductBean> getSelling() {
        return selling;
    }

    public String getSelling_title() {
        return selling_title;
    }

    public void setAct_items(List<HomeSalesBean> act_items) {
        this.act_items = act_items;
    }

    /**
     * The setter takes an int while the field and getter use long, so the value is widened on
     * store and only int-range values can be set through it.
     */
    public void setAct_status(int act_status) {
        this.act_status = act_status;
    }

    public void setAct_time(long act_time) {
        this.act_time = act_time;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public void setCell_type(String cell_type) {
        this.cell_type = cell_type;
    }

    public void setCornerMark(String cornerMark) {
        this.cornerMark = cornerMark;
    }

    public void setData(List<HomeDataItemBean> data) {
        this.data = data;
    }

    public void setNow_time(long now_time) {
        this.now_time = now_time;
    }

    public void setOperation(List<HomeOperation> operation) {
        this.operation = operation;
    }

    public void setPer_title(String per_title) {
        this.per_title = per_title;
    }

    public void setSelling(List<HomeProductBean> selling) {
        this.selling = selling;
    }

    public void setSelling_title(String selling_title) {
        this.selling_title = selling_title;
    }
}
