package uSDK.apis.wechat;

import android.app.Application;
import android.util.Log;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import uSDK.SDKInfo;

public class WeChat
{
    /**
     * Registers the configured APPID with the WeChat OpenSDK and logs its answer, which is false
     * when WeChat is not installed.
     */
    public static void Init(Application application, SDKInfo sdkInfo)
    {
        IWXAPI api = WXAPIFactory.createWXAPI(application, sdkInfo.APPID, true);
        boolean registered = api.registerApp(sdkInfo.APPID);
        Log.e("WeChat", "registerApp " + sdkInfo.APPID + " " + registered);
    }
}
