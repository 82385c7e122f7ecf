/*
 * True for a null collection or one with no elements.
 */
package com.pelvano.wangpay.commonutils;

import java.util.Collection;

public class CollectionUtils {

    public static boolean isNullOrEmpty(Collection arrayList) {
        return arrayList == null || arrayList.isEmpty();
    }
}
