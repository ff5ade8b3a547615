// Stand-in for the Banner library (not served): told which image was tapped, counting from 1.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
