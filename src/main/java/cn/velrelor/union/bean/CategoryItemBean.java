/*
 * Describes one cell of a category listing: a cell_type, an optional category and series, a
 * life_channel list and a base_info list. The sample in the field comment shows a screen cell that
 * fills category and series.
 */
package cn.velrelor.union.bean;

import java.util.List;

public class CategoryItemBean {


    /**
     * category : {"photo":"/banner/display_full/39ccbe03d7b0514766dbf66d7cd031ff","name":"美妆个护","map_icon":"","id":3,"index":0,"status":"online","url":"美妆个护"}
     * series : {"photo":"/series/index/c73cdd2aacde127ba3d3b174868e9c41","name":"美妆个护","source_url":"美妆个护","is_hot":true,"source_category_id":3}
     * cell_type : screen
     */

    SerieBean series;
    CategorieBean category;
    String cell_type;
    List<ChannelBean> life_channel;
    List<CategorieBean> base_info;

    public List<CategorieBean> getBase_info() {
        return base_info;
    }

    public void setBase_info(List<CategorieBean> base_info) {
        this.base_info = base_info;
    }

    /**
     * Getter names differ from the field names: category is read through getCategorieBean and
     * series through getSerieBean.
     */
    public CategorieBean getCategorieBean() {
        return category;
    }

    public SerieBean getSerieBean() {
        return series;
    }

    public String getCell_type() {
        return cell_type;
    }

    public void setCategory(CategorieBean category) {
        this.category = category;
    }

    public void setCell_type(String cell_type) {
        this.cell_type = cell_type;
    }

    public void setSeries(SerieBean series) {
        this.series = series;
    }

    /**
     * Reads life_channel, which is null when that list was never set.
     */
    public List<ChannelBean> getChannelBeanList() {
        return life_channel;
    }

    public void setLife_channel(List<ChannelBean> life_channel) {
        this.life_channel = life_channel;
    }
}
