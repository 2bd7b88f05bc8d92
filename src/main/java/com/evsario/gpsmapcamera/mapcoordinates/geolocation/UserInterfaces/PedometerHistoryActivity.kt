/*
 * Shows the stored step-count history in a list and manages ads around it. On creation it builds
 * the step DAO, the repository and the view model, attaches an adapter to the recycler, and
 * collects the view model's step-record flow in the lifecycle scope. Each emission switches
 * between the empty-state layout and the list and posts a loaded flag to a LiveData. The activity
 * observes that flag, and a true value starts the bottom banner load. Back presses go through the
 * interstitial path, which finishes the activity once the ad flow completes or is skipped.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters.StepDataAdapter
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.AppCommons
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.setOnceClick
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels.PedometerViewModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels.PedometerViewModelFactory
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.database.PedometerDatabase
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ActivityPedometerHistoryBinding
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.repository.PedometerRepository
import com.pelnerel.ad.lib.admob_ads.banner_ads.BannerAdType
import com.pelnerel.ad.lib.admob_ads.interstitialAds.AdmobInterstitialAd
import com.pelnerel.ad.lib.application.AdsApplication
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PedometerHistoryActivity : AppCompatActivity() {
    lateinit var binding: ActivityPedometerHistoryBinding
    lateinit var pedometerRepository: PedometerRepository
    /**
     * Holds the full-screen ad dialog only weakly; showAdDialog sets it and dismissAdDialog clears
     * it back to null.
     */
    private var progressDialog: WeakReference<Dialog>? = null
    /**
     * Posted true when the collected records are non-empty and false when they are empty; only
     * true leads to a banner load.
     */
    internal val isDataLoaded = MutableLiveData<Boolean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPedometerHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after binding is inflated, because it configures rvStepCounter and the
        // collector writes into the views.
        initRecycler()
        AppCommons.makeFullScreen(this)
        binding.ivBack.setOnceClick{
            finish()
        }
        // LiveData keeps its latest value, so a value posted before this observer is added is
        // still delivered once the activity is started.
        isDataLoaded.observe(this) { dataLoaded->
            if (dataLoaded) {
                loadAndShowBannerAd()
            }
        }


    }

    private fun initRecycler() {
        // The chain runs DAO to repository to factory to view model; ViewModelProvider keeps the
        // same view model across configuration changes.
        val pedometerDao = PedometerDatabase.getDatabase(applicationContext).stepDao()
        pedometerRepository = PedometerRepository(pedometerDao)
        val pedometerViewModelFactory = PedometerViewModelFactory(pedometerRepository)
        val pedometerViewModel =
            ViewModelProvider(this, pedometerViewModelFactory)[PedometerViewModel::class.java]

        val stepAdapter = StepDataAdapter()
        binding.rvStepCounter.apply {
            adapter = stepAdapter
            layoutManager = LinearLayoutManager(this@PedometerHistoryActivity)
            addItemDecoration(DividerItemDecoration(this@PedometerHistoryActivity, LinearLayoutManager.VERTICAL))
        }

        // Collects for as long as the lifecycle scope lives; every emission carries the full
        // record list and replaces what the adapter shows.
        lifecycleScope.launch {
            pedometerViewModel.allStepData.collect { stepRecords ->
                if (stepRecords.isEmpty()) {
                    // With an empty list the no-record layout replaces the list, and false is
                    // posted so no banner is requested.
                    binding.llNoRecord.visibility = View.VISIBLE
                    binding.rvStepCounter.visibility = View.GONE
                    isDataLoaded.postValue(false)
                } else {
                    withContext(Dispatchers.Main) {
                        isDataLoaded.postValue(true)
                        binding.llNoRecord.visibility = View.INVISIBLE
                        binding.rvStepCounter.visibility = View.VISIBLE
                        // Every non-empty emission posts true again, so the observer calls
                        // loadAndShowBannerAd again.
                        stepAdapter.setData(stepRecords)
                    }

                }
            }
        }



    }
    private fun loadAndShowBannerAd() {
        // Premium users get no banner; the shimmer placeholder and the banner container are hidden
        // instead.
        if (!AdsApplication.isPremium) {
            binding.bannerBottomCollapse.loadCollapseBannerBottom(
                resources.getString(R.string.collapse_bottom_banner),
                BannerAdType.COLLAPSIBLE_BOTTOM,
                this
            )

        } else {
            binding.shimmerContainerNative.visibility = View.GONE
            binding.bannerLay.visibility = View.GONE
        }
    }
    private fun loadAndShowInterstitialAd() {

        // An interstitial is only attempted once the shared counter reaches 2; the activity closes either way
        AppCommons.interCounter++
            if (!AdsApplication.isPremium) {
                if (AppCommons.interCounter >=2)
                {
                    // The overlay is shown before the load starts, and each completion branch
                    // below dismisses it before finishing.
                    showAdDialog()
                    AdmobInterstitialAd().loadInsideInterstitialAd(this@PedometerHistoryActivity, getString(
                        R.string.interstitial_ad),true, false,"Stamp Camera History"){
                        // A failed load finishes without resetting the counter. For example, a
                        // counter of 1 becomes 2 here, and if the load fails it stays at 2, so the
                        // next call tries again.
                        if (it) {
                            AdmobInterstitialAd().showInsideInterstitialAd(this@PedometerHistoryActivity, getString(
                                R.string.interstitial_ad),"Stamp Camera History"){
                                if (it) {
                                    dismissAdDialog()
                                    // The counter resets to 0 after any show attempt, whether or
                                    // not the ad was shown.
                                    AppCommons.interCounter = 0
                                    finish()
                                } else {
                                    AppCommons.interCounter = 0
                                    dismissAdDialog()
                                    finish()
                                }
                            }

                        } else {
                            dismissAdDialog()
                            finish()
                        }
                    }

                } else {
                    finish()
                }

            } else {
                finish()
            }



    }
    private fun showAdDialog() {
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.dialog_full_screen_ad)
        // The dialog is not cancelable, so back cannot remove it while the ad is loading.
        dialog.setCancelable(false)
        dialog.show()
        progressDialog = WeakReference(dialog)
    }

    private fun dismissAdDialog() {
        // Works even if the dialog was never shown, was already dismissed or has been collected.
        progressDialog?.get()?.takeIf { it.isShowing }?.dismiss()
        progressDialog = null

    }

    /**
     * Does not call super; the activity closes only through the finish() calls in
     * loadAndShowInterstitialAd.
     */
    override fun onBackPressed() {
        loadAndShowInterstitialAd()
    }

}
