/*
 * Shows saved location history in two tabbed lists: automatically recorded entries and custom
 * entries, each fed by a LiveData on GpsDataViewModel. onCreate inflates the binding, then
 * initialWork builds the auto list and its observer, then click_listioners wires the back arrow
 * and both tabs. Each tab tap builds a fresh adapter, drops earlier observers on that tab's
 * LiveData and observes it again. The isBannerAdLoaded flag is shared by all three observers, so
 * the banner is requested only on the first non-empty list. Delete clicks from both adapters end
 * in the same view model deleteItem call.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelnerel.ad.lib.application.AdsApplication
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters.ClickDeleteIF
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters.CustomClickDeleteInterface
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters.CustomGpsItemAdapter
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters.GpsItemAdapter
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.DatabaseApp.GpsItemModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.OnlyAdmob.Native_BannerAds_Manager
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels.GpsDataViewModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ActivityMapDataHistoryBinding

class UserLocationDataHistory : AppCompatActivity(), ClickDeleteIF,
    CustomClickDeleteInterface {
    private lateinit var backbtn: ImageView
    private lateinit var viewModelProvider: GpsDataViewModel
    /**
     * Set right after the first banner request, so later list updates and tab switches skip
     * loadBannerAD.
     */
    var isBannerAdLoaded = false

    /**
     * Every view reference goes through this binding, so it must be assigned before initialWork or
     * click_listioners run.
     */
    private lateinit var savebiding: ActivityMapDataHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        savebiding = ActivityMapDataHistoryBinding.inflate(layoutInflater)
        setContentView(savebiding.root)
        // Order matters: initialWork assigns backbtn and viewModelProvider, which click_listioners
        // and the delete callbacks read; swapping these calls would fail on the uninitialized
        // lateinit backbtn.
        initialWork()
        click_listioners()



    }

    // initialize values on creat
    private fun initialWork() {

        supportActionBar?.hide()

        val downloadDirectory = this.applicationContext.getExternalFilesDir(null)!!.absolutePath

        backbtn = savebiding.backarrow

        // The activity is passed as the ClickDeleteIF callback, so row delete taps come back to
        // onDeleteIconClicklistner.
        val adapter = GpsItemAdapter(
            this as ClickDeleteIF,
            this
        )
        val locationRv = savebiding.locationRv
        locationRv.layoutManager = LinearLayoutManager(locationRv.context)
        locationRv.adapter = adapter

        // ViewModelProvider scoped to this activity returns the same GpsDataViewModel instance on
        // the later calls inside the tab listeners.
        viewModelProvider =
            ViewModelProvider(this, ViewModelProvider.
                        AndroidViewModelFactory.
                        getInstance(application)).
                        get(GpsDataViewModel::class.java)

        // Tied to the activity lifecycle; a null list is ignored, while an empty list still
        // reaches the adapter but never triggers the banner.
        viewModelProvider.allDBdatas.observe(this) { itemList ->
            itemList?.let { values ->
                // Update the cached copy of the items in the adapter.
                adapter.updateItemList(values)
                // Example: a first emission of 0 items leaves the flag false; a later emission of
                // 1 item loads the banner and sets the flag true.
                if (itemList.isNotEmpty()) {
                    if (!isBannerAdLoaded) {
                        loadBannerAD()
                        isBannerAdLoaded = true
                    }

                }
            }
        }

    }

    private fun click_listioners() {
        backbtn.setOnClickListener { this.finish() }

        savebiding.autolocationtab.setOnClickListener {
            savebiding.autolocationtab.setBackgroundResource(R.drawable.roundborderline)
            savebiding.customlocationtab.setBackgroundResource(R.drawable.roundborderwhite)


            savebiding.textcolor3.setTextColor(this.getColor(R.color.colorPrimary))
            savebiding.textcolor2.setTextColor(this.getColor(R.color.white))

            savebiding.locationRv.visibility = View.VISIBLE
            savebiding.customlocationRv.visibility = View.GONE



            // This adapter replaces the one from initialWork, so the older observer has to be
            // removed or it would keep feeding the detached adapter.
            val adapter = GpsItemAdapter(
                this as ClickDeleteIF,
                this
            )
            val locationRv = savebiding.locationRv
            locationRv.layoutManager = LinearLayoutManager(locationRv.context)
            locationRv.adapter = adapter

            viewModelProvider =
                ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.
                    getInstance(application))
                        .get(GpsDataViewModel::class.java)
            // Removes every observer this activity registered on allDBdatas, including the one
            // from initialWork, so repeated taps never stack observers.
            viewModelProvider.allDBdatas.removeObservers(this)
            viewModelProvider.allDBdatas.observe(this) { itemList ->
                itemList?.let { values ->
                    // Update the cached copy of the items in the adapter.
                    adapter.updateItemList(values)
                    if (itemList.isNotEmpty()) {
                        if (!isBannerAdLoaded) {
                            loadBannerAD()
                            isBannerAdLoaded = true
                        }
                    }

                }
            }

        }
        // Mirrors the auto tab but uses CustomGpsItemAdapter and the allDBcustomdatas LiveData.
        savebiding.customlocationtab.setOnClickListener {
            savebiding.customlocationtab.setBackgroundResource(R.drawable.roundborderline)
            savebiding.autolocationtab.setBackgroundResource(R.drawable.roundborderwhite)




            savebiding.textcolor2.setTextColor(this.getColor(R.color.colorPrimary))
            savebiding.textcolor3.setTextColor(this.getColor(R.color.white))


            savebiding.customlocationRv.visibility = View.VISIBLE
            savebiding.locationRv.visibility = View.GONE



            val adapter = CustomGpsItemAdapter(
                this as CustomClickDeleteInterface,
                this
            )
            val customlocationRv = savebiding.customlocationRv
            customlocationRv.layoutManager = LinearLayoutManager(customlocationRv.context)
            customlocationRv.adapter = adapter

            viewModelProvider =
                ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.
                    getInstance(application))
                        .get(GpsDataViewModel::class.java)

            // Clears only observers from earlier custom-tab taps; the allDBdatas observer stays
            // active while the auto list is hidden.
            viewModelProvider.allDBcustomdatas.removeObservers(this)
            viewModelProvider.allDBcustomdatas.observe(this) { itemList ->
                itemList?.let { values ->
                    // Update the cached copy of the items in the adapter.
                    adapter.updateItemList(values)
                    if (itemList.isNotEmpty()) {
                        if (!isBannerAdLoaded) {
                            loadBannerAD()
                            isBannerAdLoaded = true
                        }

                    }
                }
            }

        }


    }

    override fun onDeleteIconClicklistner(gpsItemModel: GpsItemModel) {
        viewModelProvider.deleteItem(gpsItemModel)
        Toast.makeText(
            this,
            gpsItemModel.todoTitle + " Deleted",
            Toast.LENGTH_LONG
        ).show()


    }

    /**
     * Same handling for rows of the custom list, through the same deleteItem call.
     */
    override fun onCustomDeleteIconClickListner(gpsItemModel: GpsItemModel) {
        viewModelProvider.deleteItem(gpsItemModel)
        Toast.makeText(
            this,
            gpsItemModel.todoTitle + " Deleted",
            Toast.LENGTH_LONG
        ).show()
    }

    fun loadBannerAD() {
        // For premium users no banner is requested; the ad container and the removeads view are
        // hidden instead.
        val isadfree: Boolean = AdsApplication.isPremium
        if (!isadfree) {
            // The banner is placed in adContainer using the unit id from the benner_ad string
            // resource.
            Native_BannerAds_Manager.loadBanner(
                this,
                savebiding.adContainer,
                getString(R.string.benner_ad)
            )
        } else {
            savebiding.adContainer.visibility = View.GONE
            savebiding.removeads.visibility = View.GONE
        }
    }
}
