// Stand-in for the ad SDK, under the obfuscated names that TTAd uses: no ad service is reached;
// y is a loaded reward video ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class y
{
    private final a_2 slot;
    private a listener;

    y(a_2 slot)
    {
        this.slot = slot;
    }

    public interface a
    {
        /** Shown. */
        void a();
        /** Clicked. */
        void b();
        /** Closed. */
        void c();
        /** Video complete. */
        void d();
        /** Video error. */
        void e();
        void a(boolean verified, int rewardAmount, String rewardName);
        /** Skipped. */
        void f();
    }

    public void a(a listener)
    {
        this.listener = listener;
    }

    public void a(q listener)
    {
    }

    /** Plays the video through: shown, complete, the slot's reward, close. */
    public void a(Activity activity, k_2.a scene, String sceneName)
    {
        listener.a();
        listener.d();
        listener.a(true, slot.rewardAmount, slot.rewardName);
        listener.c();
    }
}
