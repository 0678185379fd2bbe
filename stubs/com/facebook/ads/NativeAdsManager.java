// Stand-in for the Facebook Audience Network SDK, which no registry serves: only the members that
// the app calls, so that its ad code runs here. No ad is fetched; loads report success from the
// main looper after the call returns.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Deque;

/** Loads the requested number of native ads and hands them out one at a time. */
public class NativeAdsManager {
    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }

    private final String placementId;
    private final int count;
    private final Deque<NativeAd> ads = new ArrayDeque<>();
    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.placementId = placementId;
        this.count = count;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * onAdError is never called in this stub, whereas the SDK reports failed loads through it.
     */
    public void loadAds() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ads.clear();
            for (int i = 0; i < count; i++) {
                ads.add(new NativeAd(placementId));
            }
            if (listener != null) {
                listener.onAdsLoaded();
            }
        });
    }

    /** The next loaded ad, or null once all are handed out. */
    public NativeAd nextNativeAd() {
        return ads.poll();
    }
}
