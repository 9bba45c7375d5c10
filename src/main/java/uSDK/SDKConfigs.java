/*
 * Builds a static registry of settings for each SDK, keyed by its SDKType text and holding an app
 * id plus string data entries. initConfigs must run before getConfig, which returns null for any
 * key that was never registered.
 */
package uSDK;

import java.util.HashMap;

public class SDKConfigs
{
    private static HashMap<String, SDKInfo> sdk_map = new HashMap<>();
    /**
     * Set before any entry is created, so a second initConfigs call returns at once and the
     * SDKInfo objects already handed out stay the ones in the map.
     */
    private static boolean isInit = false;

    public static void initConfigs()
    {
        if(isInit)
            return;
        isInit = true;

        SDKInfo sdkInfo;

        sdkInfo = createConfig(SDKType.WECHAT.getText());
        sdkInfo.APPID = "YOUR_WECHAT_APP_ID";
        sdkInfo.setDataInfo("state", "zb_zqdhd");

        sdkInfo = createConfig(SDKType.TTAD.getText());
        sdkInfo.APPID = "YOUR_TTAD_APP_ID";
        sdkInfo.setDataInfo("reward_vertical_code_id", "YOUR_REWARD_CODE_ID");
        sdkInfo.setDataInfo("splash_vertical_code_id", "YOUR_SPLASH_CODE_ID");
        sdkInfo.setDataInfo("interaction_vertical_code_id", "YOUR_INTERACTION_CODE_ID");
        sdkInfo.setDataInfo("banner_vertical_code_id", "YOUR_EXPRESS_CODE_ID");
        sdkInfo.setDataInfo("feed_vertical_code_id", "YOUR_EXPRESS_CODE_ID");

        sdkInfo = createConfig(SDKType.TRACKING.getText());
        sdkInfo.APPID = "YOUR_TRACKING_APP_KEY";
        // Flag values are stored as the strings "true" and "false", so readers must parse them.
        sdkInfo.setDataInfo("mode", "true");
        sdkInfo.setDataInfo("encrypt", "false");

        sdkInfo = createConfig(SDKType.TALKING.getText());
        sdkInfo.APPID = "YOUR_TALKINGDATA_APP_ID";

    }

    public static SDKInfo getConfig(String type)
    {
        return sdk_map.get(type);
    }

    private static SDKInfo createConfig(String type)
    {
        SDKInfo info = new SDKInfo();
        info.SDKNAME = type;
        sdk_map.put(type, info);
        return info;
    }
}
