// Stand-in for the Facebook Audience Network SDK, which no registry serves: only the members that
// the app calls, so that its ad code runs here. No ad is fetched; loads report success from the
// main looper after the call returns.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A full-screen ad: show() reports it displayed, then dismissed, without drawing anything. */
public class InterstitialAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    /**
     * The context is ignored in this stub; the SDK needs it to load and show the ad.
     */
    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public AdLoadConfig.Builder<InterstitialAdListener> buildLoadAdConfig() {
        return new AdLoadConfig.Builder<>();
    }

    /**
     * This stub never calls onError, onAdClicked or onLoggingImpression, all of which the SDK can
     * call.
     */
    public void loadAd(AdLoadConfig<InterstitialAdListener> config) {
        listener = config.listener;
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded || destroyed) {
            return false;
        }
        loaded = false;
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onInterstitialDisplayed(this);
                listener.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
