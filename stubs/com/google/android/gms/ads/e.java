// Stand-in for the ad service's ad request (see n): it carries nothing.
package com.google.android.gms.ads;

public class e
{
    /** The request builder. */
    public static class a_2
    {
        public e d() {
            return new e();
        }
    }
}
