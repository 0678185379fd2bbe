// Stand-in for the Facebook Audience Network SDK, which no registry serves: only the members that
// the app calls, so that its ad code runs here. No ad is fetched; loads report success from the
// main looper after the call returns.
package com.facebook.ads;

public class NativeAd implements Ad {
    private final String placementId;

    /**
     * Package-private in this stub; the SDK's public constructor also takes a Context.
     */
    NativeAd(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }
}
