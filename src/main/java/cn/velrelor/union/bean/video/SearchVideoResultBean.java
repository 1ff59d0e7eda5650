/*
 * Holds one page of video search results: the entries as LookAroundListBean.VideoListBean objects,
 * the next page number, a hasNext flag, a jumpItemSearch flag and an openSearchRequestId string.
 */
package cn.velrelor.union.bean.video;

import java.util.List;

public class SearchVideoResultBean {

    private int nextPage;
    /**
     * hasNext and jumpItemSearch are primitives, so both read false when unset, whereas the
     * Boolean hasNext in LookAroundListBean reads null.
     */
    private boolean hasNext;
    private boolean jumpItemSearch;
    private String openSearchRequestId;
    private List<LookAroundListBean.VideoListBean> videoList;

    public int getNextPage() {
        return nextPage;
    }

    public String getOpenSearchRequestId() {
        return openSearchRequestId;
    }

    public List<LookAroundListBean.VideoListBean> getVideoList() {
        return videoList;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public boolean isJumpItemSearch() {
        return jumpItemSearch;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setJumpItemSearch(boolean jumpItemSearch) {
        this.jumpItemSearch = jumpItemSearch;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setOpenSearchRequestId(String openSearchRequestId) {
        this.openSearchRequestId = openSearchRequestId;
    }

    public void setVideoList(List<LookAroundListBean.VideoListBean> videoList) {
        this.videoList = videoList;
    }
}
