/*
 * Stand-in for Realm Java 10's io.realm.RealmModel (Realm's native store is not here): marks a class
 * whose objects the store keeps.
 */
package io.realm;

public interface RealmModel {
}
