// Stand-in for the ad SDK, under the obfuscated names that TTAd uses: no ad service is reached;
// u is a feed ad; a() is its image mode.
package com.bytedance.sdk.openadsdk;

public interface u
{
    int a();
}
