/*
 * Carries three strings, id, target_id and content, each null until its setter assigns it; nothing
 * links id to target_id or checks either.
 */
package cn.velrelor.union.bean;

public class SimplifyCommentBean {
    private String target_id;
    private String id;
    private String content;

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
