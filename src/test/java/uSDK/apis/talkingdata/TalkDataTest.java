/*
 * Expects TalkData.initTalkData to start the tracking SDK on every call but to report a resume
 * only when SDKManager holds an activity. With a null activity the call must still succeed and log
 * its init line.
 */
package uSDK.apis.talkingdata;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import uSDK.SDKConfigs;
import uSDK.SDKManager;
import uSDK.SDKType;

@RunWith(RobolectricTestRunner.class)
public class TalkDataTest
{
    @Test
    public void startsTalkingDataAndResumesOnlyASetActivity()
    {
        Application application = RuntimeEnvironment.getApplication();
        SDKManager.init(application);
        TalkData.init(application, SDKConfigs.getConfig(SDKType.TALKING.getText()));

        SDKManager.setActivity(null);
        TalkData.initTalkData();
        SDKManager.setActivity(Robolectric.buildActivity(Cocos2dxActivity.class).setup().get());
        TalkData.initTalkData();

        List<String> logs = ShadowLog.getLogsForTag("TalkingDataAppCpa").stream()
                .map(l -> l.msg).collect(Collectors.toList());
        // One init line for each of the two calls and a single onResume, named after the
        // Cocos2dxActivity that was set before the second call.
        assertEquals(List.of("init YOUR_TALKINGDATA_APP_ID channel=",
                "init YOUR_TALKINGDATA_APP_ID channel=", "onResume Cocos2dxActivity"), logs);
    }
}
