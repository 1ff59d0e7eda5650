/*
 * Holds three strings, name, more and id, each null until set; more is kept as text like the
 * others, with no parsing.
 */
package cn.velrelor.union.bean.homechild;

public class ChannelBean {
    private String name;
    private String more;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
