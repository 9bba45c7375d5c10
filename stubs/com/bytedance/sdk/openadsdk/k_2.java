// Stand-in for the ad SDK, under the obfuscated names that TTAd uses: no ad service is reached;
// k_2.a names the scene a reward video is shown in.
package com.bytedance.sdk.openadsdk;

public class k_2
{
    public enum a
    {
        CUSTOMIZE_SCENES
    }
}
