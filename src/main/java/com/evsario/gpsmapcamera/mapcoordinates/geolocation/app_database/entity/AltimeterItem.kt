package com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "altimeter_table")
data class AltimeterItem(
    val pedotravel: String?,
    val pedoUphill: String?,
    val timeStamp: String?,
    val pedoCategory: String?

): Parcelable{
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode and copy, and a
     * value of 0 lets Room assign the id.
     */
    @PrimaryKey(autoGenerate = true)
    var id :Int = 0
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
        // Read last because writeToParcel writes it last, and the read order must match the write
        // order.
        id = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pedotravel)
        parcel.writeString(pedoUphill)
        parcel.writeString(timeStamp)
        parcel.writeString(pedoCategory)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AltimeterItem> {
        override fun createFromParcel(parcel: Parcel): AltimeterItem {
            return AltimeterItem(parcel)
        }

        override fun newArray(size: Int): Array<AltimeterItem?> {
            return arrayOfNulls(size)
        }
    }
}
