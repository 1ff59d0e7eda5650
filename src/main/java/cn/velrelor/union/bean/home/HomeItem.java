/*
 * Bundles the content blocks of one home entry: a title string, a single AdInfoBean, and lists of
 * ItemPreBean, Post, Series, Brand, ActivityInfo, Scene and ItemHotRecommend entries. Every field
 * is independent and mutable, and any of them may be null when not set, so a caller reading one
 * block must check it before use.
 */
package cn.velrelor.union.bean.home;

import cn.velrelor.union.bean.ActivityInfo;
import cn.velrelor.union.bean.product.ItemPreBean;
import java.util.List;

public class HomeItem {
    private String per_title;
    private List<ItemPreBean> perstore;
    private List<Post> posts;
    private List<Series> series;
    /**
     * ad_info is a single object, not a list, unlike every other block here.
     */
    private AdInfoBean ad_info;
    private List<Brand> brands;
    private List<ActivityInfo> activities;
    private List<Scene> scenes;
    private List<ItemHotRecommend> hot_recommand;

    public String getPer_title() {
        return per_title;
    }

    public void setPer_title(String per_title) {
        this.per_title = per_title;
    }

    /**
     * Getters return the stored lists themselves, not copies, so edits made through them change
     * this object.
     */
    public List<ItemPreBean> getPerstore() {
        return perstore;
    }

    public void setPerstore(List<ItemPreBean> perstore) {
        this.perstore = perstore;
    }

    public List<Post> getPosts() {
        return posts;
    }

    public void setPosts(List<Post> posts) {
        this.posts = posts;
    }

    public List<Series> getSeries() {
        return series;
    }

    public void setSeries(List<Series> series) {
        this.series = series;
    }

    public AdInfoBean getAd_info() {
        return ad_info;
    }

    public void setAd_info(AdInfoBean ad_info) {
        this.ad_info = ad_info;
    }

    public List<Brand> getBrands() {
        return brands;
    }

    public void setBrands(List<Brand> brands) {
        this.brands = brands;
    }

    public List<ActivityInfo> getActivities() {
        return activities;
    }

    public void setActivities(List<ActivityInfo> activities) {
        this.activities = activities;
    }

    public List<Scene> getScenes() {
        return scenes;
    }

    public void setScenes(List<Scene> scenes) {
        this.scenes = scenes;
    }

    public List<ItemHotRecommend> getHot_recommand() {
        return hot_recommand;
    }

    public void setHot_recommand(List<ItemHotRecommend> hot_recommand) {
        this.hot_recommand = hot_recommand;
    }

    /**
     * Static nested, holding a cover_image and a url that both stay null until set; it can be
     * built without a HomeItem.
     */
    public static class AdInfoBean {
        private String cover_image;
        private String url;

        public String getCover_image() {
            return cover_image;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
