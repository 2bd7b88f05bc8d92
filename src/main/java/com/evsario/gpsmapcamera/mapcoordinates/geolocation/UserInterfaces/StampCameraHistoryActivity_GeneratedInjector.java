/*
 * Declares one method a component implements to inject a StampCameraHistoryActivity instance.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces;

public interface StampCameraHistoryActivity_GeneratedInjector {
  void injectStampCameraHistoryActivity(StampCameraHistoryActivity stampCameraHistoryActivity);
}
