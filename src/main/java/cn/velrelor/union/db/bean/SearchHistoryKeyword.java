/*
 * Holds one searched word as a Realm record with its id and last-search time; the fields are set
 * only by the three-argument constructor and read through the getters.
 */
package cn.velrelor.union.db.bean;

import io.realm.RealmObject;

/**
 * A search word kept on the device (Realm), with the time it was last searched; the search page lists
 * them newest first.
 */
public class SearchHistoryKeyword extends RealmObject {
    private long id;
    private String keyword;
    private long time;

    /**
     * Realm needs this no-argument constructor to build records it reads back.
     */
    public SearchHistoryKeyword() {
    }

    public SearchHistoryKeyword(long id, String keyword, long time) {
        this.id = id;
        this.keyword = keyword;
        this.time = time;
    }

    public long getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public long getTime() {
        return time;
    }
}
