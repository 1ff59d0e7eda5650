/*
 * Has the same two fields as CollectVideoResult: a string count and a Boolean lightFlag that is
 * null until set, so unboxing it early throws.
 */
package cn.velrelor.union.bean.video;

public class GiveVideoLikeResult {
    private String count;
    private Boolean lightFlag;

    public String getCount() {
        return count;
    }

    public Boolean getLightFlag() {
        return lightFlag;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setLightFlag(Boolean lightFlag) {
        this.lightFlag = lightFlag;
    }
}
