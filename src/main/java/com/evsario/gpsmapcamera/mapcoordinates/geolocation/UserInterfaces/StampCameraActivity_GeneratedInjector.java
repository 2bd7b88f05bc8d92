/*
 * Declares one method a component implements to inject a StampCameraActivity.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces;

public interface StampCameraActivity_GeneratedInjector {
  void injectStampCameraActivity(StampCameraActivity stampCameraActivity);
}
