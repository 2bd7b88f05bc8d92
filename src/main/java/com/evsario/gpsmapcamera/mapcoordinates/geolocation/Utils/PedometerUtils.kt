package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils

import java.util.Calendar
import java.util.Locale

object PedometerUtils {
    // The same step length and kcal per step as StepCounterService.
    private const val STEP_LENGTH_M = 0.762
    private const val CALORIES_PER_STEP = 0.04

    /**
     * Today as (weekday name, day of month, month 0-11, year), the fields PedometerItem stores.
     */
    fun getCurrentDayMonthYear(): DateInfo {
        val calendar = Calendar.getInstance()
        return DateInfo(
            calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH)!!,
            calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.YEAR)
        )
    }

    // In km: 1000 steps give 0.762 km.
    fun calculateDistance(steps: Int): Double = steps * STEP_LENGTH_M / 1000

    fun calculateCalories(steps: Int): Double = steps * CALORIES_PER_STEP
}
