/*
 * Stand-in for Realm Java 10's io.realm.RealmResults (Realm's native store is not here): the rows a
 * query found in the in-memory stand-in store.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final List<Object> table;
    /**
     * A fixed snapshot taken by findAll in this stub; Realm's results update live as the store
     * changes.
     */
    private final List<E> rows;

    RealmResults(List<Object> table, List<E> rows) {
        this.table = table;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Deletes the found rows from the store; true when there were any. */
    public boolean deleteAllFromRealm() {
        boolean any = !rows.isEmpty();
        for (E row : rows) {
            table.removeIf(stored -> stored == row);
        }
        rows.clear();
        return any;
    }
}
