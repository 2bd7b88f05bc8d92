/*
 * Turns a Guava ListenableFuture into a suspending call. A listener on the activity's main
 * executor copies the future's outcome into a CompletableDeferred, which the caller awaits.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import androidx.core.content.ContextCompat
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CompletableDeferred

suspend fun <T> StampCameraActivity.awaitFuture(future: ListenableFuture<T>): T {
    val deferred = CompletableDeferred<T>()
    future.addListener({
        try {
            deferred.complete(future.get())
        } catch (e: CancellationException) {
            deferred.cancel(e)
        } catch (e: ExecutionException) {
            // Unwraps the ExecutionException so the awaiting caller sees the underlying failure,
            // or the wrapper itself when it has no cause.
            deferred.completeExceptionally(e.cause ?: e)
        }
    }, ContextCompat.getMainExecutor(this))
    return deferred.await()
}
