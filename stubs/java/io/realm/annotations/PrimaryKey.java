/* Stand-in for Realm Java (io.realm), whose served versions need a device-only native library: marks the primary-key field of a stored bean. */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The field that identifies a stored bean: Realm.insertOrUpdate replaces the stored bean with the
 * same value of this field instead of adding a second one.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
