package com.veldeza.commonlib.config;

/**
 * The one setting that decides which server every request goes to. The code names placeholder
 * hosts (https://api.payservice.example/ and others); when the system property {@link #PROPERTY}
 * holds a base URL such as http://127.0.0.1:8080/, every one of them is sent there instead.
 */
public class HostUrlConfiguration {
    public static final String PROPERTY = "wangpay.host";

    /**
     * Returns the base URL a service for {@code baseUrl} really uses.
     */
    public String resolve(String baseUrl) {
        String host = System.getProperty(PROPERTY);
        return host == null || host.isEmpty() ? baseUrl : host;
    }
}
