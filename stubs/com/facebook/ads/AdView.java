// Stand-in for the Facebook Audience Network SDK, which no registry serves: only the members that
// the app calls, so that its ad code runs here. No ad is fetched; loads report success from the
// main looper after the call returns.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/** A banner: a plain amber strip that names its placement. */
public class AdView extends TextView implements Ad {
    private final String placementId;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        int height = Math.round(adSize.heightDp * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFFFC107);
        setTextColor(Color.BLACK);
        setText("Ad " + placementId);
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public AdLoadConfig.Builder<AdListener> buildLoadAdConfig() {
        return new AdLoadConfig.Builder<>();
    }

    /**
     * Only onAdLoaded is ever called in this stub; the SDK can also report onError, onAdClicked
     * and onLoggingImpression to the listener.
     */
    public void loadAd(AdLoadConfig<AdListener> config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && config.listener != null) {
                config.listener.onAdLoaded(this);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
