/*
 * Bridges a Cocos2d-x JavaScript layer to the imported openadsdk classes: loadVedio and playVedio
 * dispatch by ad type ("splash", "reward", "interaction", "banner", "feed") to loaders that split
 * a comma-separated parameter string and request ads, keeping the results in static fields.
 * Results and events go back to script through onCall, which evaluates a JavaScript call on the GL
 * thread. init must run first, since every loader reads m_sdkInfo and createAdNative uses
 * m_pApplication. Banner and feed views go into RelativeLayout containers that callers register in
 * SDKManager's data map, and interaction ads beyond the first wait in interaction_list.
 */
package uSDK.apis.ttad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.a_2;
import com.bytedance.sdk.openadsdk.aa;
import com.bytedance.sdk.openadsdk.j_2;
import com.bytedance.sdk.openadsdk.k_2;
import com.bytedance.sdk.openadsdk.m;
import com.bytedance.sdk.openadsdk.o;
import com.bytedance.sdk.openadsdk.p;
import com.bytedance.sdk.openadsdk.q;
import com.bytedance.sdk.openadsdk.u;
import com.bytedance.sdk.openadsdk.x;
import com.bytedance.sdk.openadsdk.y;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import uSDK.SDKInfo;
import uSDK.SDKManager;
import uSDK.tools.ToolUtil;

public class TTAd
{
    private static String m_sAppid;
    private static Activity m_pActivity;
    private static Application m_pApplication;
    /**
     * Set by init; every loader reads its default code id from here, so init must run before any
     * load.
     */
    private static SDKInfo m_sdkInfo;

    // 开屏
    private static o mTTAdNative;
    /**
     * Passed with every splash request made by _loadSplashAd.
     */
    private static final int AD_TIME_OUT = 3000;
    /**
     * Only loadSplashAdEx sets this; splash loads through loadVedio attach their view only if an
     * earlier loadSplashAdEx call left a container here.
     */
    private static ViewGroup mSplashContainer;

    /**
     * Holds the latest loaded reward ad until playRewardAd takes it; a new load overwrites one
     * that was never played.
     */
    private static y mttRewardVideoAd;
    /**
     * Created by init. Holds the interaction ads after the first from each load, oldest first;
     * playInteractionAd takes index 0 when mTTInteractionAd is empty.
     */
    private static List<x> interaction_list;
    /**
     * The interaction ad to show next: set to the first ad of each successful load and cleared
     * once its render callback shows it.
     */
    private static x mTTInteractionAd;
    private static x mTTBannerAd;
    private static x mTTFeedAd;

    /**
     * Read from SDKManager data under "ExpressContainer" on each banner load; the banner's
     * rendered view is added here.
     */
    private static RelativeLayout mExpressContainer;
    /**
     * Read from SDKManager data under "FeedContainer" on each feed load; the feed's rendered view
     * is added here.
     */
    private static RelativeLayout mFeedContainer;

    /**
     * Stores the config and starts an empty interaction queue, then passes the application and
     * buildConfig's result to p.a. buildConfig reads m_sAppid, so that field must be assigned
     * before the call.
     */
    public static void init(Application application, SDKInfo sdkInfo)
    {
        interaction_list = new ArrayList<>();
        m_pApplication = application;

        m_sAppid = sdkInfo.APPID;
        m_sdkInfo = sdkInfo;
        p.a(application, buildConfig(application));
        Log.e("TTAd", "init");
    }

    /**
     * Chains builder setters starting with the app id from m_sAppid; every other argument is a
     * fixed value.
     */
    private static j_2 buildConfig(Context context)
    {
        return new j_2.a()
                .a(m_sAppid)
                .c(true)
                .b("赚钱当皇帝")
                .a(1)
                .a(true)
                .b(true)
                .a(4, 3)
                .d(false).a();
    }

    /**
     * Returns what p.a() gives; createAdNative calls this before each load.
     */
    public static m getTTAdManager()
    {
        return p.a();
    }


    /**
     * Formats a script call from a function name and arguments with ToolUtil.joinCall and
     * evaluates it on the Cocos2d-x GL thread, where the script engine runs; a null result from
     * joinCall sends nothing. Exceptions from evaluation are printed and dropped, so a script
     * error never reaches the ad callback that triggered it.
     */
    private static void onCall(final String s, final Object... args)
    {
        final String call = ToolUtil.joinCall(s, args);
        if(call == null)
            return;
        ((Cocos2dxActivity)Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Cocos2dxJavascriptJavaBridge.evalString(call);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Splits on commas without trimming, and String.split drops trailing empty fields. Example:
     * "0,720,1280" gives three fields, "0,720," gives two, and "0, 720" gives " 720", which
     * Integer.parseInt rejects.
     */
    private static String[] getParamList(String param)
    {
        return param.split(",");
    }

    /**
     * Receives codes from _loadSplashAd: 1 from the error callback, 2 from the no-argument
     * callback, 3 for a null ad, 4 when there is no view or container, and 5 and 6 from the ad's
     * listener.
     */
    public interface ISplashAdResult
    {
        void SplashAdEnd(int s);
    }

    /**
     * Any other type is ignored with no script callback. Each loader checks its field count first
     * and sends -2 through onCall when there are too few.
     */
    public static void loadVedio(String type, String param)
    {
        Log.e("loadVedio", type + " " + param);

        switch (type)
        {
            case "splash":
                loadSplashAd(param);
                break;
            case "reward":
                loadRewardAd(param);
                break;
            case "interaction":
                loadInteractionAd(param);
                break;
            case "banner":
                loadBannerAd(param);
                break;
            case "feed":
                loadFeedAd(param);
                break;
        }
    }

    /**
     * There is no "splash" case, because a splash view is attached as soon as it loads; unknown
     * types are ignored.
     */
    public static void playVedio(String type)
    {
        switch (type)
        {
            case "reward":
                playRewardAd();
                break;
            case "interaction":
                playInteractionAd();
                break;
            case "banner":
                playBannerAd();
                break;
            case "feed":
                playFeedAd();
                break;
        }
    }

    /**
     * Each loaded reward ad is shown once. The field is cleared when the show is posted, so a new
     * "reward" load is needed before the next play. The null check runs on the caller's thread and
     * the show runs on the UI thread.
     */
    public static void playRewardAd()
    {
        if(mttRewardVideoAd == null)
            return;
        final y rewardVideoAd = mttRewardVideoAd;
        mttRewardVideoAd = null;

        ((Cocos2dxActivity)Cocos2dxActivity.getContext()).runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                Activity activity = SDKManager.getActivity();
                // The Activity is read when the task runs, so the one most recently set in
                // SDKManager is used.
                rewardVideoAd.a(activity, k_2.a.CUSTOMIZE_SCENES, "scenes_test");
            }
        });
    }

    /**
     * Only makes the container visible. The view itself is added when a banner from loadBannerAd
     * renders. Before the first banner load there is no container and nothing happens.
     */
    public static void playBannerAd() {
        ((Cocos2dxActivity)Cocos2dxActivity.getContext()).runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if(mExpressContainer != null)
                    mExpressContainer.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Like playBannerAd but for the feed container: it only changes visibility, and before the
     * first feed load there is no container and nothing happens.
     */
    public static void playFeedAd() {
        ((Cocos2dxActivity)Cocos2dxActivity.getContext()).runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if(mFeedContainer != null)
                    mFeedContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Picks the current ad, or else the oldest queued one, and renders it on the UI thread; the
     * show itself happens later in the listener's render callback. Example: a load of three ads
     * sets the first as current and queues two; three plays show them in load order if each render
     * succeeds before the next play, leaving GetInteractionSize at 0.
     */
    public static void playInteractionAd() {
        if(mTTInteractionAd == null && interaction_list.size() > 0)
        {
            mTTInteractionAd = interaction_list.get(0);
            interaction_list.remove(0);
        }

        if(mTTInteractionAd == null)
        {
            Log.e("playInteractionAd", "mTTInteractionAd == null");
            return;
        }
        // Captured in a final local so the UI-thread task renders this ad even if the field
        // changes before the task runs.
        final x interactionAd = mTTInteractionAd;

        ((Cocos2dxActivity)Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                // The listener is bound just before b(). Its render-success callback shows this
                // ad and clears mTTInteractionAd if it still holds it.
                bindInteractionAdListener(interactionAd);
                interactionAd.b();
            }
        });
    }

    /**
     * Called by every loader before it builds its slot, so mTTAdNative is rebuilt from the current
     * manager for each request and is non-null when the request is made.
     */
    private static void createAdNative()
    {
        m adManager = getTTAdManager();
        adManager.b(m_pApplication);
        mTTAdNative = adManager.a(m_pApplication);
    }

    /**
     * Needs at least three fields: code id, width and height. Example: "0,1080,1920" requests the
     * configured splash id at 1080 by 1920. The result callback here ignores every code, so script
     * hears only -2, for a short string.
     */
    private static void loadSplashAd(final String param)
    {
        String[] args = getParamList(param);
        if (args.length < 3) {
            onCall("ttLoadSplashVideoAd", -2);
            return ;
        }
        createAdNative();

        //第一个参数代码位ID（传0使用本地配置）  第二个宽  第三个高
        String code_id = m_sdkInfo.getDataInfo("splash_vertical_code_id");
        // Any text other than exactly "0" is used as the code id, so "00" or " 0" is sent as an
        // id.
        if(!args[0].equals("0") )
            code_id = args[0];
        _loadSplashAd(code_id, Integer.parseInt(args[1]), Integer.parseInt(args[2]), new ISplashAdResult()
        {
            @Override
            public void SplashAdEnd(int s) {

            }
        });
    }

    /**
     * Stores the caller's container, then requests the configured splash id at a fixed 1080 by
     * 1920 and passes the caller's callback, which receives the codes listed on ISplashAdResult.
     */
    public static void loadSplashAdEx(ViewGroup container, final ISplashAdResult callback)
    {
        // Must be set before the request because the load callback reads mSplashContainer when the
        // ad arrives; it also stays set for later splash loads through loadVedio.
        mSplashContainer = container;

        createAdNative();

        String code_id = m_sdkInfo.getDataInfo("splash_vertical_code_id");
        _loadSplashAd(code_id, 1080, 1920, callback);
    }

    /**
     * Builds a slot from the code id and size, requests it with AD_TIME_OUT, and reports every
     * outcome to result as one of the codes 1 to 6.
     */
    private static void _loadSplashAd(final String code_id, final int width, final int height, final ISplashAdResult result)
    {
        Log.e("loadSplashAd", code_id);
        a_2 adSlot = new a_2.a().a(code_id)
                .a(true)
                .a(width,height)
                .a();

        mTTAdNative.a(adSlot, new o.d()
        {
            @Override
            public void a(int i, String s)
            {
                result.SplashAdEnd(1);
            }

            @Override
            public void a()
            {
                result.SplashAdEnd(2);
            }

            @Override
            public void a(aa ad)
            {
                if (ad == null)
                {
                    result.SplashAdEnd(3);
                    return;
                }

                // The container is cleared before adding, so only one splash view is attached.
                // With no view, or no container from loadSplashAdEx yet, code 4 is sent and the
                // listeners below are still bound.
                View view = ad.a();
                if (view != null && mSplashContainer != null) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                } else {
                    result.SplashAdEnd(4);
                    //取不到广告
                }
                //设置广告互动监听回调
                ad.a(new aa.a()
                {
                    @Override
                    public void a() {
                        result.SplashAdEnd(5);
                    }

                    @Override
                    public void b() {
                        result.SplashAdEnd(6);
                    }

                    @Override
                    public void a(View view, int type) {
                    }

                    @Override
                    public void b(View view, int type) {
                    }
                });

                //可选，下载监听设置
                if (ad.b() == 4) {
                    ad.a(new q() {
                        private boolean shown = false;

                        @Override
                        public void a(long current, long total, String fileName, String appName) {
                            if (!shown) {
                                shown = true;
                            }
                        }

                        @Override
                        public void a() {
                        }

                        @Override
                        public void a(long current, String fileName, String appName) {

                        }

                        @Override
                        public void b(long current, long total, String fileName, String appName) {

                        }

                        @Override
                        public void c(long current, long total, String fileName, String appName) {
                        }

                        @Override
                        public void a(String fileName, String appName) {

                        }
                    });
                }
            }
        }, AD_TIME_OUT);
    }


    /**
     * Needs seven fields, and orientation is fixed at 1. Example: "0,720,1280,u1,10,coin,x"
     * requests the configured reward id at 720 by 1280 for user u1 with amount 10, name coin and
     * extra x. Because fields are split on commas, none of the text fields can contain a comma.
     */
    private static void loadRewardAd(String param)
    {
        String[] args = getParamList(param);
        if (args.length < 7) {
            onCall("ttLoadRewardVideoAd", -2);
            return ;
        }

        createAdNative();

        //第一个参数代码位ID（传0使用本地配置）  第二个宽  第三个高   第四个用户ID（自定义的 服务器验证需要） 第五个奖励的数量  第六个奖励的文字  第7个附加信息（自定义的 服务器验证需要）
        String code_id = m_sdkInfo.getDataInfo("reward_vertical_code_id");
        if(!args[0].equals("0") )
            code_id = args[0];
        // Fields 2, 3 and 5 go through Integer.parseInt, which throws NumberFormatException on
        // non-numeric text; no script callback is made in that case.
        _loadRewardAd(code_id, 1, Integer.parseInt(args[1]), Integer.parseInt(args[2]), args[3], Integer.parseInt(args[4]), args[5], args[6]);
    }

    /**
     * Reports the load to script: -1 on error, 1 from the no-argument callback, and 0 once the ad
     * is stored and its listeners are bound. Each lifecycle event is forwarded as
     * ttRewardAdInteraction with an event name, and rewardVerify also carries the callback's three
     * arguments.
     */
    private static void _loadRewardAd(String code_id,int orientation,int width,int height,String userID,int rewardAmount,String name,String ext)
    {
        a_2 adSlot = new a_2.a()
                .a(code_id)                  //广告位ID
                .a(true)
                .a(width, height)                  //期望视频播放的宽高
                .b(userID)                    //可选，用户ID，非必填
                .b(rewardAmount)                      //可选，奖励的个数
                .d(name)                 //可选，奖励的名称
                .c(ext)          //可选，用户的附加信息
                .c(orientation).a();                           //可选，配置视频方向属性

        mTTAdNative.a(adSlot, new o.c(){
            //请求广告失败回调
            @Override
            public void a(int i, String s) {
                //s为错误信息
                onCall("ttLoadRewardVideoAd", -1);
            }

            @Override
            public void a() {
                onCall("ttLoadRewardVideoAd", 1);
            }

            //请求广告成功回调，参数中rewardVideoAd即为广告实例
            @Override
            public void a(y rewardVideoAd) {

                // 保存实例
                mttRewardVideoAd = rewardVideoAd;

                //设置广告生命周期回调
                mttRewardVideoAd.a(new y.a() {
                    @Override
                    public void a() {
                        //广告展示
                        onCall("ttRewardAdInteraction", "show");

                    }

                    @Override
                    public void b() {
                        //广告点击
                        onCall("ttRewardAdInteraction", "barClick");

                    }

                    @Override
                    public void c() {
                        //广告关闭
                        onCall("ttRewardAdInteraction", "close");

                    }

                    @Override
                    public void d() {
                        //视频完毕回调
                        onCall("ttRewardAdInteraction", "complete");
                    }

                    @Override
                    public void e() {
                        //视频播放异常
                        onCall("ttRewardAdInteraction", "error");
                    }

                    @Override
                    public void a(boolean b, int i, String s) {
                        onCall("ttRewardAdInteraction", "rewardVerify", b, i, s);
                    }

                    @Override
                    public void f() {
                        onCall("ttRewardAdInteraction", "skipped");
                    }
                });
                //设置广告下载的回调
                mttRewardVideoAd.a(new q() {
                    @Override
                    public void a(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void a(long totalBytes, String fileName, String appName) {

                    }

                    @Override
                    public void a() {

                    }

                    @Override
                    public void b(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void c(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void a(String fileName, String appName) {

                    }
                });
                // Sent last, so script learns of the load only after the ad is stored where
                // playRewardAd looks for it.
                onCall("ttLoadRewardVideoAd", 0);
            }
        });
    }

    /**
     * Needs six fields, all but the first parsed as integers. Example: "0,1,600,900,600,900" uses
     * the configured interaction id with 1 as the second slot value, a 600 by 900 expected size
     * and a 600 by 900 template size.
     */
    private static void loadInteractionAd(String param)
    {
        String[] args = getParamList(param);
        if (args.length < 6) {
            onCall("ttLoadInteractionAd", -2);
            return ;
        }

        createAdNative();

        //第一个参数代码位ID（传0使用本地配置）  第二个参数  第三个期望的广告宽  第四个期望的广告高  第五个参数模版广告的宽  第六个参数模版广告的高
        String code_id = m_sdkInfo.getDataInfo("interaction_vertical_code_id");
        if(!args[0].equals("0") )
            code_id = args[0];

        _loadInteractionAd(code_id, Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]), Integer.parseInt(args[4]), Integer.parseInt(args[5]));
    }

    /**
     * The expected size goes into the slot as floats and the template size as ints. On error,
     * script gets the code and message; on success the first ad becomes mTTInteractionAd and the
     * rest are queued.
     */
    private static void _loadInteractionAd(String code_id,int supportDeepLink,int width,int height,int expressWidth,int expressHeight)
    {
        Log.e("loadInteractionAd", code_id);
        a_2 adSlot = new a_2.a()
                .a(code_id)
                .a(true)
                .a(supportDeepLink)
                .a((float) width, (float) height)
                .a(expressWidth, expressHeight)
                .a();

        mTTAdNative.c(adSlot, new o.b() {
            @Override
            public void a(int code, String message)
            {
                onCall("ttLoadInteractionAd", code, message);
            }

            //广告加载成功的回调函数
            @Override
            public void a(List<x> ads) {

                onCall("ttLoadInteractionAd", 0);

                if (ads == null || ads.size() == 0) {
                    return;
                }

                // A new load replaces the current ad instead of queueing it, so an unshown one
                // from an earlier load is no longer held here.
                mTTInteractionAd = ads.get(0);
                for(int i = 1; i < ads.size(); i++)
                {
                    // Appended after any ads left from earlier loads, so the queue stays in
                    // arrival order.
                    interaction_list.add(ads.get(i));
                }
            }
        });
    }

    /**
     * Counts only queued ads, not mTTInteractionAd; right after a load of three ads into an empty
     * queue it returns 2.
     */
    public static int GetInteractionSize()
    {
        return interaction_list.size();
    }

    /**
     * The render callback shows the ad parameter. It clears mTTInteractionAd only while that still
     * holds this ad, so the next play pulls from the queue and a newer load is kept.
     */
    private static void bindInteractionAdListener(final x ad) {

        ad.a(new x.a() {
            @Override
            public void a(View view, int type) {
            }

            @Override
            public void a(View view, String msg, int code) {
                Log.e("ExpressView Interaction", "render fail:");
            }

            @Override
            public void a(View view, float width, float height) {
                Log.e("ExpressView Interaction", "render suc:");
                Activity activity = SDKManager.getActivity();
                ad.a(activity);
                if(mTTInteractionAd == ad)
                    mTTInteractionAd = null;
            }

            @Override
            public void a() {
            }

            @Override
            public void b(View view, int type) {
            }
        });

        // A download listener is added only when ad.a() returns 4; all of its callbacks are empty.
        if (ad.a() != 4) {
            return;
        }
        ad.a(new q() {
            @Override
            public void a(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void a(long totalBytes, String fileName, String appName) {

            }

            @Override
            public void a() {

            }

            @Override
            public void b(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void c(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void a(String fileName, String appName) {

            }
        });
    }


    /**
     * Needs six fields, laid out as for interaction ads. The container is read again on every
     * load, so one registered later is picked up by the next load.
     */
    private static void loadBannerAd(String param)
    {
        String[] args = getParamList(param);
        if (args.length < 6) {
            onCall("ttLoadBannerAd", -2);
            return ;
        }

        createAdNative();

        // The stored object must be a RelativeLayout or this cast throws ClassCastException.
        mExpressContainer = (RelativeLayout) SDKManager.getDataInfo("ExpressContainer");

        //第一个参数代码位ID（传0使用本地配置）  第二个参数  第三个期望的广告宽  第四个期望的广告高  第五个参数模版广告的宽  第六个参数模版广告的高
        String code_id = m_sdkInfo.getDataInfo("banner_vertical_code_id");
        if(!args[0].equals("0") )
            code_id = args[0];

        _loadBannerAd(code_id, Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]), Integer.parseInt(args[4]), Integer.parseInt(args[5]));
    }

    /**
     * Script gets the error code and message, or 0 with the ad count once at least one ad arrives;
     * an empty result is only logged. Only the first ad is kept, and its listener is bound before
     * b() is called, so the callbacks are in place first.
     */
    private static void _loadBannerAd(String code_id,int supportDeepLink,int width,int height,int expressWidth,int expressHeight)
    {
        Log.e("loadBannerAd", code_id);
        a_2 adSlot = new a_2.a()
                .a(code_id)
                .a(true)
                .a(supportDeepLink)
                .a((float) width, (float) height)
                .a(expressWidth, expressHeight)
                .a();

        mTTAdNative.b(adSlot, new o.b() {
            @Override
            public void a(int code, String message)
            {
                onCall("ttLoadBannerAd", code, message);
            }

            //广告加载成功的回调函数
            @Override
            public void a(List<x> ads) {

                if (ads == null || ads.size() == 0) {
                    Log.e("_loadBannerAd", "ads == null");
                    return;
                }

                onCall("ttLoadBannerAd", 0, ads.size());

                // Overwrites any earlier banner ad; the container keeps the old view until the new
                // one's render callback replaces it.
                mTTBannerAd = ads.get(0);
                bindBannerAdListener(mTTBannerAd);
                mTTBannerAd.b();
            }
        });
    }

    /**
     * The callback that logs render suc replaces the container's children with the new view, so
     * one banner view is shown at a time; visibility is left to playBannerAd and closeBanner.
     */
    private static void bindBannerAdListener(x ad) {

        ad.a(new x.b() {
            @Override
            public void a(View view, int type) {
            }

            @Override
            public void a(View view, String msg, int code) {
                Log.e("ExpressView Banner", "render fail:");
            }

            @Override
            public void a(View view, float width, float height) {
                Log.e("ExpressView Banner", "render suc:" + "width " + width + "height " + height);
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
            }

            @Override
            public void b(View view, int type) {
                Log.e("onAdShow Banner", "广告展示");
            }
        });

    }

    /**
     * Hides with GONE but keeps the view attached, so a later playBannerAd shows the same banner
     * without a new load.
     */
    public static void closeBanner()
    {
        ((Cocos2dxActivity)Cocos2dxActivity.getContext()).runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if(mExpressContainer != null)
                    mExpressContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Needs four fields: code id, second slot value, width and height. Example: "0,1,600,400" uses
     * the configured feed id at 600 by 400.
     */
    private static void loadFeedAd(String param)
    {
        String[] args = getParamList(param);
        if (args.length < 4) {
            onCall("ttLoadFeedAd", -2);
            return ;
        }

        createAdNative();

        mFeedContainer = (RelativeLayout) SDKManager.getDataInfo("FeedContainer");

        //第一个参数代码位ID（传0使用本地配置）  第二个参数  第三个宽  第四个高
        String code_id = m_sdkInfo.getDataInfo("feed_vertical_code_id");
        if(!args[0].equals("0") )
            code_id = args[0];

        _loadFeedAd(code_id, Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
    }

    /**
     * Follows the same flow as _loadBannerAd, but the template size is fixed at 600 by 400 and the
     * request goes through mTTAdNative.a.
     */
    private static void _loadFeedAd(String code_id,int supportDeepLink,int width,int height)
    {
        Log.e("loadFeedAd", code_id);
        a_2 adSlot = new a_2.a()
                .a(code_id)
                .a(true)
                .a(supportDeepLink)
                .a((float) width, (float) height)
                .a(600,400)
                .a();

        mTTAdNative.a(adSlot, new o.b() {
            @Override
            public void a(int code, String message)
            {
                onCall("ttLoadFeedAd", code, message);
            }

            //广告加载成功的回调函数
            @Override
            public void a(List<x> ads) {

                if (ads == null || ads.size() == 0) {
                    Log.e("_loadFeedAd", "ads == null");
                    return;
                }

                // Sends the first ad's a() value along with 0; bindInteractionAdListener compares
                // the same call with 4.
                onCall("ttLoadFeedAd", 0, ads.get(0).a());

                mTTFeedAd = ads.get(0);
                bindFeedAdListener(mTTFeedAd);
                mTTFeedAd.b();
            }
        });
    }

    /**
     * Like bindBannerAdListener but fills mFeedContainer, leaving visibility to playFeedAd and
     * closeFeed.
     */
    private static void bindFeedAdListener(x ad) {

        ad.a(new x.b() {
            @Override
            public void a(View view, int type) {
            }

            @Override
            public void a(View view, String msg, int code) {
                Log.e("ExpressView Feed", "render fail:");
            }

            @Override
            public void a(View view, float width, float height) {
                Log.e("ExpressView Feed", "render suc:" + "width " + width + "height " + height);
                mFeedContainer.removeAllViews();
                mFeedContainer.addView(view);
            }

            @Override
            public void b(View view, int type) {
                Log.e("onAdShow Feed", "广告展示");
            }
        });
    }

    /**
     * Hides with GONE and leaves the rendered view attached for the next playFeedAd.
     */
    public static void closeFeed()
    {
        ((Cocos2dxActivity)Cocos2dxActivity.getContext()).runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if(mFeedContainer != null)
                    mFeedContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 获取当前展示信息流广告类型
     */
    private static String getFeedType(u feedAd) {
        String typeInfo = "";
        // Example: a value of 3 falls through to the shared case and returns "ad", while 0 hits
        // default and returns "unknown".
        switch (feedAd.a()) {
            case 16:
                typeInfo = "image";
                break;
            case 2:
            case 3:
            case 4:
                typeInfo = "ad";
                break;
            case 5:
                typeInfo = "video";
                break;
            default:
                typeInfo = "unknown";
        }
        return typeInfo;
    }
}
