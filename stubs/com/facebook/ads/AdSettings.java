// Stand-in for the Facebook Audience Network SDK, which no registry serves: only the members that
// the app calls, so that its ad code runs here. No ad is fetched; loads report success from the
// main looper after the call returns.
package com.facebook.ads;

import java.util.Collection;

public final class AdSettings {
    private AdSettings() {
    }

    /** The stand-in serves only placeholders, so a test device changes nothing. */
    public static void addTestDevices(Collection<String> deviceHashes) {
    }
}
