// Stand-in for the ad SDK, under the obfuscated names that TTAd uses: no ad service is reached;
// o loads ads and answers on the listener at once: an empty code id gets the error callback,
// any other gets ads with plain views.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class o
{
    static final int ERROR_NO_CODE_ID = 40001;
    static final String ERROR_NO_CODE_ID_MESSAGE = "code id is empty";

    private final Context context;

    o(Context context)
    {
        this.context = context;
    }

    public interface b
    {
        void a(int code, String message);
        void a(List<x> ads);
    }

    public interface c
    {
        void a(int code, String message);
        /** The video is cached. */
        void a();
        void a(y ad);
    }

    public interface d
    {
        void a(int code, String message);
        /** The load timed out. */
        void a();
        void a(aa ad);
    }

    private static boolean noCodeId(a_2 slot)
    {
        return slot.codeId == null || slot.codeId.isEmpty();
    }

    /** Splash. */
    public void a(a_2 slot, d listener, int timeout)
    {
        if(noCodeId(slot))
            listener.a(ERROR_NO_CODE_ID, ERROR_NO_CODE_ID_MESSAGE);
        else
            listener.a(new aa(new View(context)));
    }

    /** Reward video: the ad, then the cached callback. */
    public void a(a_2 slot, c listener)
    {
        if(noCodeId(slot))
        {
            listener.a(ERROR_NO_CODE_ID, ERROR_NO_CODE_ID_MESSAGE);
            return;
        }
        listener.a(new y(slot));
        listener.a();
    }

    /** Feed. */
    public void a(a_2 slot, b listener)
    {
        loadExpressAds(slot, listener);
    }

    /** Banner. */
    public void b(a_2 slot, b listener)
    {
        loadExpressAds(slot, listener);
    }

    /** Interaction. */
    public void c(a_2 slot, b listener)
    {
        loadExpressAds(slot, listener);
    }

    private void loadExpressAds(a_2 slot, b listener)
    {
        if(noCodeId(slot))
        {
            listener.a(ERROR_NO_CODE_ID, ERROR_NO_CODE_ID_MESSAGE);
            return;
        }
        List<x> ads = new ArrayList<>();
        for(int i = 0; i < Math.max(1, slot.count); i++)
            ads.add(new x(context, slot));
        listener.a(ads);
    }
}
