// Stand-in for the ad SDK, under the obfuscated names that TTAd uses: no ad service is reached;
// p is its entry point, started with a j_2 config, handing out the one m.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class p
{
    private static final m manager = new m();

    public static void a(Context context, j_2 config)
    {
        Log.i("p", "init " + config.appId);
    }

    public static m a()
    {
        return manager;
    }
}
