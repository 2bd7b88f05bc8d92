/*
 * Shows saved stamp-camera photos from the history ViewModel in a two-column grid and lets the
 * user share, delete or preview each one. The LiveData observer rebuilds the adapter on every
 * emission and routes its action codes 1, 2 and 3 to sharing, deletion and a preview dialog.
 * Sharing decodes the stored image off the main thread, writes it again as a PNG into a new
 * MediaStore entry and passes that URI to a chooser along with the address and coordinates.
 * Leaving by either back route goes through a shared interstitial counter, which may show a
 * full-screen wait dialog and an ad before finish.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.app.Dialog
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters.StampHistoryAdapter
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.AppCommons
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.Constants
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.CustomDialogHelper
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.setOnceClick
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels.AltimeterHistoryViewModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.StampHistory
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ActivityStampCameraHistoryBinding
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.DialogHistoryPreviewBinding
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.languagemodule.SetLanguage
import com.pelnerel.ad.lib.admob_ads.banner_ads.BannerAdType
import com.pelnerel.ad.lib.admob_ads.interstitialAds.AdmobInterstitialAd
import com.pelnerel.ad.lib.application.AdsApplication
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(AppCompatActivity::class)
class StampCameraHistoryActivity : Hilt_StampCameraHistoryActivity() {
    private lateinit var binding: ActivityStampCameraHistoryBinding
    /**
     * Scoped to this activity by viewModels(); its allStampHistory LiveData drives the grid, the
     * empty state and the banner.
     */
    val altimeterDatabaseViewModel: AltimeterHistoryViewModel by viewModels()
    /**
     * Set by showAdDialog and cleared by dismissAdDialog, so it is null whenever no ad wait dialog
     * has been opened.
     */
    private var progressDialog: WeakReference<Dialog>? = null  // Holds the dialog reference
    /**
     * Built on first use, so the preview dialog and its inflater lambda exist only once a preview
     * has been requested.
     */
    private val dialogHelper: CustomDialogHelper<DialogHistoryPreviewBinding> by lazy {
        CustomDialogHelper(this) { layoutInflater ->
            DialogHistoryPreviewBinding.inflate(layoutInflater)
        }
    }


    /**
     * Replaced by a new instance on every LiveData emission; null until the first one arrives.
     */
    var stampHistoryAdapter: StampHistoryAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is set and the binding assigned before loadStampHistory, which reads the
        // binding.
        SetLanguage.setLocale(this)
        binding = ActivityStampCameraHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Constants.makeFullScreen(this)
        loadStampHistory()

        // The toolbar back button takes the same ad-and-finish path as the system back button.
        binding.ivBack.setOnClickListener {
            loadAndShowInterstitialAd()

        }
    }

    private fun loadStampHistory() {
        binding.rvStampHistory.layoutManager = GridLayoutManager(this, 2)

        // The observer fires with the current list and again after each change, including
        // deletions. For example, an empty list hides the banner and grid and shows the no-record
        // view.
        altimeterDatabaseViewModel.allStampHistory.observe(this) { altimeterItem ->

            if (altimeterItem.isNotEmpty()) {
                binding.bannerLay.visibility = View.VISIBLE
                binding.llNoRecord.visibility = View.INVISIBLE
                binding.rvStampHistory.visibility = View.VISIBLE
                // A banner load is requested on every non-empty emission, not just the first.
                loadAndShowBannerAd()
            } else {
                binding.bannerLay.visibility = View.GONE
                binding.llNoRecord.visibility = View.VISIBLE
                binding.rvStampHistory.visibility = View.INVISIBLE
            }

            // The position argument is unused here, and action codes other than 1, 2 and 3 do
            // nothing.
            stampHistoryAdapter = StampHistoryAdapter(this) { position, item, action ->
                when (action) {

                    1 -> shareTextAndImage(item)
                    2 -> deleteStampHistoryData(item)
                    3 -> showImageDialog(item)
                }

            }
            binding.rvStampHistory.adapter = stampHistoryAdapter
            stampHistoryAdapter?.setItems(altimeterItem)
        }
    }

    private fun deleteStampHistoryData(item: StampHistory) {
        CoroutineScope(Dispatchers.IO).launch {
            altimeterDatabaseViewModel.removeStampHistoryItem(item.id)

            withContext(Dispatchers.Main) {
                // imagePath is treated as a content URI. A failed delete only logs and returns
                // false, and that result is ignored here.
                deleteContentUri(contentResolver, Uri.parse(item.imagePath))
                // Updates the grid at once, without waiting for the next LiveData emission.
                stampHistoryAdapter?.removeItem(item)
                altimeterDatabaseViewModel.removeStampHistoryItem(item.id)
                Toast.makeText(this@StampCameraHistoryActivity, "Item removed", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Below API 28 it uses MediaStore.getBitmap; from 28 on it uses ImageDecoder. Any exception is
     * logged and becomes null, so callers only need to check for null.
     */
    private suspend fun getBitmapFromUri(uri: Uri): Bitmap? {
        return withContext(Dispatchers.IO) {
            try {
                if (Build.VERSION.SDK_INT < 28) {
                    MediaStore.Images.Media.getBitmap(contentResolver, uri)
                } else {
                    val source = ImageDecoder.createSource(contentResolver, uri)
                    ImageDecoder.decodeBitmap(source)
                }
            } catch (e: Exception) {
                Log.e("DEBUG_IMAGE", "Error retrieving bitmap: ${e.localizedMessage}", e)
                null
            }
        }
    }

    private fun shareTextAndImage(item: StampHistory) {
        CoroutineScope(Dispatchers.IO).launch {
            val imageUri = Uri.parse(item.imagePath)
            val bitmap = getBitmapFromUri(imageUri)

            if (bitmap == null) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@StampCameraHistoryActivity, "Failed to load image", Toast.LENGTH_SHORT).show()
                }
                return@launch
            }

            // This runs on the IO dispatcher because the enclosing coroutine does. Each share
            // inserts a new MediaStore image rather than reusing the stored one.
            val sharedUri = getImageUriFromBitmap(bitmap)
            withContext(Dispatchers.Main) {
                if (sharedUri == null) {
                    Toast.makeText(this@StampCameraHistoryActivity, "Failed to generate image URI", Toast.LENGTH_SHORT).show()
                    // Leaves only the Main block; nothing follows it, so the coroutine ends here.
                    return@withContext
                }

                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    // For address "Main St", latitude 12.5 and longitude 77.1, the text is "Main
                    // St", "Latitude: 12.5" and "Longitude: 77.1" on three lines, each ending in a
                    // newline.
                    putExtra(Intent.EXTRA_TEXT, "${item.address}\nLatitude: ${item.latitude}\nLongitude: ${item.longitude}\n")
                    putExtra(Intent.EXTRA_STREAM, sharedUri)
                    type = "image/*"
                }
                startActivity(Intent.createChooser(sendIntent, "Share via"))
            }
        }
    }

    /**
     * Returns the new MediaStore URI after writing the bitmap into it, or null if the bitmap is
     * null, the insert yields no URI or an IOException occurs.
     */
    fun getImageUriFromBitmap(bitmap: Bitmap?): Uri? {
        if (bitmap == null) {
            Log.e("DEBUG_IMAGE", "Bitmap is null, cannot generate URI")
            return null
        }

        return try {
            val contentValues = ContentValues().apply {
                // The current time in milliseconds makes the display name differ between shares.
                put(MediaStore.MediaColumns.DISPLAY_NAME, "shared_image_${System.currentTimeMillis()}.png")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            }
            val contentResolver = contentResolver
            val imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

            // When insert returns null, nothing is written and the null is returned as is. If
            // openOutputStream returns null, the URI is still returned, with no bitmap data
            // written.
            imageUri?.let { uri ->
                contentResolver.openOutputStream(uri)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                }
                Log.d("DEBUG_IMAGE", "Image URI generated successfully: $uri")
            }
            imageUri
        } catch (e: IOException) {
            Log.e("DEBUG_IMAGE", "Error generating Image URI: ${e.localizedMessage}", e)
            null
        }
    }

    /**
     * Returns true only when at least one row was deleted. Zero rows or any exception gives false,
     * and both cases are logged.
     */
    fun deleteContentUri(contentResolver: ContentResolver, contentUri: Uri): Boolean {
        return try {
            val rowsDeleted = contentResolver.delete(contentUri, null, null)
            if (rowsDeleted > 0) {
                Log.d("TAG_DELETE_FILE", "File successfully deleted: $contentUri")
                true
            } else {
                Log.d("TAG_DELETE_FILE", "No rows deleted. File might not exist: $contentUri")
                false
            }
        } catch (e: Exception) {
            Log.e("TAG_DELETE_FILE", "Error deleting file: ${e.localizedMessage}")
            false
        }
    }


    private fun showImageDialog(item: StampHistory) {
            // Runs in lifecycleScope, so it is cancelled with the activity. If getBinding returns
            // null, the dialog is shown but nothing is bound.
            lifecycleScope.launch {
                dialogHelper.showBigDialog()
                val dialogBinding = dialogHelper.getBinding()
                dialogBinding?.let { binding ->
                    // Set click listener for the cross button
                    binding.ivCross.setOnceClick {
                        dismissHelperDialog()
                    }
                    // Load the image into the ImageView
                    Glide.with(this@StampCameraHistoryActivity)
                        .load(item.imagePath)
                        .into(binding.ivPreview)
                }
            }

    }

    private fun dismissHelperDialog() {
            // Launched in lifecycleScope, the same way as the show call.
            lifecycleScope.launch {
                dialogHelper.dismissDialog()
            }

    }

    private fun loadAndShowBannerAd() {
        // Premium users get no banner request, and the container is hidden.
        if (!AdsApplication.isPremium) {
            binding.bannerTop.loadBottomBannerAd(resources.getString(R.string.simple_bottom_banner), BannerAdType.ADAPTIVE, this)
        } else {
            binding.bannerLay.visibility = View.GONE
        }
    }

    private fun loadAndShowInterstitialAd() {
        // The counter lives in AppCommons and is incremented before the premium check. Starting
        // from 0, the first exit makes it 1 and just finishes; the second makes it 2 and tries an
        // ad.
        AppCommons.interCounter++  // Increment the ad counter
        if (!AdsApplication.isPremium) {
            if (AppCommons.interCounter >= 2) {
                // Show ad dialog
                showAdDialog()

                // Load and show the interstitial ad
                AdmobInterstitialAd().loadInsideInterstitialAd(
                    this,
                    getString(R.string.interstitial_ad),
                    true,
                    false,
                    "Stamp Camera History"
                )
                { isLoaded ->
                    if (isLoaded) {
                        // A fresh AdmobInterstitialAd instance is used to show the ad; the ad unit
                        // and screen label match the load call.
                        AdmobInterstitialAd().showInsideInterstitialAd(
                            this,
                            getString(R.string.interstitial_ad),
                            "Stamp Camera History"
                        ) { showAd ->
                            if (showAd) {
                                dismissAdDialog()
                                // Both outcomes of the show callback reset the counter, close the
                                // wait dialog and finish.
                                AppCommons.interCounter = 0 // Reset the counter here
                                finish()
                            } else {
                                AppCommons.interCounter = 0 // Reset the counter
                                dismissAdDialog()
                                finish()
                            }
                        }
                    } else {
                        // On a failed load the counter is not reset, so the next exit tries an ad
                        // again.
                        dismissAdDialog()
                        finish()
                    }
                }
            } else {
                finish()  // Just finish if ad conditions aren't met
            }
        } else {
            finish()  // Just finish if the user is premium
        }
    }

    private fun showAdDialog() {
        // A full-screen, non-cancelable dialog covers the screen while the ad loads.
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(R.layout.dialog_full_screen_ad)
            setCancelable(false)  // No back press for this dialog
            show()
        }
        progressDialog = WeakReference(dialog) // Keep reference to the dialog
    }

    private fun dismissAdDialog() {
        progressDialog?.get()?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()  // Dismiss the dialog only if it's showing
            }
        }
        // Clearing the reference makes a second call do nothing.
        progressDialog = null  // Clear reference after dismissing
    }
    /**
     * super is not called, so system back only finishes through the ad flow.
     */
    override fun onBackPressed() {
        loadAndShowInterstitialAd()
    }
}
