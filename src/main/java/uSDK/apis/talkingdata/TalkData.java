/*
 * Sets up TalkingDataAppCpa in two steps: init calls JLibrary.InitEntry and stores the SDKInfo,
 * then initTalkData reads its APPID, so init must come first. If an Activity is already set,
 * initTalkData also reports it resumed.
 */
package uSDK.apis.talkingdata;

import android.app.Activity;
import android.app.Application;

import com.bun.miitmdid.core.JLibrary;
import com.tendcloud.appcpa.TalkingDataAppCpa;

import uSDK.SDKInfo;
import uSDK.SDKManager;

public class TalkData
{
    private static SDKInfo m_sdkInfo;

    public static void init(Application application, SDKInfo sdkInfo)
    {
        JLibrary.InitEntry(application);
        m_sdkInfo = sdkInfo;
    }

    public static void initTalkData()
    {
        TalkingDataAppCpa.init(SDKManager.getApplication(), m_sdkInfo.APPID, "");

        Activity activity = SDKManager.getActivity();
        if(activity != null)
        {
            TalkingDataAppCpa.onResume(activity);
        }
    }

}
