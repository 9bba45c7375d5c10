package uSDK;

import java.util.HashMap;

/**
 * One SDK's settings: its name, its app id and extra string entries such as code ids.
 */
public class SDKInfo
{
    public String SDKNAME;
    public String APPID;
    private HashMap<String, String> data_info = new HashMap<>();

    public void setDataInfo(String k, String v)
    {
        data_info.put(k, v);
    }

    /**
     * Returns null for a key that was never set.
     */
    public String getDataInfo(String key)
    {
        return data_info.get(key);
    }
}
