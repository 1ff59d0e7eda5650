/*
 * One suggestion: its text, a request id of its own, and a lightIndex list of SuggestColorList
 * entries, all stored as given with no checks.
 */
package cn.velrelor.union.bean.search;

import java.util.List;

public class SuggestListBean{
    /**
     * Stays null until setLightIndex runs, so callers must check it before iterating.
     */
    private List<SuggestColorList> lightIndex;
    private String requestId;
    private String text;

    public List<SuggestColorList> getLightIndex(){
        return lightIndex;
    }

    public String getRequestId(){
        return requestId;
    }

    public String getText(){
        return text;
    }

    public void setLightIndex(List<SuggestColorList> lightIndex){
        this.lightIndex=lightIndex;
    }

    public void setRequestId(String requestId){
        this.requestId=requestId;
    }

    public void setText(String text){
        this.text=text;
    }
}
