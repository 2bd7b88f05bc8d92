/*
 * Handles uncaught exceptions for the language LFO2 native ad flow. It does the same as the LFO1
 * handler, but logs under the NativeAdmob's LFO2 tag before reporting the failure to the callback.
 */
package com.pelnerel.ad.lib.admob_ads.native_ads

import android.util.Log
import com.pelnerel.ad.lib.admob_ads.callbacks.NativeCallBack
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Installing it with CoroutineExceptionHandler.Key as the key lets the coroutine machinery find it
 * in the context.
 */
internal class NativeAdmobLanguageLfo2ExceptionHandler(key: CoroutineExceptionHandler.Key,
                                                           private val admob: NativeAdmob,
                                                           private val nativeCallBack: NativeCallBack?
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.d(admob.tag_native_lfo2,
            exception.message.toString())
        // A missing message is reported as "null" through toString rather than skipping the
        // callback.
        nativeCallBack?.onAdFailedToLoad(exception.message.toString())

    }

}
