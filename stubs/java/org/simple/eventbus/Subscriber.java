/* Stand-in for AndroidEventBus (org.simple.eventbus), which Maven Central does not serve: marks a one-argument subscriber method. */
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A method with one parameter that receives the events of that type (or a subtype) posted with
 * {@link #tag()}, on the thread chosen by {@link #mode()}. Any visibility.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    String tag() default EventBus.DEFAULT_TAG;

    ThreadMode mode() default ThreadMode.MAIN;
}
