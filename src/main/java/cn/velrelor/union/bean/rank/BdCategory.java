/*
 * Models a result with two lists, category entries and title strings, in a mutable bean; the
 * nested CategoryListBean describes one entry with an Integer id, a name, an Integer type and a
 * cover URL.
 */
package cn.velrelor.union.bean.rank;

import java.util.List;

public class BdCategory {
    /**
     * The two lists are set separately and nothing ties their lengths or order together, so an
     * index valid in one may be out of range in the other.
     */
    private List<CategoryListBean> categoryList;
    private List<String> titleList;

    /**
     * Returns the stored list itself, not a copy, so a caller adding to it changes this bean; it
     * is null until setCategoryList runs.
     */
    public List<CategoryListBean> getCategoryList() {
        return this.categoryList;
    }

    public List<String> getTitleList() {
        return this.titleList;
    }

    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }

    public static class CategoryListBean {
        private Integer bdCategoryId;
        private String bdCategoryName;
        private Integer bdType;
        private String coverUrl;

        public Integer getBdCategoryId() {
            return this.bdCategoryId;
        }

        public String getBdCategoryName() {
            return this.bdCategoryName;
        }

        public Integer getBdType() {
            return this.bdType;
        }

        public String getCoverUrl() {
            return this.coverUrl;
        }

        public void setBdCategoryId(Integer bdCategoryId) {
            this.bdCategoryId = bdCategoryId;
        }

        public void setBdCategoryName(String bdCategoryName) {
            this.bdCategoryName = bdCategoryName;
        }

        public void setBdType(Integer bdType) {
            this.bdType = bdType;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }
    }
}
