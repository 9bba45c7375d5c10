/*
 * Holds app-wide static state for the SDK wrappers: the Application, the current Activity and a
 * string-keyed object map that TTAd reads its ad containers from. init stores the Application,
 * fills SDKConfigs, then hands each wrapper its config.
 */
package uSDK;

import android.app.Activity;
import android.app.Application;

import java.util.HashMap;

import uSDK.apis.tracking.UTracking;
import uSDK.apis.ttad.TTAd;
import uSDK.apis.wechat.WeChat;

public class SDKManager
{
    private static Activity sActivity;
    private static Application sApplication;
    private static HashMap<String, Object> data_info = new HashMap<>();

    static public void init(Application application)
    {
        // Stored first because InitSDKs passes sApplication to every wrapper.
        sApplication = application;
        SDKConfigs.initConfigs();
        InitSDKs();
    }

    public static void setDataInfo(String k, Object v)
    {
        data_info.put(k, v);
    }
    public static Object getDataInfo(String key)
    {
        return data_info.get(key);
    }
    public static  Activity getActivity()
    {
        return sActivity;
    }
    public static void setActivity(Activity pActivity)
    {
        sActivity = pActivity;
    }

    public static Application getApplication()
    {
        return sApplication;
    }
    public static void setApplication(Application application)
    {
        sApplication = application;
    }

    /**
     * Each call looks up its SDKInfo by SDKType text, so SDKConfigs must already be filled when
     * this runs.
     */
    private static void InitSDKs()
    {
        WeChat.Init(sApplication, SDKConfigs.getConfig(SDKType.WECHAT.getText()));
        TTAd.init(sApplication, SDKConfigs.getConfig(SDKType.TTAD.getText()));
        UTracking.init(sApplication, SDKConfigs.getConfig(SDKType.TRACKING.getText()));
    }
}
