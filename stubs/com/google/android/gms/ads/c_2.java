// Stand-in for the ad service's ad listener (see n): each callback does nothing by default.
package com.google.android.gms.ads;

public abstract class c_2
{
    /** The ad was closed. */
    public void B() {}

    /** The ad failed to load. */
    public void C(int errorCode) {}

    /** The ad loaded. */
    public void N() {}
}
