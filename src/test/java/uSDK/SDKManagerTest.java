/*
 * Checks that one SDKManager.init call starts three SDKs, each seen only through the log lines it
 * writes under its own tag, and that configs and SDK types are looked up by their text and number.
 * The logs helper turns ShadowLog entries for a tag into their messages, so comparing with List.of
 * also checks how many lines there are and their order.
 */
package uSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SDKManagerTest
{
    private static List<String> logs(String tag)
    {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void initStartsWeChatTTAdAndTracking()
    {
        Application application = RuntimeEnvironment.getApplication();
        SDKManager.init(application);

        assertEquals(application, SDKManager.getApplication());
        // WeChat is not installed here, so the real OpenSDK refuses the registration.
        assertEquals(List.of("registerApp YOUR_WECHAT_APP_ID false"), logs("WeChat"));
        assertEquals(List.of("init YOUR_TTAD_APP_ID"), logs("p"));
        // The debug switch comes from the config's "mode" entry and must be set before the key is
        // passed; the channel id is empty, so nothing follows "channel=".
        assertEquals(List.of("setDebugMode true", "initWithKeyAndChannelId YOUR_TRACKING_APP_KEY channel="),
                logs("Tracking"));
    }

    @Test
    public void configAndTypeLookUps()
    {
        SDKConfigs.initConfigs();

        SDKInfo tracking = SDKConfigs.getConfig(SDKType.TRACKING.getText());
        assertEquals("Tracking", tracking.SDKNAME);
        assertEquals("YOUR_TRACKING_APP_KEY", tracking.APPID);
        assertEquals("true", tracking.getDataInfo("mode"));
        assertNull(SDKConfigs.getConfig(SDKType.NO_SDK.getText()));

        assertEquals(SDKType.TALKING, SDKType.parse(4));
        // A number with no SDK type is expected to give null, not an exception.
        assertNull(SDKType.parse(9));
    }
}
