package com.pelvano.wangpay.permission;

/**
 * Package-private: the three outcomes of a permission lookup are used only inside this package.
 */
enum Permissions {
    GRANTED,    // 已获权限
    DENIED,     // 被拒绝
    NOT_FOUND   // 未找到
}
