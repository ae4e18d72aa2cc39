// Stand-in for the banner library (com.youth.banner, not served in this API): told which page was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
