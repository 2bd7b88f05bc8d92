/*
 * Returns the lazily resolved owner's ViewModelStore, forcing that Lazy on the first call.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
