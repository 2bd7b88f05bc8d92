/*
 * Holds one language entry's display fields plus a mutable checked flag.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.languagemodule

class LanguageModel(
    var name: String,
    var code: String,
    var strLang: String,
    var flags: Int
) {
    var isCheck = false
}
