/*
 * Marks a method to run after a permission request succeeds; value holds that request code, and
 * runtime retention lets it be found by reflection.
 */
package com.pelvano.wangpay.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 当权限请求成功后，执行的方法上会添加该注解，其参数值为请求成功的请求码值。
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface AfterPermissionGranted {
    int value();
}
