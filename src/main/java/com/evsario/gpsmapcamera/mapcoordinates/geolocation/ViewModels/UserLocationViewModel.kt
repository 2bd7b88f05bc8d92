/*
 * Holds live readouts (altitude, accuracy, max/min altitude, step count), a running distance total
 * and a stopwatch for screens to observe. Callers push values in through the update methods, which
 * set each private MutableLiveData directly and so must run on the main thread, while screens read
 * the matching read-only LiveData views. The stopwatch state in startTime and pausedTime is shared
 * by start_Timer, pause_Timer, stop_Timer and reset_Timer. A background Timer posts the elapsed
 * milliseconds once a second.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Timer
import java.util.TimerTask
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UserLocationViewModel @Inject constructor() :
    ViewModel() {

    private val AltitudeLiveDataMutable = MutableLiveData<String>()
    private val AccuracyLiveDataMutable = MutableLiveData<String>()
    private val MexAltitudeLiveDataMutable = MutableLiveData<String>()
    private val MinAltitudeLiveDataMutable = MutableLiveData<String>()
    private val CountedStepsLiveDataMutable = MutableLiveData<String>()
    private val user_totalDistance = MutableLiveData<Double>()
    private  val data_currentTime = MutableLiveData<Long>()
    private var timer: Timer? = null
    private var startTime: Long = 0
    private var pausedTime: Long = 0



    init {
        // Seeding 0.0 matters because updateUserDistanceData adds through ?.plus, which would
        // leave a null total null forever.
        user_totalDistance.value=0.0
    }

    val altilivedata: LiveData<String> = AltitudeLiveDataMutable
    val accurarylivedata: LiveData<String> = AccuracyLiveDataMutable
    val maxaltitudedata: LiveData<String> = MexAltitudeLiveDataMutable
    val minaltitudedata: LiveData<String> = MinAltitudeLiveDataMutable
    val countedstepsdata: LiveData<String> = CountedStepsLiveDataMutable


    fun updatealtitudeData(newaltitude :  String){
        AltitudeLiveDataMutable.value = newaltitude
    }

    fun updateaccuracyData(newaccuracy :  String){
        AccuracyLiveDataMutable.value = newaccuracy
    }

    fun updatemaxaltitudeData(maxal :  String){
        MexAltitudeLiveDataMutable.value = maxal
    }

    fun updateminaltitudeData(minal :  String){
        MinAltitudeLiveDataMutable.value = minal
    }

    fun updatestepscountData(steps :  String){
        CountedStepsLiveDataMutable.value = steps
    }



    fun getTotalDistance(): LiveData<Double> {
        return user_totalDistance
    }

    fun updateUserDistanceData(newDistance : Double) {
        // The total accumulates, so a total of 2.5 plus a newDistance of 0.3 gives 2.8.
        user_totalDistance.value = user_totalDistance.value?.plus(newDistance)
    }

    fun resetdistenceValue() {
        user_totalDistance.value = 0.0
    }


    fun getCurrentTime(): LiveData<Long> {
        return data_currentTime
    }

    fun start_Timer() {
        if (pausedTime == 0L) {
            startTime = System.currentTimeMillis()
        } else {
            val resumeTime = System.currentTimeMillis()
            // Shifts startTime forward by the paused span so it is excluded from elapsed time. For
            // example, starting at 10000, pausing at 15000 and resuming at 18000 gives a startTime
            // of 13000, so a tick at 19000 reports 6000.
            startTime += (resumeTime - pausedTime)
            pausedTime = 0
        }

        timer = Timer()
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                val elapsedTime = System.currentTimeMillis() - startTime
                // Uses postValue because run() executes on the Timer's background thread, and the
                // first tick fires at once because the delay is 0.
                data_currentTime.postValue(elapsedTime)
            }
        }, 0, 1000)
    }

    fun pause_Timer() {
        timer?.cancel()
        pausedTime = System.currentTimeMillis()
    }

    fun stop_Timer() {
        timer?.cancel()
        pausedTime = 0
    }

    fun reset_Timer() {
        timer?.cancel()
        pausedTime=0
        data_currentTime.postValue(0L)
    }

    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }

}
