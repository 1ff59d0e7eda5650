/*
 * Holds one link string, yunZiJinLink, set at construction and only read back.
 */
package cn.velrelor.union.event;

public class AliPayLinkEvent {
    private String yunZiJinLink;

    public AliPayLinkEvent(String yunZiJinLink) {
        this.yunZiJinLink = yunZiJinLink;
    }

    public String getYunZiJinLink() {
        return yunZiJinLink;
    }
}
