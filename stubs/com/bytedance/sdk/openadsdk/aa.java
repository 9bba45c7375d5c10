// Stand-in for the ad SDK, under the obfuscated names that TTAd uses: no ad service is reached;
// aa is a loaded splash ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class aa
{
    /** Ads here start no download, so their type is never 4 (download). */
    static final int INTERACTION_TYPE = 2;

    private final View view;

    aa(View view)
    {
        this.view = view;
    }

    public interface a
    {
        /** Skipped. */
        void a();
        /** Time over. */
        void b();
        /** Clicked. */
        void a(View view, int type);
        /** Shown. */
        void b(View view, int type);
    }

    public View a()
    {
        return view;
    }

    public int b()
    {
        return INTERACTION_TYPE;
    }

    /** The splash shows and runs out at once. */
    public void a(a listener)
    {
        listener.b(view, INTERACTION_TYPE);
        listener.b();
    }

    public void a(q listener)
    {
    }
}
