/*
 * Stand-in for XBanner's BaseBannerInfo (the XBanner library is not served here): what a banner
 * item gives the banner to show.
 */
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
