/*
 * Holds the current step figures as process-wide LiveData: any thread can post a StepData, and
 * observers read stepData.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.PedometerActivity

object StepRepository {

    private val _stepData = MutableLiveData<StepData>()
    val stepData: LiveData<StepData> = _stepData

    fun updateStepData(newData: StepData) {
        // postValue delivers the value on the main thread, and if several posts arrive before it
        // runs, observers see only the last one.
        _stepData.postValue(newData)
    }

    fun resetData() {
        // The goal is read from PedometerActivity.targetStepsCount when reset runs, so it is not a
        // fixed value.
        _stepData.postValue(
            StepData(
                steps = 0,
                goal = PedometerActivity.targetStepsCount,
                durationMs = 0L,
                distanceKm = 0.0,
                calories = 0.0,
                isGoalComplete = false
            )
        )
    }
    fun setStepData(data: StepData) {
        _stepData.postValue(data)
    }
    data class StepData(
        val steps: Int,
        val goal: Long,
        val durationMs: Long,
        val distanceKm: Double,
        val calories: Double,
        val isGoalComplete: Boolean = false
    )

}
