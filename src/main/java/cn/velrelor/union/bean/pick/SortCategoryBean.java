/*
 * Combines one banner with a list of CategorieBean entries; the nested BannerBean holds a name, an
 * id, a client type and an icon URL as strings.
 */
package cn.velrelor.union.bean.pick;

import cn.velrelor.union.bean.CategorieBean;
import java.util.List;

public class SortCategoryBean {
    /**
     * Null until setBanner runs, so code that reads banner fields must check it first.
     */
    private BannerBean banner;
    /**
     * Stored and returned by reference, so a list changed after setCategories is changed here as
     * well.
     */
    private List<CategorieBean> categories;

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public List<CategorieBean> getCategories() {
        return categories;
    }

    public void setCategories(List<CategorieBean> categories) {
        this.categories = categories;
    }

    public static class BannerBean {
        private String name;
        private String id;
        /**
         * A String, so any comparison of client types is a text comparison.
         */
        private String client_type;
        private String icon_url;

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

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }
    }
}
