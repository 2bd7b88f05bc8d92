/*
 * Collects user consent through the User Messaging Platform after Mobile Ads is initialized, then
 * tells the caller whether ads may be requested. initializeAndRequestConsent initializes the SDK,
 * and its completion handler calls requestConsent. requestConsent starts a consent-info update on
 * the UI thread, and on success handleConsentUpdate either reports true directly or loads the form
 * and reports canRequestAds. The shared AtomicBoolean consentRequested is set before each request
 * and cleared on every failure path, so a failed attempt can be retried. While the flag is set, a
 * repeated call reports the stored canRequestAds value at once instead of requesting again.
 */
package com.pelnerel.ad.lib.consent_form

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean

class GDPRConsentManager(private val activity: Activity, private val callback: GDPRConsentCallback) {

    /**
     * onSuccess receives whether ads may be requested, and onAdFailed receives the SDK error
     * message, or "Unknown error" when there is none.
     */
    interface GDPRConsentCallback {
        fun onSuccess(result: Boolean)
        fun onAdFailed(errorMessage: String)
    }

    private val TAG = "TAG_CONSENT_FORM"
    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(activity)
    /**
     * Stays true after a successful flow and goes back to false only when the update or the form
     * fails.
     */
    private val consentRequested = AtomicBoolean(false)

    fun initializeAndRequestConsent() {
        // Initialize AdMob before requesting consent
        MobileAds.initialize(activity) { initializationStatus ->
            Log.d(TAG, "AdMob SDK initialized successfully: $initializationStatus")
            // requestConsent is called only from here, so consent is requested only after the SDK
            // reports that initialization has finished.
            requestConsent()
        }
    }

    private fun requestConsent() {
        // While the flag is set, later calls report the current consent state without requesting again.
        if (consentRequested.get()) {
            Log.d("GDPR_CONSENT", "Consent request already made. Skipping.")
            // This path also runs while an earlier request is still pending, so a second call can
            // report the stored value before the first flow ends.
            callback.onSuccess(consentInformation.canRequestAds())
            return  // Prevent duplicate requests
        }

        // The flag is set before the asynchronous update starts, so calls that arrive while that
        // update is pending take the skip path above.
        consentRequested.set(true) // Mark request as made

        // Debug settings forcing the EEA geography
        val debugSettings = ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .build()

        // Tagging under-age-of-consent as false means users are not treated as under the age of
        // consent.
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .setConsentDebugSettings(debugSettings)
            .build()

        Log.d(TAG, "Requesting consent info update...")

        // The update is started on the activity's UI thread, whichever thread ran this method.
        activity.runOnUiThread {
            consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                {
                    Log.d(TAG, "Consent info updated. Checking status...")
                    handleConsentUpdate()
                },
                { formError ->
                    Log.d(TAG, "Consent gathering failed: ${formError.message}")
                    // Clearing the flag lets a later initializeAndRequestConsent call retry the
                    // request instead of only reading canRequestAds.
                    consentRequested.set(false)
                    callback.onAdFailed(formError.message ?: "Unknown error")
                })
        }

    }

    private fun handleConsentUpdate() {
        val consentStatus = consentInformation.consentStatus
        Log.d(TAG, "Current Consent Status: $consentStatus")

        // Only NOT_REQUIRED reports true without checking canRequestAds, and every other status
        // goes to loadAndShowConsentFormIfRequired, which shows a form only when the SDK still
        // needs one.
        if (consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
            Log.d(TAG, "Consent is NOT required. Ads can be requested.")
            callback.onSuccess(true)
        } else {
            // Show consent form if required
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                if (formError != null) {
                    Log.d(TAG, "Consent form failed: ${formError.message}")
                    consentRequested.set(false)
                    callback.onAdFailed(formError.message ?: "Unknown error")
                    return@loadAndShowConsentFormIfRequired
                }

                // This value is read after the form closes, or after the SDK decides no form is
                // needed, so it reflects the user's latest choice.
                val canRequestAds = consentInformation.canRequestAds()
                Log.d(TAG, "Consent form displayed successfully. Can request ads: $canRequestAds")
                callback.onSuccess(canRequestAds)
            }
        }
    }

    // Helper function to detect test device ID
    private fun getTestDeviceId(): String? {
        return try {
            // Only the first configured test device ID is returned, an empty list yields null, and
            // any exception is logged and also yields null.
            val testDeviceId = MobileAds.getRequestConfiguration().testDeviceIds.firstOrNull()
            testDeviceId?.let { Log.d(TAG, "Detected Test Device ID: $it") }
            testDeviceId
        } catch (e: Exception) {
            Log.d(TAG, "Failed to fetch test device ID: ${e.message}")
            null
        }
    }
}
