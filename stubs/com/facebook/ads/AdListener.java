// Stand-in for the Facebook Audience Network SDK, which no registry serves: only the members that
// the app calls, so that its ad code runs here. No ad is fetched; loads report success from the
// main looper after the call returns.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
