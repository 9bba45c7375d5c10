// Stand-in for the tracking SDK: logs what it is given and reports nothing.
package com.reyun.tracking.sdk;

import android.content.Context;
import android.util.Log;

public class Tracking
{
    public static void setDebugMode(boolean debug)
    {
        Log.i("Tracking", "setDebugMode " + debug);
    }

    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId)
    {
        Log.i("Tracking", "initWithKeyAndChannelId " + appKey + " channel=" + channelId);
    }
}
