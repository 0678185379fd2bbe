// Stand-in for the Facebook Audience Network SDK, which no registry serves: only the members that
// the app calls, so that its ad code runs here. No ad is fetched; loads report success from the
// main looper after the call returns.
package com.facebook.ads;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AdSettings {
    private static final Set<String> testDevices = new LinkedHashSet<>();

    private AdSettings() {
    }

    public static void addTestDevices(Collection<String> deviceHashes) {
        testDevices.addAll(deviceHashes);
    }
}
