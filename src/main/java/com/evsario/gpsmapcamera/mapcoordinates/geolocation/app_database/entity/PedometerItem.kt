package com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "step_data")
data class PedometerItem(
    @PrimaryKey(autoGenerate = true) val id: Int = 0, // Auto-generated ID
    val day: String, // Day of the week
    val date: Int, // Day of the month
    val month: Int, // Month number (0-11)
    val year: Int, // Year number
    val totalSteps: Int, // Total steps recorded
    val targetSteps: Long, // Target step count
    val calories: Double, // Calories burned
    val totalTime: Long, // Total activity time in milliseconds
    val distance: Double // Distance covered
) {
    val formattedDate: String get() {
        val monthName = getMonthName(month) // Convert numeric month to name
        // Month 0 is printed as "January".
        return "$day, $date $monthName $year" // Format as "Day, date Month year"
    }

    /** Convert month number (0-11) to month name */
    private fun getMonthName(month: Int): String {
        val months = listOf(
            "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"
        )
        // An out-of-range month yields "Unknown" instead of throwing.
        return if (month in months.indices) months[month] else "Unknown"
    }

    /** Returns formatted time in HH:MM:SS format */
    val formattedTime: String get() {
        val seconds = (totalTime / 1000) % 60
        val minutes = (totalTime / (1000 * 60)) % 60
        val hours = (totalTime / (1000 * 60 * 60))
        // Hours are not wrapped at 24. For example, 90,061,000 ms gives "25:01:01". The default
        // locale decides the digits.
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }
}
