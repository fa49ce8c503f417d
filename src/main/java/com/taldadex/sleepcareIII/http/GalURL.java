/*
 * Immutable holder for one request's URL string, read back through GalHttpRequest.getGalurl.
 */
package com.taldadex.sleepcareIII.http;

/**
 * 一次请求的地址
 */
public class GalURL {

    private final String url;

    public GalURL(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
