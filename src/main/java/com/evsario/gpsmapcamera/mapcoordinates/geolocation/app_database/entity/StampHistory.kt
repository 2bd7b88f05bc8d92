/*
 * Room row for stamp_history that stores an image path, date, time, address and coordinates, with
 * an id Room assigns.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "stamp_history")
class StampHistory(
    var date: String,
    var time: String,
    var address: String,
    var imagePath: String,
    var latitude: Double,
    var longitude: Double
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
