/*
 * Shows saved altimeter records from the view model's LiveData in a vertical list, switching
 * between the list and an empty-state layout, and loading a top banner only when records exist.
 * The adapter calls back into this activity for its share and delete actions. Share builds a text
 * summary and opens a chooser on the main thread. Delete asks the view model to remove the row by
 * id. The back icon and system back both go through the interstitial flow, which uses a counter
 * shared through AppCommons and a blocking dialog while an ad loads; each branch of its callbacks
 * ends by finishing the activity.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters.ItemClickDeleteInterface
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters.PedometerItemsAdapter
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.AppCommons
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.setOnceClick
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels.GeoTagViewModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.AltimeterItem
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ActivityAlitmeterHistoryBinding
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.languagemodule.SetLanguage
import com.pelnerel.ad.lib.admob_ads.banner_ads.BannerAdType
import com.pelnerel.ad.lib.admob_ads.interstitialAds.AdmobInterstitialAd
import com.pelnerel.ad.lib.application.AdsApplication
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(AppCompatActivity::class)
class AltimeterHistoryActivity: Hilt_AltimeterHistoryActivity(),
    ItemClickDeleteInterface {

    private lateinit var binding: ActivityAlitmeterHistoryBinding
    private val todoViewModal: GeoTagViewModel by viewModels()
    /**
     * Holds the loading dialog only weakly, so dismissAdDialog has to handle a referent that is
     * gone or was never set.
     */
    private var progressDialog: WeakReference<Dialog>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before inflation, so the views are created after the locale change.
        SetLanguage.setLocale(this@AltimeterHistoryActivity)
        binding = ActivityAlitmeterHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppCommons.makeFullScreen(this)

        binding.ivBack.setOnceClick {
            loadAndShowInterstitialAd()
        }

        val pedometerItemsAdapter = PedometerItemsAdapter(this@AltimeterHistoryActivity)
        binding.rvTravelHistory.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvTravelHistory.adapter = pedometerItemsAdapter
        // Each emission carries the full list, and the observer is tied to this activity's
        // lifecycle. An empty list makes the RecyclerView INVISIBLE rather than GONE, so it keeps
        // its layout space. A non-empty list starts a new banner load on every emission.
        todoViewModal.allAltimeterHistory.observe(this) { list ->
            if (list.isEmpty()) {
                binding.bannerLay.visibility = View.GONE
                binding.rvTravelHistory.visibility = View.INVISIBLE
                binding.llNoRecord.visibility = View.VISIBLE
            } else {
                binding.bannerLay.visibility = View.VISIBLE
                loadAndShowBannerAd()
                pedometerItemsAdapter.updateList(list)
                binding.rvTravelHistory.visibility = View.VISIBLE
                binding.llNoRecord.visibility = View.INVISIBLE
            }
        }

    }

    override fun onShareIconClick(pedometerItem: AltimeterItem) {
       var pedometer = ""
        // The uphill value is appended on its own line with no label, unlike the mode and distance
        // lines.
        pedometer = "Travel Mode: " + pedometerItem.pedoCategory +
                "\nTravel Distance:" + pedometerItem.pedotravel +
                "\n" + pedometerItem.pedoUphill



        // Start a coroutine in a lifecycleScope
        lifecycleScope.launch {
            // Call the suspend function inside the coroutine
            shareTextSafely(pedometer)
        }

    }

    override fun onDeleteIconClick(pedometerItem: AltimeterItem) {
        todoViewModal.removeAltimeterHistoryItem(pedometerItem.id)
        // The toast is shown right after the removal request, without waiting for any result from
        // the view model.
        Toast.makeText(this, pedometerItem.pedotravel.toString() + " Deleted", Toast.LENGTH_LONG).show()
    }


    private suspend fun shareTextSafely(textToShare: String) {
        // Running on Dispatchers.Main puts the block on the main looper, so the check below
        // normally passes. Any exception, including one from startActivity, is only printed and
        // never reaches the caller.
        withContext(Dispatchers.Main) {
            try {
                // Ensure the shareIntent is launched on the main thread
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, textToShare)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    startActivity(Intent.createChooser(shareIntent, "Share via"))
                } else {
                    throw IllegalStateException("Intent must be launched on the main thread.")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun loadAndShowBannerAd() {
        if (!AdsApplication.isPremium) {
            // Clears the shared top-banner reference before requesting a new one. Premium users
            // get the banner container hidden instead.
            AdsApplication.bannerInAppTop = null

            binding.bannerTop.loadTopBannerAd(
                resources.getString(R.string.simple_top_banner),
                BannerAdType.ADAPTIVE,
                this@AltimeterHistoryActivity
            )

        } else {
            binding.bannerLay.visibility = View.GONE
        }

    }

    private fun loadAndShowInterstitialAd() {
        // The counter is incremented before the premium check, so premium visits also advance it.
        // Example: the first exit moves it from 0 to 1, which is below 2, so the activity just
        // finishes. The next exit moves it to 2 and starts the ad. After the ad is shown the
        // counter is reset to 0. A failed load leaves it at 2 or more, so the following exit tries
        // again.
        AppCommons.interCounter++
        if (!AdsApplication.isPremium) {
            if (AppCommons.interCounter >= 2) {
                // The dialog is shown before loading starts and covers the screen until a callback
                // dismisses it.
                showAdDialog()
                AdmobInterstitialAd().loadInsideInterstitialAd(this,getString(R.string.interstitial_ad),true, false, "Altimeter History"
                ) { isLoaded: Boolean ->
                    if (isLoaded) {
                        AdmobInterstitialAd().showInsideInterstitialAd(this, getString(R.string.interstitial_ad),"Altimeter History"
                        ) { showAd: Boolean ->
                            if (showAd) {
                                dismissAdDialog()
                                AppCommons.interCounter=0
                                finish()
                            }else {
                                AppCommons.interCounter=0
                                dismissAdDialog()
                                finish() // Close this screen after the ad is dismissed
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
        val progress = Dialog(this@AltimeterHistoryActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        progress.setContentView(R.layout.dialog_full_screen_ad)
        // Made non-cancelable so it cannot be dismissed while the ad is still loading.
        progress.setCancelable(false)
        progress.show()
        progressDialog = WeakReference(progress)
    }


    private fun dismissAdDialog() {
        // Dismisses only a dialog that is still alive and showing, then drops the reference so
        // that repeated calls do nothing.
        progressDialog?.get()?.takeIf { it.isShowing }?.dismiss()
        progressDialog = null
    }

    /**
     * Does not call super, so back closes the screen only through the finish calls in the
     * interstitial flow.
     */
    override fun onBackPressed() {
        loadAndShowInterstitialAd()
    }

}
