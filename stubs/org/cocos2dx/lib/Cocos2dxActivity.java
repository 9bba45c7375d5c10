// Stand-in for the Cocos2d-x engine's activity: not the engine, only what uSDK calls.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity
{
    private static Cocos2dxActivity sContext;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        sContext = this;
    }

    /** The last created activity. */
    public static Context getContext()
    {
        return sContext;
    }

    /** With no GL thread here, the runnable runs on the UI thread. */
    public void runOnGLThread(Runnable runnable)
    {
        runOnUiThread(runnable);
    }
}
