/*
 * Supplies a shared OkHttpClient with 60-second connect, read and write timeouts, plus
 * Retrofit-generated WeatherApiUtilsInterface proxies that decode responses with Gson. Whichever
 * getter runs first builds and caches the single Retrofit instance using its own base URL. Later
 * calls to either getter reuse that instance and only create a new proxy.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object WeatherApiUtils {
    private var retrofit: Retrofit? = null
    /**
     * This value is read only when the Retrofit instance is first built, so changing it afterwards
     * does not affect later proxies.
     */
    var BASE_URL = "https://api.openweathermap.org/data/2.5/"
    var WEEKLY_URL = "https://api.openweathermap.org/data/2.5"
    val client: OkHttpClient
    val apiInterface: WeatherApiUtilsInterface?
        get() {
            if (retrofit == null) {
                retrofit = Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return retrofit?.create(WeatherApiUtilsInterface::class.java)
        }
    // Shares the cached Retrofit instance; WEEKLY_URL is only used if the instance is built here first
    val weeklyApiInterface: WeatherApiUtilsInterface?
        get() {
            if (retrofit == null) {
                // Retrofit rejects a base URL without a trailing slash, so one is added here when
                // it is missing.
                retrofit = Retrofit.Builder()
                    .baseUrl(if (WEEKLY_URL.endsWith("/")) WEEKLY_URL else "$WEEKLY_URL/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return retrofit?.create(WeatherApiUtilsInterface::class.java)
        }

    init {
        client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }
}
