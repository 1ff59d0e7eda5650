/*
 * Wraps a map of string keys to arbitrary values, kept by reference exactly as the constructor
 * received it.
 */
package cn.velrelor.union.event;

import java.util.Map;

public class NotifyCustomFlutterActivityEvent {
    private Map<String, Object> map;

    public NotifyCustomFlutterActivityEvent(Map<String, Object> map) {
        this.map = map;
    }

    public Map<String, Object> getMap() {
        return map;
    }
}
