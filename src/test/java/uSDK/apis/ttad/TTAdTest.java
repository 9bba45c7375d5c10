/*
 * Drives TTAd's load, play and close entry points with the type names and comma-separated field
 * strings the game's JavaScript sends, then reads back the scripts TTAd passes to the bridge,
 * which logs each one under its class name. setUp gives each test a new activity, an SDKManager
 * started with it, and two containers registered as "ExpressContainer" and "FeedContainer", where
 * banner and feed views are expected to land. clear resets a static TTAd field by reflection, and
 * fromGLThread makes calls off the main thread, so any work TTAd posts to the main looper waits
 * until the test idles it.
 */
package uSDK.apis.ttad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import uSDK.SDKManager;

/** Drives TTAd as the game's JavaScript does and reads the scripts that reach the bridge. */
@RunWith(RobolectricTestRunner.class)
public class TTAdTest
{
    private Activity activity;
    /**
     * Kept so tests can count the banner's views and check its visibility; SDKManager is given
     * this same object.
     */
    private RelativeLayout expressContainer;
    private RelativeLayout feedContainer;

    @Before
    public void setUp()
    {
        activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
        SDKManager.init(RuntimeEnvironment.getApplication());
        SDKManager.setActivity(activity);
        expressContainer = new RelativeLayout(activity);
        feedContainer = new RelativeLayout(activity);
        SDKManager.setDataInfo("ExpressContainer", expressContainer);
        SDKManager.setDataInfo("FeedContainer", feedContainer);
    }

    private static List<String> logs(String tag)
    {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    private static List<String> scripts()
    {
        return logs("Cocos2dxJavascriptJavaBridge");
    }

    /** As in a fresh process, where nothing has set this field yet. */
    private static void clear(String field) throws Exception
    {
        // getDeclaredField finds only fields declared on TTAd itself, and a misspelt name throws
        // NoSuchFieldException, failing the test; a static field is set with a null target.
        Field f = TTAd.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** JavaScript calls come from the GL thread, so TTAd posts their UI work to the main looper. */
    private static void fromGLThread(Runnable calls) throws Exception
    {
        Thread thread = new Thread(calls);
        thread.start();
        // join waits only for the calls to return; anything they posted to the main looper runs
        // only when the test idles that looper.
        thread.join();
    }

    @Test
    public void splashExLandsInTheCallersContainer()
    {
        FrameLayout container = new FrameLayout(activity);
        List<Integer> codes = new ArrayList<>();
        TTAd.loadSplashAdEx(container, codes::add);

        assertEquals(1, container.getChildCount());
        // The end callback fires once, during the load call, because the loaded splash shows and
        // runs out as soon as it is attached.
        assertEquals(List.of(6), codes);
    }

    @Test
    public void splashFromJavaScriptReplacesTheView()
    {
        FrameLayout container = new FrameLayout(activity);
        TTAd.loadSplashAdEx(container, code -> { });
        View first = container.getChildAt(0);

        // The container from loadSplashAdEx is reused: a new view replaces the old one instead of
        // being added, and no script is sent for a splash.
        TTAd.loadVedio("splash", "0,1080,1920");

        assertEquals(1, container.getChildCount());
        assertNotSame(first, container.getChildAt(0));
        assertEquals(List.of(), scripts());
    }

    @Test
    public void splashFromJavaScriptBeforeAnyContainerIsSetIsNotAttached() throws Exception
    {
        // With no container ever set, a splash load from JavaScript is expected to send nothing.
        clear("mSplashContainer");
        TTAd.loadVedio("splash", "0,1080,1920");

        assertEquals(List.of(), scripts());
    }

    @Test
    public void rewardLoadsThenPlaysOnce()
    {
        TTAd.loadVedio("reward", "0,1080,1920,u1,10,coins,extra");
        TTAd.playVedio("reward");
        TTAd.playVedio("reward");

        // Load is answered with 0 and the cached video with 1, then the shown video's events, with
        // reward 10 and "coins" taken from the fields. The second play adds nothing, so a loaded
        // reward plays once.
        assertEquals(List.of("ttLoadRewardVideoAd(0)", "ttLoadRewardVideoAd(1)",
                "ttRewardAdInteraction(\"show\")", "ttRewardAdInteraction(\"complete\")",
                "ttRewardAdInteraction(\"rewardVerify\",true,10,\"coins\")",
                "ttRewardAdInteraction(\"close\")"), scripts());
    }

    @Test
    public void rewardPlayedTwiceBeforeTheUiThreadRunsIsShownOnce() throws Exception
    {
        TTAd.loadVedio("reward", "0,1080,1920,u1,10,coins,extra");
        // Both plays are issued before the main looper runs, so a second show must be refused even
        // while the first is still queued.
        fromGLThread(() -> { TTAd.playVedio("reward"); TTAd.playVedio("reward"); });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, Collections.frequency(scripts(), "ttRewardAdInteraction(\"show\")"));
    }

    @Test
    public void interactionPlaysCurrentThenQueueThenNone()
    {
        // A count of 3 from the second field: the load is answered once, one ad becomes current
        // and two wait, so the size reports 2.
        TTAd.loadVedio("interaction", "0,3,300,450,300,450");
        assertEquals(List.of("ttLoadInteractionAd(0)"), scripts());
        assertEquals(2, TTAd.GetInteractionSize());

        TTAd.playVedio("interaction");
        // The first play shows the current ad and leaves the two waiting ads untouched; each later
        // play takes one of them.
        assertEquals(2, TTAd.GetInteractionSize());
        TTAd.playVedio("interaction");
        TTAd.playVedio("interaction");
        assertEquals(0, TTAd.GetInteractionSize());
        assertEquals(3, logs("ExpressView Interaction").size());

        TTAd.playVedio("interaction");
        // A fourth play finds no ad at all and logs under playInteractionAd instead of showing
        // anything.
        assertEquals(List.of("mTTInteractionAd == null"), logs("playInteractionAd"));
    }

    @Test
    public void interactionRenderShowsTheAdItRenderedAndKeepsANewerLoad() throws Exception
    {
        TTAd.loadVedio("interaction", "0,1,300,450,300,450");
        fromGLThread(() -> {
            TTAd.playVedio("interaction");
            TTAd.playVedio("interaction");
            TTAd.loadVedio("interaction", "0,1,300,450,300,450");
        });
        // Idling runs the posted plays and the newer load in order; three shows and no empty-ad
        // log mean the load was not lost to the earlier render.
        shadowOf(Looper.getMainLooper()).idle();
        TTAd.playVedio("interaction");

        assertEquals(3, logs("ExpressView Interaction").size());
        assertEquals(List.of(), logs("playInteractionAd"));
    }

    @Test
    public void bannerAndFeedShownOrHiddenBeforeAnyLoadAreIgnored() throws Exception
    {
        // With both containers cleared, showing and hiding are expected to send no script rather
        // than fail.
        clear("mExpressContainer");
        clear("mFeedContainer");
        TTAd.playVedio("banner");
        TTAd.closeBanner();
        TTAd.playVedio("feed");
        TTAd.closeFeed();

        assertEquals(List.of(), scripts());
    }

    @Test
    public void bannerLandsInExpressContainerAndIsShownAndHidden()
    {
        TTAd.loadVedio("banner", "0,1,600,150,600,150");
        // The answer carries 0 and the count field 1, and the rendered view takes the 600 express
        // width given in the fields.
        assertEquals(List.of("ttLoadBannerAd(0,1)"), scripts());
        assertEquals(1, expressContainer.getChildCount());
        assertEquals(600, expressContainer.getChildAt(0).getLayoutParams().width);

        TTAd.closeBanner();
        // Hiding and showing act on the container's visibility, not on the ad view.
        assertEquals(View.GONE, expressContainer.getVisibility());
        TTAd.playVedio("banner");
        assertEquals(View.VISIBLE, expressContainer.getVisibility());
    }

    @Test
    public void feedLandsInFeedContainerAndIsShownAndHidden()
    {
        TTAd.loadVedio("feed", "0,1,600,400");
        // Unlike the banner's answer, the feed's second number is not its count field: these four
        // fields give 0 and 2.
        assertEquals(List.of("ttLoadFeedAd(0,2)"), scripts());
        assertEquals(1, feedContainer.getChildCount());

        TTAd.closeFeed();
        assertEquals(View.GONE, feedContainer.getVisibility());
        TTAd.playVedio("feed");
        assertEquals(View.VISIBLE, feedContainer.getVisibility());
    }

    @Test
    public void tooFewFieldsAnswerMinusTwo()
    {
        // Each string below has one field fewer than the full form used in the other tests; every
        // type answers -2 and loads nothing.
        TTAd.loadVedio("splash", "0,1080");
        // The empty extra at the end is dropped by the split, leaving six fields.
        TTAd.loadVedio("reward", "0,1080,1920,u1,10,coins,");
        TTAd.loadVedio("interaction", "0,1,300,450,300");
        TTAd.loadVedio("banner", "0,1,600,150,600");
        TTAd.loadVedio("feed", "0,1,600");

        assertEquals(List.of("ttLoadSplashVideoAd(-2)", "ttLoadRewardVideoAd(-2)", "ttLoadInteractionAd(-2)",
                "ttLoadBannerAd(-2)", "ttLoadFeedAd(-2)"), scripts());
        // The failed banner adds no view to its container.
        assertEquals(0, expressContainer.getChildCount());
    }

    @Test
    public void emptyCodeIdReachesJavaScriptAsTheSdkError()
    {
        // An empty first field, the code id, still reaches the loader: reward answers only -1,
        // while the express types pass on the loader's code and its message as a quoted string.
        TTAd.loadVedio("reward", ",1080,1920,u1,10,coins,extra");
        TTAd.loadVedio("interaction", ",1,300,450,300,450");
        TTAd.loadVedio("banner", ",1,600,150,600,150");
        TTAd.loadVedio("feed", ",1,600,400");

        assertEquals(List.of("ttLoadRewardVideoAd(-1)", "ttLoadInteractionAd(40001,\"code id is empty\")",
                "ttLoadBannerAd(40001,\"code id is empty\")", "ttLoadFeedAd(40001,\"code id is empty\")"),
                scripts());
        // A failed interaction load leaves nothing queued.
        assertEquals(0, TTAd.GetInteractionSize());
    }

    @Test
    public void unknownTypeIsIgnored()
    {
        // "video" matches no type, so load and play send nothing and do not fall through to the
        // splash path, which would log under loadSplashAd.
        TTAd.loadVedio("video", "0,1,600,400");
        TTAd.playVedio("video");

        assertEquals(List.of(), scripts());
        assertTrue(logs("loadSplashAd").isEmpty());
    }
}
