// Stand-in for the Cocos2d-x engine's JavaScript bridge: there is no JavaScript engine here, so
// each script is logged under this class's name instead of evaluated.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge
{
    public static void evalString(String script)
    {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
