// Stand-in for the ad service's start status (see MobileAds): started, with nothing more to tell.
package com.google.android.gms.ads.initialization;

/**
 * Empty here, unlike the real status, which is an interface reporting each adapter's state.
 */
public class InitializationStatus {}
