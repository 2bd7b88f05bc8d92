/*
 * Gives coroutine callers access to stored daily pedometer records through one DAO. It also
 * converts one day's record into the in-memory StepData shape that StepRepository uses. Every
 * method passes straight through to the DAO except getTodayStepRepoData, which looks up a record
 * by day, month and year and then maps it. allStepData is read from the DAO once, when the
 * repository is built.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.repository

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.dao.PedometerHistoryDAO
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.PedometerItem
import kotlinx.coroutines.flow.Flow

class PedometerRepository(private val stepDao: PedometerHistoryDAO) {

    val allStepData: Flow<List<PedometerItem>> = stepDao.getAllStepData()

    suspend fun getAllStepDataList(): List<PedometerItem> {
        return stepDao.getAllStepDataList()
    }

    suspend fun insert(stepData: PedometerItem) {
        stepDao.insertStepData(stepData)
    }

    suspend fun update(stepData: PedometerItem) {
        stepDao.updateStepData(stepData)
    }

    suspend fun getTodayStepData(date: Int, month: Int, year: Int): PedometerItem? {
        return stepDao.getStepDataByDate(date, month, year)
    }
    suspend fun getTodayStepRepoData(date: Int, month: Int, year: Int): StepRepository.StepData? {
        val item = getTodayStepData(date, month, year)
        // A day with no record gives null rather than a zeroed StepData, so the caller picks the
        // fallback.
        return if (item != null) mapDbToRepo(item) else null
    }
    suspend fun getLastInsertedHistory(): PedometerItem? {
        return stepDao.getLastInsertedStepData()
    }

    // Get all step data for a specific month
    suspend fun getMonthlyStepData(month: Int, year: Int): List<PedometerItem> {
        return stepDao.getStepDataByMonth(month, year)
    }

    // Mapping helper – DB entity to repository model
    private fun mapDbToRepo(dbData: PedometerItem): StepRepository.StepData {
        // isGoalComplete is always false here, because steps and goal are never compared; for
        // example, totalSteps 12000 against targetSteps 10000 still gives false.
        return StepRepository.StepData(
            steps = dbData.totalSteps,
            goal = dbData.targetSteps,
            durationMs = dbData.totalTime,
            distanceKm = dbData.distance,
            calories = dbData.calories,
            isGoalComplete = false
        )
    }
}
