package com.veldeza.commonlib.upload;

/**
 * The file server's answer: where the stored file can be fetched.
 */
public class ResourceUrl {
    private String url;

    public String getUrl() {
        return url;
    }
}
