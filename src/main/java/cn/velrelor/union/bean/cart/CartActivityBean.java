/*
 * Carries a list of StrListBean entries, each pairing an activity string with a match string, an
 * activity_url and an integer tag type; all values are stored and returned exactly as set.
 */
package cn.velrelor.union.bean.cart;

import java.util.List;

public class CartActivityBean {

    private List<StrListBean> str_list;

    public List<StrListBean> getStr_list() {
        return str_list;
    }

    public void setStr_list(List<StrListBean> str_list) {
        this.str_list = str_list;
    }

    /**
     * Static nested class, so entries can be created without a CartActivityBean instance and hold
     * no reference to one.
     */
    public static class StrListBean {

        private String activity_str;
        private String match_str;
        private String activity_url;
        /**
         * Primitive int, so a missing tag type reads as 0.
         */
        private int tag_type;

        public String getActivity_str() {
            return activity_str;
        }

        public void setActivity_str(String activity_str) {
            this.activity_str = activity_str;
        }

        public String getMatch_str() {
            return match_str;
        }

        public void setMatch_str(String match_str) {
            this.match_str = match_str;
        }

        public int getTag_type() {
            return tag_type;
        }

        public void setTag_type(int tag_type) {
            this.tag_type = tag_type;
        }

        public String getActivity_url() {
            return activity_url;
        }

        public void setActivity_url(String activity_url) {
            this.activity_url = activity_url;
        }
    }
}
