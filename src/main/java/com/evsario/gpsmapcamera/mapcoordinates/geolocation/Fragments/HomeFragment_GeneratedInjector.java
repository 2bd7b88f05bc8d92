/*
 * Declares one method a component implements to inject a HomeFragment.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
