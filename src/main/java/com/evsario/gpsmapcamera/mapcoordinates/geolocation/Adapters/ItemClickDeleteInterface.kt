/*
 * Receives the AltimeterItem of a row whose delete or share button was tapped.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.AltimeterItem

interface ItemClickDeleteInterface {
    fun onDeleteIconClick(pedometerItem: AltimeterItem)
    fun onShareIconClick(pedometerItem: AltimeterItem)


}
