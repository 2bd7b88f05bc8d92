/*
 * Declares optional consent-flow callbacks, each with an empty default so implementers override
 * only what they need.
 */
package com.pelnerel.ad.lib.consent_form

interface ConsentCallback {
    fun onConsentFormLoaded() {}

    fun onAdsLoad(canRequestAd: Boolean) {}

    fun onConsentFormDismissed() {}

    fun onConsentStats(status: String) {}

    fun onPolicyStatus(required: Boolean) {}
}
