/*
 * Shows saved GPS entries from GpsDataViewModel in a vertical list through GpsItemAdapter, and
 * deletes an entry when the adapter reports a delete tap through ClickDeleteIF. The LiveData
 * observer pushes each new list into the adapter and also starts the banner load, so banners
 * appear only after data arrives. Both ways of leaving the screen finish at once for premium
 * users, and otherwise only from the callback of an interstitial request.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelnerel.ad.lib.application.AdsApplication
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters.ClickDeleteIF
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters.GpsItemAdapter
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.DatabaseApp.GpsItemModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.OnlyAdmob.InterstitialClass
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.OnlyAdmob.Native_BannerAds_Manager
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels.GpsDataViewModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ActivityHistoryListBinding

class SavedGpsDataActivity : AppCompatActivity(), ClickDeleteIF {
    private lateinit var binding : ActivityHistoryListBinding
    lateinit var gpsDataViewModel: GpsDataViewModel
    var isDataNull :Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        binding.backarrow.setOnClickListener {
            // The !! throws if AdsApplication.isPremium is still null, so this relies on that flag
            // being set before the screen opens.
            if (AdsApplication.isPremium!!) {
                finish()
            } else {
                // finish runs inside the callback handed to request_interstitial, so the activity
                // stays open until that callback is invoked.
                InterstitialClass.request_interstitial(this@SavedGpsDataActivity, this@SavedGpsDataActivity, getString(R.string.intrestitial_ad)) {
                    finish()
                }

            }
        }


        val gpsAdapter = GpsItemAdapter(this,this)
        binding.rvTodo.layoutManager = LinearLayoutManager(binding.rvTodo.context)
        binding.rvTodo.adapter = gpsAdapter

        // Scoping the provider to this activity returns the same ViewModel across configuration
        // changes, and the Android factory lets it receive the Application.
        gpsDataViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        ).get(GpsDataViewModel::class.java)

        // Observing with this as lifecycle owner delivers lists only while the activity is started
        // and drops the observer on destroy; every emission calls loadbanner again, including the
        // one after a delete.
        gpsDataViewModel.allDBdatas.observe(
            this,
            Observer { list ->
                list?.let {


                    //If the list is not null, only then we will load Banner Ads
                    if (!list.equals(null)){
                        loadbanner()
                    }
                    // The adapter is handed the list as emitted, so the rows shown follow the
                    // ViewModel's order.
                    gpsAdapter.updateItemList(it)
                }

            }
        )
    }












    /**
     * Non-premium users get a banner loaded into adContainer, while premium users have the
     * container hidden so it takes no space.
     */
    fun loadbanner(){
        var isPayed = AdsApplication.isPremium
        if (!isPayed!!) {
            Native_BannerAds_Manager.loadBanner(this@SavedGpsDataActivity, binding.adContainer, getString(R.string.benner_ad))
        }else{
            binding.adContainer.visibility = View.GONE
        }
    }
    /**
     * The row disappears only when allDBdatas emits again and the observer refreshes the adapter;
     * this method does not touch the adapter itself.
     */
    override fun onDeleteIconClicklistner(gpsItemModel: GpsItemModel) {
        gpsDataViewModel.deleteItem(gpsItemModel)
        Toast.makeText(this,"${gpsItemModel.todoTitle} Deleted",Toast.LENGTH_LONG).show()
    }








    /**
     * Same branching as the back arrow, so the hardware back key cannot skip the interstitial.
     */
    override fun onBackPressed() {
        if (AdsApplication.isPremium!!) {
            finish()
        } else {
            InterstitialClass.request_interstitial(this@SavedGpsDataActivity, this@SavedGpsDataActivity, getString(R.string.intrestitial_ad)) {
                finish()
            }

        }    }



}
