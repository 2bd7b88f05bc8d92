package com.evsario.gpsmapcamera.mapcoordinates.geolocation.DatabaseApp

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One saved place. Auto-tab rows carry the title "autodata"; city holds the description.
 */
@Entity(tableName = "todoItems")
data class GpsItemModel(
    val todoTitle: String?,
    val city: String?,
    val address: String?,
    val latitude: String?,
    val longitude: String?,
    val date: String?,
    val time: String?,
    val url: String? = "",
    @PrimaryKey(autoGenerate = true) val id: Int = 0
)
