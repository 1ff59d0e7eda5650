/*
 * Stand-in for Realm Java 10 (io.realm.Realm), whose store is native (librealm-jni) and whose model
 * classes come from its Gradle plugin, neither of which is here. An in-memory stand-in: each model
 * class has a list of objects that lives as long as the process; nothing is written to disk.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static RealmConfiguration defaultConfiguration;
    private static Realm defaultInstance;

    private final Map<Class<?>, List<Object>> tables = new HashMap<>();

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }
    }

    private Realm() {
    }

    public static synchronized void init(Context context) {
        if (defaultInstance == null) {
            defaultInstance = new Realm();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /**
     * This stub always hands out the one shared instance, whatever the thread; Realm Java gives
     * each thread its own reference-counted instance, which the caller must close.
     */
    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null || defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` and `Realm.setDefaultConfiguration()` first.");
        }
        return defaultInstance;
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Runs the transaction on the calling thread. */
    public void executeTransaction(Transaction transaction) {
        // If the transaction throws, whatever it added before the throw stays in the store here;
        // Realm cancels the transaction instead.
        synchronized (tables) {
            transaction.execute(this);
        }
    }

    /** Stores the object (the in-memory store keeps the object itself) and answers it. */
    public <E extends RealmModel> E copyToRealm(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        table(object.getClass()).add(object);
        return object;
    }

    /** Runs the transaction, then onSuccess, both on the calling thread (the store is in memory). */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        synchronized (tables) {
            transaction.execute(this);
        }
        if (onSuccess != null) {
            onSuccess.onSuccess();
        }
    }

    List<Object> table(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }
}
