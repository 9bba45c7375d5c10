package uSDK.apis.tracking;

import android.app.Application;

import com.reyun.tracking.sdk.Tracking;

import uSDK.SDKInfo;

public class UTracking
{
    /**
     * APPID is the tracking app key and the "mode" entry ("true" or "false") its debug switch.
     */
    public static void init(Application application, SDKInfo sdkInfo)
    {
        Tracking.setDebugMode(Boolean.parseBoolean(sdkInfo.getDataInfo("mode")));
        Tracking.initWithKeyAndChannelId(application, sdkInfo.APPID, "");
    }
}
