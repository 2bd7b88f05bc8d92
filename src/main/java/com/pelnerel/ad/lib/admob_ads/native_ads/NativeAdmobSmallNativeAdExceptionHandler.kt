/*
 * A coroutine exception handler that turns any uncaught exception into a debug log under
 * admob.tag_native_small and an onAdFailedToLoad call on the optional callback.
 */
package com.pelnerel.ad.lib.admob_ads.native_ads

import android.util.Log
import com.pelnerel.ad.lib.admob_ads.callbacks.NativeCallBack
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class NativeAdmobSmallNativeAdExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val admob: NativeAdmob,
    private val nativeCallBack: NativeCallBack?
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.d(admob.tag_native_small, exception.message.toString())
        // A throwable with no message is reported as the text "null", because toString on a null
        // String? returns that.
        nativeCallBack?.onAdFailedToLoad(exception.message.toString())
    }
}
