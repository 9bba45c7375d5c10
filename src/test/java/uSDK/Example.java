package uSDK;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uSDK.apis.talkingdata.TalkData;
import uSDK.apis.ttad.TTAd;

/**
 * Plays the game's part: its Java side starts uSDK, then its JavaScript side loads and plays each
 * kind of ad. What reaches the JavaScript shows as the bridge's log lines (tag
 * Cocos2dxJavascriptJavaBridge) when run with -Drobolectric.logging=stdout, as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class Example
{
    @Test
    public void run()
    {
        // The game's Java side.
        Cocos2dxActivity activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
        Application application = RuntimeEnvironment.getApplication();
        SDKManager.init(application);
        SDKManager.setActivity(activity);
        SDKManager.setDataInfo("ExpressContainer", new RelativeLayout(activity));
        SDKManager.setDataInfo("FeedContainer", new RelativeLayout(activity));
        TalkData.init(application, SDKConfigs.getConfig(SDKType.TALKING.getText()));
        TalkData.initTalkData();
        TTAd.loadSplashAdEx(new FrameLayout(activity), code -> System.out.println("SplashAdEnd " + code));

        // The game's JavaScript side.
        TTAd.loadVedio("splash", "0,1080,1920");
        TTAd.loadVedio("reward", "0,1080,1920,player1,10,coins,extra");
        TTAd.playVedio("reward");
        TTAd.loadVedio("interaction", "0,2,300,450,300,450");
        TTAd.playVedio("interaction");
        System.out.println("GetInteractionSize " + TTAd.GetInteractionSize());
        TTAd.loadVedio("banner", "0,1,600,150,600,150");
        TTAd.playVedio("banner");
        TTAd.closeBanner();
        TTAd.loadVedio("feed", "0,1,600,400");
        TTAd.playVedio("feed");
        TTAd.closeFeed();
        TTAd.loadVedio("reward", "0,1080,1920");
    }
}
