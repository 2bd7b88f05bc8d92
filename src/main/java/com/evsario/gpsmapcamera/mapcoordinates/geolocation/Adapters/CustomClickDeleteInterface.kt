/*
 * Callback the popup-menu list adapter calls with the row the user has confirmed deleting.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.DatabaseApp.GpsItemModel

interface CustomClickDeleteInterface {
    fun onCustomDeleteIconClickListner(gpsItemModel: GpsItemModel)
}
