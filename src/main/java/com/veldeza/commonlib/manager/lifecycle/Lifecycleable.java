/*
 * Implementers hand out an RxJava Subject of E values to observers.
 */
package com.veldeza.commonlib.manager.lifecycle;

import io.reactivex.subjects.Subject;

public interface Lifecycleable<E> {
    Subject<E> provideLifecycleSubject();
}
