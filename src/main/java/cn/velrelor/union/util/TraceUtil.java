/*
 * Packs one search-trace behaviour into a string map, which the caller attaches to its record.
 */
package cn.velrelor.union.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the parameters of a search-trace behaviour record (an {@code OpenSearchBean}'s params):
 * which item, of what kind, what the user did with it ("click", "expose") and the trace tag of the
 * list it came from.
 */
public final class TraceUtil {
    /** The key the behaviour is read back under (SearchProductListActivity.onClickOpenSearchEvent); the code keeps its name hidden. */
    public static final String ACTION_KEY = "";

    private TraceUtil() {
    }

    public static Map<String, String> buildTraceParam(String itemId, String itemType, String action, String actionValue, String trace) {
        // A new map on each call; null arguments are stored as null values, which HashMap allows,
        // and nothing is checked.
        Map<String, String> params = new HashMap<>();
        params.put("item_id", itemId);
        params.put("item_type", itemType);
        params.put(ACTION_KEY, action);
        params.put("bhv_value", actionValue);
        params.put("trace_info", trace);
        return params;
    }
}
