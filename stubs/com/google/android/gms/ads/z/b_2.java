// Stand-in for the ad service's start status (see n): started, with nothing more to tell.
package com.google.android.gms.ads.z;

public class b_2 {}
