// Stand-in for the ad SDK, under the obfuscated names that TTAd uses: no ad service is reached;
// x is a loaded express ad (interaction, banner or feed).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class x
{
    private final Context context;
    private final a_2 slot;
    private b listener;
    private View view;

    x(Context context, a_2 slot)
    {
        this.context = context;
        this.slot = slot;
    }

    public interface b
    {
        /** Clicked. */
        void a(View view, int type);
        /** Render failed. */
        void a(View view, String message, int code);
        /** Rendered. */
        void a(View view, float width, float height);
        /** Shown. */
        void b(View view, int type);
    }

    public interface a extends b
    {
        /** Dismissed. */
        void a();
    }

    public void a(b listener)
    {
        this.listener = listener;
    }

    public void a(q listener)
    {
    }

    public int a()
    {
        return aa.INTERACTION_TYPE;
    }

    /** Renders a plain view of the slot's express size. */
    public void b()
    {
        view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams((int) slot.expressWidth, (int) slot.expressHeight));
        listener.a(view, slot.expressWidth, slot.expressHeight);
    }

    /** Shows the rendered ad. */
    public void a(Activity activity)
    {
        listener.b(view, a());
    }
}
