/*
 * Stand-in for Google Play services ads (NativeAdView), which is not served by any registry
 * reachable here. Only the members this project calls are provided.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of a native ad layout. No ads are served here, so it only holds its children.
 */
public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
