/*
 * Groups a list of LiveActivityBean, one LiveInfoBean and four strings for a red packet log link
 * and the share image, message and URL. Every field is a reference that reads null until set, and
 * getters return stored objects without copying.
 */
package cn.velrelor.union.bean.live;

import java.util.List;

public class LiveBean {

    private List<LiveActivityBean> activity;

    private LiveInfoBean live;

    private String redPacketLogJumpUrl;

    private String share_image;

    private String share_msg;

    private String share_url;

    /**
     * Returns the list given to setActivity, not a copy, so it is null when never set and may also
     * be empty.
     */
    public List<LiveActivityBean> getActivity() {
        return activity;
    }

    public LiveInfoBean getLive() {
        return live;
    }

    public String getRedPacketLogJumpUrl() {
        return redPacketLogJumpUrl;
    }

    public String getShare_image() {
        return share_image;
    }

    public String getShare_msg() {
        return share_msg;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setActivity(List<LiveActivityBean> activity) {
        this.activity = activity;
    }

    public void setLive(LiveInfoBean live) {
        this.live = live;
    }

    public void setRedPacketLogJumpUrl(String redPacketLogJumpUrl) {
        this.redPacketLogJumpUrl = redPacketLogJumpUrl;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public void setShare_msg(String share_msg) {
        this.share_msg = share_msg;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
