// Stand-in for the AdMob SDK (play-services-ads is not served at a usable version): loads fail with no fill.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.List;

public class RequestConfiguration {
    RequestConfiguration() {
    }

    /** None is ever set. */
    public List<String> getTestDeviceIds() {
        return Collections.emptyList();
    }
}
