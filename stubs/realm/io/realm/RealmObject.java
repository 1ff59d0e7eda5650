/*
 * Stand-in for Realm Java 10's io.realm.RealmObject (Realm's native store is not here): the base class
 * of the app's Realm model classes.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {
}
