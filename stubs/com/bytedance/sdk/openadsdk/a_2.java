// Stand-in for the ad SDK, under the obfuscated names that TTAd uses: no ad service is reached;
// a_2 is an ad slot and a_2.a its builder.
package com.bytedance.sdk.openadsdk;

public class a_2
{
    String codeId;
    int count = 1;
    float expressWidth;
    float expressHeight;
    int rewardAmount;
    String rewardName;

    public static class a
    {
        private final a_2 slot = new a_2();

        public a a(String codeId)
        {
            slot.codeId = codeId;
            return this;
        }

        public a a(int count)
        {
            slot.count = count;
            return this;
        }

        /** Express view size. */
        public a a(float width, float height)
        {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public a b(int rewardAmount)
        {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public a d(String rewardName)
        {
            slot.rewardName = rewardName;
            return this;
        }

        public a a(boolean value) { return this; }
        /** Image size. */
        public a a(int width, int height) { return this; }
        public a b(String userId) { return this; }
        public a c(String extra) { return this; }
        public a c(int orientation) { return this; }

        public a_2 a()
        {
            return slot;
        }
    }
}
