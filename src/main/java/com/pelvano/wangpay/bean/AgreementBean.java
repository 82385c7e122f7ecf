package com.pelvano.wangpay.bean;

/**
 * 一份已签署的合同/协议 (contractSignList): its title is listed on the rate screen and a click opens
 * its page.
 */
public class AgreementBean {

    /**
     * contractTitle : 协议标题
     */
    private String contractTitle;
    /**
     * contractUrl : 协议网页地址 (the app appends userId and sessionId)
     */
    private String contractUrl;

    public String getContractTitle() {
        return contractTitle;
    }

    public String getContractUrl() {
        return contractUrl;
    }
}
