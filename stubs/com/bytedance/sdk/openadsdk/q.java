// Stand-in for the ad SDK, under the obfuscated names that TTAd uses: no ad service is reached;
// q listens to an app download; ads here start none, so it is never called.
package com.bytedance.sdk.openadsdk;

public interface q
{
    void a();
    void a(long totalBytes, long currBytes, String fileName, String appName);
    void a(long totalBytes, String fileName, String appName);
    void b(long totalBytes, long currBytes, String fileName, String appName);
    void c(long totalBytes, long currBytes, String fileName, String appName);
    void a(String fileName, String appName);
}
