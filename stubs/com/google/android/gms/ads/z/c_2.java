// Stand-in for the ad service's start listener (see n).
package com.google.android.gms.ads.z;

public interface c_2
{
    void a(b_2 status);
}
