package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils

class Constants {

    /**
     * Process-wide mutable flags shared by every caller; they are not persisted and reset on
     * restart.
     */
    companion object{
        var datadecider = ""
        var isadress = false
        var iscompass = false
        var islonglat = false
        var isdatetime = false
    }
}
