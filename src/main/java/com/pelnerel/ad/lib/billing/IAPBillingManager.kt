/*
 * Connects to Play Billing, works out whether the lifetime ad-removal product is owned, and runs
 * the purchase flow for in-app products. Construction builds the client and starts the connection.
 * A successful setup marks billing ready, queries existing purchases and writes the result into
 * AdsApplication.isPremium. purchase() fetches product details and launches the flow. The outcome
 * comes back through purchaseUpdateListener, which acknowledges bought items, or closes the
 * connection on cancel or error, after which purchase() reconnects first.
 */
package com.pelnerel.ad.lib.billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.pelnerel.ad.lib.application.AdsApplication

class IAPBillingManager(private val context: Context) {
    /**
     * Null only until setupBillingClient runs in init; every use goes through ?., so with a null
     * client the call and its callback are skipped.
     */
    private var billingClient: BillingClient? = null
    /**
     * Per-instance counterpart of the shared isBillingReady; when true, startBillingConnection
     * skips connecting and only refreshes ownership and price.
     */
    private var isConnectionEstablished = false // Flag to track connection state
    /**
     * Reset to false at the start of each purchase() call and by release().
     */
    private var userCanceledPurchase = false

    /**
     * Receives the result of each launched purchase flow. On OK with purchases, each one goes to
     * handlePurchase. A user cancel or any other code ends the connection through release(), so
     * the next purchase() finds billing not ready and reconnects instead of launching.
     */
    private val purchaseUpdateListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("TAG_BillingUtil", "User canceled the purchase flow.")
            userCanceledPurchase = true
            release()
        } else {
            Log.d("TAG_BillingUtil", "Purchase flow error. Response code: ${billingResult.responseCode}")
            release()
        }
    }

    /**
     * Only logs the acknowledgement outcome; a failure is not retried and does not change premium
     * state.
     */
    private val acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener { billingResult ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d("TAG_BillingUtil", "Purchase acknowledged successfully.")
        } else {
            Log.d("TAG_BillingUtil", "Failed to acknowledge purchase. Response code: ${billingResult.responseCode}")
        }
    }

    init {
        setupBillingClient()
    }

    // region Private

    private fun setupBillingClient() {
        // enablePendingPurchases lets pending transactions be reported; handlePurchase ignores
        // them until their state becomes PURCHASED.
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchaseUpdateListener)
            .enablePendingPurchases()
            .build()

        startBillingConnection()
    }

    /**
     * retryCount counts attempts in one chain. A call with 0 fails and reposts with 1, then with
     * 2. The call with 3 stops at the MAX_RETRIES check, so at most three connection attempts are
     * made, 2000 ms apart.
     */
    private fun startBillingConnection(retryCount: Int = 0) {
        // Already connected: instead of reconnecting, re-query owned purchases and the lifetime
        // product's amount.
        if (isConnectionEstablished) {
            Log.d("BillingUtil", "Billing connection already established.")
            getOldPurchases { isPremium ->
                if (isPremium) {
                    AdsApplication.isPremium = true
                    Log.d("TAG_BillingUtil", "Old purchases fetched successfully ==> ${AdsApplication.isPremium}")
                } else {
                    AdsApplication.isPremium = false
                    Log.d("TAG_BillingUtil", "Failed to fetch old purchases ==> ${AdsApplication.isPremium}")
                }
            }

            // When billing is not ready the callback gets null, and premiumAmount keeps whatever
            // value it had before.
            checkInAppAmount(LIFETIME) { amount ->
                if (amount != null) {
                    AdsApplication.premiumAmount = "$amount"
                    Log.d("TAG_ADS_FREE_Billing", "In-app product price: $amount")
                } else {
                    Log.d("TAG_ADS_FREE_Billing", "Failed to retrieve in-app product price.")
                }
            }

            return
        }

        if (retryCount >= MAX_RETRIES) {
            Log.d("TAG_BillingUtil", "Max retries reached for billing connection.")
            return
        }

        // The listener object captures this call's retryCount, so a later disconnect continues the
        // same count rather than starting at 0. For example, a connection made on the second
        // attempt (count 1) retries with 2 after a disconnect.
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Must be set before querySkuDetails runs, since that method returns early
                    // while the shared flag is false.
                    isBillingReady = true // Mark billing as ready
                    isConnectionEstablished = true
                    Log.d("TAG_BillingUtil", "Billing setup finished successfully.")

                    getOldPurchases { isPremium ->
                        if (isPremium) {
                            AdsApplication.isPremium = true
                            Log.d("TAG_BillingUtil", "Old purchases fetched successfully ==> ${AdsApplication.isPremium}")
                        } else {
                            AdsApplication.isPremium = false
                            Log.d("TAG_BillingUtil", "Failed to fetch old purchases ==> ${AdsApplication.isPremium}")
                        }
                    }

                    querySkuDetails() // Pre-query SKU details for lifetime plan
                } else {
                    isBillingReady = false // Billing not ready
                    Log.d("TAG_BillingUtil", "Billing setup failed with response code: ${billingResult.responseCode}. Retrying...")
                    // Posts to the main looper, so the retry runs on the main thread after 2000 ms
                    // whichever thread delivered this callback.
                    Handler(Looper.getMainLooper()).postDelayed({
                        startBillingConnection(retryCount + 1)
                    }, 2000)
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.d("TAG_BillingUtil", "Billing service disconnected. Retrying...")
                isBillingReady = false // Billing not ready
                // Clearing both flags makes the retry take the full connect path instead of the
                // already-connected shortcut.
                isConnectionEstablished = false
                Handler(Looper.getMainLooper()).postDelayed({
                    startBillingConnection(retryCount + 1)
                }, 2000)
            }
        })
    }

    /**
     * Requests details for the lifetime product once setup succeeds; the response code and debug
     * message are logged either way.
     */
    private fun querySkuDetails() {
        if (!isBillingReady) {
            Log.d("TAG_BillingUtil", "Cannot query SKU details. Billing not ready.")
            return
        }

        val skuList = listOf(LIFETIME)
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.INAPP)
            .build()

        billingClient?.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            Log.d("TAG_BillingUtil", "Query SKU details response code: ${billingResult.responseCode}. Debug message: ${billingResult.debugMessage}")
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (!skuDetailsList.isNullOrEmpty()) {
                    val skuDetails = skuDetailsList[0]
                } else {
                    Log.d("TAG_BillingUtil", "SKU details list is empty or null.")
                }
            } else {
                Log.d("TAG_BillingUtil", "Error fetching SKU details: ${billingResult.responseCode} - ${billingResult.debugMessage}")
            }
        }
    }

    /**
     * If billing is not ready, this only starts a reconnection and returns without launching a
     * flow, so the caller has to call purchase again once setup finishes.
     */
    fun purchase(activity: Activity, skuId: String) {
        if (!isBillingReady) {
            Log.d("TAG_BillingUtil", "Billing not ready. Reconnecting...")
            startBillingConnection()
            return
        }

        // Clears the cancel flag from any earlier flow before this one starts.
        userCanceledPurchase = false
        val skuList = listOf(skuId)
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.INAPP)
            .build()

        billingClient?.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            Log.d("TAG_BillingUtil", "Query SKU details response code: ${billingResult.responseCode}. Debug message: ${billingResult.debugMessage}")
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (!skuDetailsList.isNullOrEmpty()) {
                    // Only one product id was requested, so the first entry is the matching
                    // product.
                    val skuDetails = skuDetailsList[0]
                    val flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails)
                        .build()

                    val responseCode = billingClient?.launchBillingFlow(activity, flowParams)?.responseCode
                    // A null code means the client was null and no flow was launched; only a real
                    // non-OK code closes the connection.
                    if (responseCode != BillingClient.BillingResponseCode.OK && responseCode != null) {
                        Log.d("TAG_BillingUtil", "Failed to launch billing flow. Response code: $responseCode")
                        release()
                    }
                } else {
                    Log.d("TAG_BillingUtil", "SKU details list is empty or null.")
                }
            } else {
                Log.d("TAG_BillingUtil", "Error fetching SKU details: ${billingResult.responseCode} - ${billingResult.debugMessage}")
                release()
            }
        }
    }

    /**
     * Does not check isBillingReady itself; it relies on the client accepting the query, and with
     * a null client the callback never runs.
     */
    fun getOldPurchases(callback: (Boolean) -> Unit) {
        billingClient?.queryPurchasesAsync(BillingClient.SkuType.INAPP) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Ownership needs at least one purchase in PURCHASED state whose skus include
                // LIFETIME; pending purchases or ones for other products alone give false.
                val hasPremium = purchases.any { purchase ->
                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.skus.contains(LIFETIME)
                }
                if (hasPremium) {
                    // Every returned purchase goes through handlePurchase, not only the lifetime
                    // one, so any unacknowledged purchase gets acknowledged here.
                    for (purchase in purchases) {
                        handlePurchase(purchase)
                    }
                    AdsApplication.isPremium = true
                    callback(true)
                } else {
                    AdsApplication.isPremium = false
                    callback(false)
                }
            } else {
                Log.d("TAG_BillingUtil", "Failed to fetch previous purchases. Response code: ${billingResult.responseCode}")
                // A failed query reports false, and the callers in startBillingConnection turn
                // that into isPremium = false.
                callback(false)
            }
        }
    }

    /**
     * Only PURCHASED items are handled; pending ones are left until a later update or query
     * reports them as purchased.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient?.acknowledgePurchase(acknowledgeParams, acknowledgePurchaseResponseListener)
            }
            // Premium is only ever set to true here; setting it back to false happens in
            // getOldPurchases and its callers.
            if (purchase.skus.contains(LIFETIME)) {
                AdsApplication.isPremium = true
                Log.d("TAG_BillingUtil", "Premium purchase detected and unlocked.")
            }
        }
    }

    /**
     * Ends the current client's connection and resets the flags, so purchase() and querySkuDetails
     * treat billing as not ready afterwards.
     */
    private fun release() {
        billingClient?.endConnection()
        isBillingReady = false
        isConnectionEstablished = false
        userCanceledPurchase = false
        Log.d("TAG_BillingUtil", "BillingClient connection closed.")
    }

    fun resetConnection() {
        // release() ends the current client; setupBillingClient then builds a fresh one and starts
        // a new connection chain with retryCount 0.
        release()
        setupBillingClient()
    }

    private fun checkInAppAmount(skuId: String, onAmountRetrieved: (String?) -> Unit) {
        // When billing is not ready, the callback is invoked with null before returning.
        if (!isBillingReady) {
            Log.d("TAG_ADS_FREE_Billing", "Billing not ready. Cannot check amount.")
            onAmountRetrieved(null)
            return
        }
    }

    // endregion

    // region companion object
    companion object {
        /**
         * Product id of the lifetime purchase that grants premium; used for the details queries
         * and the ownership checks.
         */
        val LIFETIME = "remove_ads"
        private const val MAX_RETRIES = 3
        /**
         * Held in the companion object, so one flag is shared by every instance in the process; a
         * release() on one instance marks billing not ready for all.
         */
        private var isBillingReady = false // Track if billing is ready
    }
    // endregion
}
