// Stand-in for the ad SDK, under the obfuscated names that TTAd uses: no ad service is reached;
// m is the manager that hands out a loader (o) for a context.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class m
{
    /** Asks for no permissions: there are none to ask for here. */
    public void b(Context context)
    {
    }

    public o a(Context context)
    {
        return new o(context);
    }
}
