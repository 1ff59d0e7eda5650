/*
 * Pairs a list of hint words with a request id string. The list is kept by reference as passed,
 * not copied.
 */
package cn.velrelor.union.event;

import java.util.List;

public class HintWordsEvent {
    private List<String> hintWords;
    private String requestId;

    public HintWordsEvent(List<String> hintWords, String requestId) {
        this.hintWords = hintWords;
        this.requestId = requestId;
    }

    public List<String> getHintWords() {
        return hintWords;
    }

    public String getRequestId() {
        return requestId;
    }
}
