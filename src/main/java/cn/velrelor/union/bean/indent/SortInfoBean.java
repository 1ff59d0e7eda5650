/*
 * Describes one filter group made of a name, an int type, a key, and a list of InfoBean options,
 * each carrying a selected int and a tag. clone() gives a copy whose list and options are new
 * objects, so editing the copy's selections leaves the source untouched.
 */
package cn.velrelor.union.bean.indent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SortInfoBean implements Cloneable, Serializable {
    private String filter_name;
    private int filter_type;
    private List<InfoBean> filter_content;
    private String filter_key;

    public List<InfoBean> getFilter_content() {
        return filter_content;
    }

    public String getFilter_key() {
        return filter_key;
    }

    public String getFilter_name() {
        return filter_name;
    }

    public int getFilter_type() {
        return filter_type;
    }

    public void setFilter_content(List<InfoBean> filter_content) {
        this.filter_content = filter_content;
    }

    public void setFilter_key(String filter_key) {
        this.filter_key = filter_key;
    }

    public void setFilter_name(String filter_name) {
        this.filter_name = filter_name;
    }

    public void setFilter_type(int filter_type) {
        this.filter_type = filter_type;
    }

    /**
     * The parameters come in the order name, content, type, key, which differs from the field
     * order. The list is stored by reference, not copied.
     */
    public SortInfoBean(String filter_name, List<InfoBean> filter_content, int filter_type, String filter_key) {
        this.filter_name = filter_name;
        this.filter_type = filter_type;
        this.filter_content = filter_content;
        this.filter_key = filter_key;
    }

    public SortInfoBean() {
    }

    @Override
    public SortInfoBean clone() {
        // 复制一份，列表与其中的选项也各自复制
        SortInfoBean cloneBean;
        try {
            // super.clone() already copies name, type and key, which are a String and an int and
            // so safe to share. Only the list has to be replaced. If filter_content is null, the
            // copy keeps null.
            cloneBean =  (SortInfoBean) super.clone();
            if (filter_content != null) {
                List<InfoBean> contentCopy = new ArrayList<InfoBean>(filter_content.size());
                for (InfoBean info : filter_content) {
                    InfoBean infoCopy = null;
                    if (info != null) {
                        // Copies both of InfoBean's fields. If a field is added to InfoBean, it
                        // must be copied here too, or the clone leaves it at its default. For
                        // example, [A(selected 1, tag "x"), null] becomes a new list [A'(1, "x"),
                        // null], so A'.setSelected(0) leaves A at 1.
                        infoCopy = new InfoBean();
                        infoCopy.setSelected(info.getSelected());
                        infoCopy.setTag(info.getTag());
                    }
                    contentCopy.add(infoCopy);
                }
                cloneBean.filter_content = contentCopy;
            }
        } catch (CloneNotSupportedException e) {
            // Object.clone declares this checked exception, so it has to be caught. On this path
            // the method prints the trace and callers receive null.
            e.printStackTrace();
            cloneBean = null;
        }
        return cloneBean;
    }

    public static class InfoBean implements Serializable {
        private int selected;
        private String tag;

        public int getSelected() {
            return selected;
        }

        public String getTag() {
            return tag;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
