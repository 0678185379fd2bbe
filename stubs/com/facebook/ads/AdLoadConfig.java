// Stand-in for the Facebook Audience Network SDK, which no registry serves: only the members that
// the app calls, so that its ad code runs here. No ad is fetched; loads report success from the
// main looper after the call returns.
package com.facebook.ads;

/** What a load is asked with: the listener that hears of it. */
public final class AdLoadConfig<L extends AdListener> {
    final L listener;

    private AdLoadConfig(L listener) {
        this.listener = listener;
    }

    public static final class Builder<L extends AdListener> {
        private L listener;

        public Builder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public AdLoadConfig<L> build() {
            return new AdLoadConfig<>(listener);
        }
    }
}
