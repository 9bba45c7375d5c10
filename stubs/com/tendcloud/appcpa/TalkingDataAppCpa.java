// Stand-in for the TalkingData ad-tracking SDK: logs what it is given and reports nothing.
package com.tendcloud.appcpa;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class TalkingDataAppCpa
{
    public static void init(Context context, String appId, String channelId)
    {
        Log.i("TalkingDataAppCpa", "init " + appId + " channel=" + channelId);
    }

    public static void onResume(Activity activity)
    {
        Log.i("TalkingDataAppCpa", "onResume " + activity.getClass().getSimpleName());
    }
}
