/* Stand-in for Realm Java (io.realm), whose served versions need a device-only native library: marker of the classes the in-memory Realm stores. */
package io.realm;

/**
 * Marker for classes that {@link Realm} can store.
 */
public interface RealmModel {
}
