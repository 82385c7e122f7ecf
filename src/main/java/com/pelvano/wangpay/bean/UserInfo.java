package com.pelvano.wangpay.bean;

import java.io.Serializable;

/**
 * 当前登录用户的基本信息 (Member_myInfo). Stored as the "userInfo" device data after login, so it
 * is Serializable.
 */
public class UserInfo implements Serializable {

    private static final long serialVersionUID = 6311902742133675610L;

    /**
     * userId : 用户id
     */
    private Long userId;
    /**
     * fullName : 姓名
     */
    private String fullName;
    /**
     * headLogo : 头像地址
     */
    private String headLogo;
    /**
     * userType : 用户类型 (101 收银员, 103 总经理 ...; null when unknown)
     */
    private Integer userType;
    /**
     * workerType : 工作人员类型 100店长, 101收银员, 102销售员, 103总经理, 104店主 (see Worker)
     */
    private Integer workerType;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getHeadLogo() {
        return headLogo;
    }

    public void setHeadLogo(String headLogo) {
        this.headLogo = headLogo;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public Integer getWorkerType() {
        return workerType;
    }

    public void setWorkerType(Integer workerType) {
        this.workerType = workerType;
    }
}
