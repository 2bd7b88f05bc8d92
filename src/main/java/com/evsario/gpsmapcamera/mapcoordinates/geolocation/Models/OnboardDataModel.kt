/*
 * Holds one onboarding page's title, image resource id and text, made Parcelable by @Parcelize so
 * it can go in a Bundle.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardDataModel(
    val title:String,
    val image:Int,
    val discription:String,
):Parcelable
