/*
 * Holds a head picture string, a showResult flag and a list of SearchInterveneListBean entries,
 * each carrying keyword, image, position and floor strings and an int targetId. The outer bean and
 * the static nested class only store and return values; the nested class needs no outer instance,
 * so it can be built on its own.
 */
package cn.velrelor.union.bean.search;

import java.util.List;

public class SearchCategoryBean {


    private String headPicture;
    /**
     * Primitive boolean, so it reads false until setShowResult(true) is called; isShowResult
     * follows the JavaBeans is-prefix for boolean getters.
     */
    private boolean showResult;
    private List<SearchInterveneListBean> searchInterveneList;

    public String getHeadPicture() {
        return headPicture;
    }

    public List<SearchInterveneListBean> getSearchInterveneList() {
        return searchInterveneList;
    }

    public boolean isShowResult() {
        return showResult;
    }

    public void setHeadPicture(String headPicture) {
        this.headPicture = headPicture;
    }

    public void setSearchInterveneList(List<SearchInterveneListBean> searchInterveneList) {
        this.searchInterveneList = searchInterveneList;
    }

    public void setShowResult(boolean showResult) {
        this.showResult = showResult;
    }

    /**
     * Static nested class: created with new SearchCategoryBean.SearchInterveneListBean() and holds
     * no link to an enclosing SearchCategoryBean.
     */
    public static class SearchInterveneListBean {

        private String floor;
        private String imageUrl;
        private String keyword;
        private String positionId;
        private String positionName;
        /**
         * targetId reads 0 until set; the other fields here are Strings and read null.
         */
        private int targetId;

        public String getFloor() {
            return floor;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getPositionId() {
            return positionId;
        }

        public String getPositionName() {
            return positionName;
        }

        public int getTargetId() {
            return targetId;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setPositionId(String positionId) {
            this.positionId = positionId;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public void setTargetId(int targetId) {
            this.targetId = targetId;
        }
    }
}
