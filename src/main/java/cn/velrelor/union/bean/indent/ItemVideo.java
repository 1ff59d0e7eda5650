/*
 * Groups a title, an assistantTitle and a list of VideoListItem entries, each read and written
 * through plain accessors; the list is stored and returned by reference and is null until set.
 */
package cn.velrelor.union.bean.indent;

import java.util.List;

public class ItemVideo {

    private String assistantTitle;
    private String title;
    private List<VideoListItem> videoList;

    public String getAssistantTitle() {
        return assistantTitle;
    }

    public String getTitle() {
        return title;
    }

    public List<VideoListItem> getVideoList() {
        return videoList;
    }

    public void setAssistantTitle(String assistantTitle) {
        this.assistantTitle = assistantTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoList(List<VideoListItem> videoList) {
        this.videoList = videoList;
    }
}
