/*
 * Holds a list of trace entries alongside a string field named list; each nested TraceInfoItem
 * carries four strings: traceInfo, sceneId, bhvValue and itemId.
 */
package cn.velrelor.union.bean.order;

import java.util.List;

public class OrderCommitBean {
    /**
     * The outer traceInfo is a list of items, while each item has its own traceInfo string; the
     * two share a name but not a type.
     */
    private List<OrderCommitBean.TraceInfoItem> traceInfo;
    /**
     * A single String, not a collection, even though it is called list.
     */
    private String list;

    public List<OrderCommitBean.TraceInfoItem> getTraceInfo() {
        return traceInfo;
    }

    public void setTraceInfo(List<OrderCommitBean.TraceInfoItem> traceInfo) {
        this.traceInfo = traceInfo;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    /**
     * Static, so items can be built and added without an outer OrderCommitBean instance.
     */
    public static class TraceInfoItem {
        private String traceInfo;
        private String sceneId;
        private String bhvValue;
        private String itemId;

        public String getTraceInfo() {
            return traceInfo;
        }

        public void setTraceInfo(String traceInfo) {
            this.traceInfo = traceInfo;
        }

        public String getSceneId() {
            return sceneId;
        }

        public void setSceneId(String sceneId) {
            this.sceneId = sceneId;
        }

        public String getBhvValue() {
            return bhvValue;
        }

        public void setBhvValue(String bhvValue) {
            this.bhvValue = bhvValue;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }
    }
}
