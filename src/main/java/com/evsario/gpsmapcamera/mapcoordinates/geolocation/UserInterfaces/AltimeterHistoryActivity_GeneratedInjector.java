/*
 * Declares one method a component implements to inject an AltimeterHistoryActivity.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces;

public interface AltimeterHistoryActivity_GeneratedInjector {
  void injectAltimeterHistoryActivity(AltimeterHistoryActivity altimeterHistoryActivity);
}
