/*
 * Callback contract a list adapter uses to hand a confirmed row deletion to its owner.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.DatabaseApp.GpsItemModel

interface ClickDeleteIF {

    fun onDeleteIconClicklistner(gpsItemModel: GpsItemModel)

}
