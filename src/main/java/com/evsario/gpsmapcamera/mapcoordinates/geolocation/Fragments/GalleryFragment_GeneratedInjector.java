/*
 * Declares one method a component implements to inject a GalleryFragment.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments;

public interface GalleryFragment_GeneratedInjector {
  void injectGalleryFragment(GalleryFragment galleryFragment);
}
