// Stand-in for the Facebook Audience Network SDK, which no registry serves: only the members that
// the app calls, so that its ad code runs here. No ad is fetched; loads report success from the
// main looper after the call returns.
package com.facebook.ads;

/** Handed to the error callbacks; the stand-in's loads never fail, so none is made. */
public class AdError {
}
