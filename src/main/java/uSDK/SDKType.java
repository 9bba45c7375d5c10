/*
 * Lists the supported SDKs, each with an integer key and a text key. The text is the lookup key in
 * SDKConfigs, and parse maps an integer back to its constant through a map filled once when the
 * enum loads.
 */
package uSDK;

import java.util.HashMap;

public enum SDKType
{
    NO_SDK(0, "nosdk"),
    WECHAT(1, "wechat"),
    TTAD(2, "ttad"),
    TRACKING(3, "Tracking"),
    TALKING(4, "Talking");


    private int key;
    private String text;

    private static HashMap<Integer, SDKType> map = new HashMap<>();
    static
    {
        for(SDKType type : SDKType.values())
            map.put(type.getKey(), type);
    }

    private SDKType(int key, String text)
    {
        this.key = key;
        this.text = text;
    }

    public int getKey()
    {
        return key;
    }

    public String getText() {
        return text;
    }

    public static SDKType parse(Integer key)
    {
        if(map.containsKey(key))
            return map.get(key);
        return null;
    }
}
