/*
 * Shows the saved custom GPS items in a list and lets the user delete them. Items come from
 * GpsDataViewModel's allDBcustomdatas LiveData. Each new list it emits is passed to
 * CustomGpsItemAdapter. Deletes arrive through CustomClickDeleteInterface and are passed on to the
 * view model. Users who are not premium see a banner and an interstitial when going back; premium
 * users see neither.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnerel.ad.lib.application.AdsApplication
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters.CustomClickDeleteInterface
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters.CustomGpsItemAdapter
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.DatabaseApp.GpsItemModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.OnlyAdmob.InterstitialClass
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.OnlyAdmob.Native_BannerAds_Manager
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels.GpsDataViewModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ActivityGpsCustomDataListBinding

class SavedCustomGpsDataActivity : AppCompatActivity(), CustomClickDeleteInterface {

    private lateinit var binding1:ActivityGpsCustomDataListBinding
    /**
     * Set in onCreate before any delete callback can run, so onCustomDeleteIconClickListner can
     * use it without a null check.
     */
    lateinit var viewModel1: GpsDataViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding1 = ActivityGpsCustomDataListBinding.inflate(layoutInflater)
        setContentView(binding1.root)
        supportActionBar?.hide()

        binding1.backarrow.setOnClickListener {
            // For users who are not premium, finish is passed as the callback, so the screen
            // closes only after the interstitial flow ends. Premium users leave at once.
            if (!AdsApplication.isPremium) {
                InterstitialClass.request_interstitial(
                    this,
                    this@SavedCustomGpsDataActivity,
                    getString(R.string.intrestitial_ad)
                ) { finish() }

            } else {
                finish()
            }
        }


        // The activity is passed for both arguments and implements CustomClickDeleteInterface
        // itself.
        val gpsAdapter = CustomGpsItemAdapter(this,this)
        binding1.customgpsdataRv.apply {
            layoutManager = LinearLayoutManager(binding1.customgpsdataRv.context)
            adapter = gpsAdapter
        }
        // The provider is scoped to this activity, and the factory supplies the Application to the
        // AndroidViewModel.
        viewModel1 = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this.application)).get(GpsDataViewModel::class.java)

        // The observer is tied to this activity's lifecycle. Each non-null emission replaces the
        // adapter's list, and null emissions are ignored.
        viewModel1.allDBcustomdatas.observe(this) { groupGPSItemList ->
            if (groupGPSItemList != null) {
                // Update the RecyclerView Adapter
                gpsAdapter.updateItemList(groupGPSItemList)

            }
        }
        if (!AdsApplication.isPremium) {
            Native_BannerAds_Manager.loadBanner(
                this,
                binding1.adContainer,
                getString(R.string.benner_ad)
            )
        }else{
            // GONE removes the empty ad container from the layout, so it takes no space for
            // premium users.
            binding1.adContainer.visibility = View.GONE

        }


    }

    /**
     * Only hands the item to the view model. The list on screen changes only when allDBcustomdatas
     * emits again to the observer set up in onCreate.
     */
    override fun onCustomDeleteIconClickListner(gpsItemModel: GpsItemModel) {
        viewModel1.deleteItem(gpsItemModel)
    }


}
