/*
 * Marker interface with no methods, grouping the app's model classes.
 */
package com.pelvano.wangpay.base;

public interface BaseModel {
}
