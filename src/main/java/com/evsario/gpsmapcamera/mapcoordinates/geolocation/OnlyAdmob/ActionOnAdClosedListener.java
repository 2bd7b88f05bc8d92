/*
 * A single no-argument callback type whose implementers supply the step that ActionAfterAd runs.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.OnlyAdmob;

public interface ActionOnAdClosedListener {
    public void ActionAfterAd();
}
