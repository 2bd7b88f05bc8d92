/*
 * Serves as the coroutine exception handler for the first intro native ad, logging the failure
 * under its tag and passing it to the optional callback.
 */
package com.pelnerel.ad.lib.admob_ads.native_ads

import android.util.Log
import com.pelnerel.ad.lib.admob_ads.callbacks.NativeCallBack
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class Intro1NativeAdExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val admob: NativeAdmob,
    private val nativeCallBack: NativeCallBack?
): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The key argument can only be CoroutineExceptionHandler.Key, which is the key the
        // coroutine machinery uses to look this handler up in a context.
        Log.d(admob.tag_native_intro1, exception.message.toString())
        nativeCallBack?.onAdFailedToLoad(exception.message.toString())
    }
}
