/*
 * Declares one method a component implements to inject an AltimeterActivity.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces;

public interface AltimeterActivity_GeneratedInjector {
  void injectAltimeterActivity(AltimeterActivity altimeterActivity);
}
