package com.pelvano.wangpay.commonutils;

import com.pelvano.wangpay.bean.Member;

/**
 * Member helpers shared by the member list and the member detail screen.
 */
public class MemberUtils {

    /**
     * A member has bound WeChat once the server has linked a customer (WeChat) user to it.
     */
    public static boolean checkBindWx(Member member) {
        return member != null && member.getCustomerUserId() != null && member.getCustomerUserId() > 0;
    }
}
