/*
 * Each call runs ownerProducer again; no owner is cached here.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
