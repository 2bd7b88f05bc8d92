/*
 * Declares one method a component implements to inject a HomeNewActivity.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces;

public interface HomeNewActivity_GeneratedInjector {
  void injectHomeNewActivity(HomeNewActivity homeNewActivity);
}
