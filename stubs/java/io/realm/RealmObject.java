/* Stand-in for Realm Java (io.realm), whose served versions need a device-only native library: base class of the stored beans. */
package io.realm;

/**
 * Base class of the beans kept in the in-memory {@link Realm}. It carries no state; the beans'
 * own fields are what is stored.
 */
public abstract class RealmObject implements RealmModel {
}
