package com.pelvano.wangpay.bean;

import java.io.Serializable;

/**
 * 登录结果: the account id and session of a successful login. The app also keeps one per account
 * in the stored "accountList" (switch account), with the name, nickname and password the user
 * logged in with, so it is Serializable.
 */
public class LoginInfo implements Serializable {

    private static final long serialVersionUID = -4790245318744420372L;

    /**
     * id : 用户id (boxed: compared with equals and saved as the "userId" common data, a Long)
     */
    private Long id;
    /**
     * sessionId : 会话id
     */
    private String sessionId;
    /**
     * userName : 登录账号 (手机号)
     */
    private String userName;
    /**
     * userNickname : 用户姓名, filled locally from UserInfo.getFullName()
     */
    private String userNickname;
    /**
     * userPassword : 本地保存的登录密码, filled locally; the server does not send it
     */
    private String userPassword;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }
}
