/*
 * Shows the lifetime-purchase screen, full screen and in the saved language. The close label sets
 * the first-install and first-enter flags to false, opens the home screen and finishes itself. The
 * buy button drops the shared billing manager held on AdsApplication and builds a new one tied to
 * this activity, then asks it for the lifetime purchase. The privacy and terms labels each open
 * their page in an outside viewer. Back presses do nothing, so the close label and the links are
 * the only ways off this screen.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.MyApplication
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.Constants
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.SharedPrefsSettings
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.setOnceClick
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.SubscriptionActivityBinding
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.languagemodule.SetLanguage
import com.pelnerel.ad.lib.application.AdsApplication
import com.pelnerel.ad.lib.billing.IAPBillingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PremiumActivity : AppCompatActivity() {

    lateinit var binding: SubscriptionActivityBinding
    private lateinit var sharedPrefs: SharedPrefsSettings
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SetLanguage.setLocale(this)


        binding = SubscriptionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPrefs = SharedPrefsSettings(this)

        Constants.makeFullScreen(this)

        binding.tvPremiumCross.setOnceClick {
            // MyApplication.myPrefManager must already be set before this tap, or the non-null
            // assertion throws.
            MyApplication.myPrefManager!!.setFirstInstallApp(false)
            sharedPrefs.save_first_enter("first", false)
            startActivity(Intent(this@PremiumActivity, HomeNewActivity::class.java))
            finish()
        }

        binding.btnPremium.setOnceClick {
            CoroutineScope(Dispatchers.Main).launch {
                // The old manager's connection is reset before it is swapped, and the purchase
                // goes through the new instance built for this activity; delay suspends the
                // coroutine, so the main thread stays free during the wait.
                AdsApplication.billingUtil?.resetConnection()
                AdsApplication.billingUtil = IAPBillingManager(this@PremiumActivity)
                delay(500) // pause for 500 ms before starting the purchase
                AdsApplication.billingUtil?.purchase(this@PremiumActivity, IAPBillingManager.LIFETIME)
            }
        }


        binding.tvPrivacy.setOnceClick{
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://app.example/privacy")
            startActivity(intent)
        }

        binding.tvTerms.setOnceClick{
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://app.example/terms")
            startActivity(intent)
        }


    }

    override fun onBackPressed() {
        // back navigation is disabled on this screen
    }

}
