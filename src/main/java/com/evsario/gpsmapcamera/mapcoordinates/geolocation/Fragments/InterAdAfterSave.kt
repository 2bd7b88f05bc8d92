package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments

// Show interstitial after user saves image
internal fun GalleryFragment.showInterAdAfterSave() {
    // Whether an ad shows is decided by showInterAdWithCondition.
    showInterAdWithCondition()
}
