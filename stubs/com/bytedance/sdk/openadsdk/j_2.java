// Stand-in for the ad SDK, under the obfuscated names that TTAd uses: no ad service is reached;
// j_2 is the SDK config and j_2.a its builder; only the app id is kept.
package com.bytedance.sdk.openadsdk;

public class j_2
{
    String appId;

    public static class a
    {
        private final j_2 config = new j_2();

        public a a(String appId)
        {
            config.appId = appId;
            return this;
        }

        public a a(boolean value) { return this; }
        public a a(int... values) { return this; }
        public a b(String appName) { return this; }
        public a b(boolean value) { return this; }
        public a c(boolean value) { return this; }
        public a d(boolean value) { return this; }

        public j_2 a()
        {
            return config;
        }
    }
}
