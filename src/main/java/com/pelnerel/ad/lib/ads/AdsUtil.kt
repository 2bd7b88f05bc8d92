/*
 * Holds app-wide ad state and helpers: one LiveData flag per ad slot that other code sets and
 * observes, an error-level logger that prints several fields on separate lines, and a helper that
 * observes a LiveData only once.
 */
package com.pelnerel.ad.lib.ads

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

object AdsUtil {
    /**
     * Each flag starts with no value, so observers get nothing until one is set. Because these are
     * var, replacing a flag leaves existing observers attached to the old instance.
     */
    var isLfo1Fetched = MutableLiveData<Boolean>()
    var isLfo2Fetched = MutableLiveData<Boolean>()
    var isIntro1Fetched = MutableLiveData<Boolean>()
    var isIntro2Fetched = MutableLiveData<Boolean>()
    var isMediumFetched = MutableLiveData<Boolean>()
    var isSplashBannerLoaded = MutableLiveData<Boolean>()
    var isBottomAdaptiveBannerLoaded = MutableLiveData<Boolean>()
    var isTopAdaptiveBannerLoaded = MutableLiveData<Boolean>()
    var isTopCollapseBannerLoaded = MutableLiveData<Boolean>()
    var isBottomCollapseBannerLoaded = MutableLiveData<Boolean>()
    fun appLogTracker(
        loggerType: String,
        className: String,
        logTitle: String,
        admobId: String,
        admobType: String,
        admobObject: String,
        classSimpleName: String,
        description: String
    ) {
        // Logs at error level with loggerType as the tag and frames the fields between dashed
        // lines.
        Log.e(
            loggerType,
            loggerType + "--------" + className + "\n logTitle: " + logTitle + "\n admobId:" + admobId + "\n" +
                    " admobObject: " + admobObject + "\n admobType: " + admobType + "\n ClassName: " + classSimpleName + "\n description: " +
                    description + "\n--------" + loggerType
        )

    }

    // Delivers only the first change, then detaches itself.
    fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
        observe(lifecycleOwner, object : Observer<T> {
            override fun onChanged(t: T) {
                // Removing the observer before forwarding means a value set from inside the
                // callback is not delivered here again.
                removeObserver(this)
                observer.onChanged(t)
            }
        })
    }
}
