/* Stand-in for XBanner (com.app.abby.xbanner), which Maven Central does not serve: the ad bean (Gson-mapped from the server's ad list). */
package com.app.abby.xbanner;

/**
 * One ad of the carousel: its id, title, image URL and the link it opens.
 */
public class Ads {
    private Long adId;
    private String adTitle;
    private String smallImage;
    private String outLink;

    public Long getAdId() {
        return adId;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public String getOutLink() {
        return outLink;
    }
}
