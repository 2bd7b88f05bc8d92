/*
 * The launcher screen keeps Next hidden until GDPR consent finishes, whether it succeeds or fails.
 * onConsentDone stores whether ads may be requested, fetches the app-open ad when that is allowed
 * and the user is not premium, and then reveals Next. Next hands openNextScreen to
 * MyApplication.openApp.showAdIfAvailable as its continuation. openNextScreen routes a first
 * install to the language screen and later starts to the home screen, then finishes the splash.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.MyApplication
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.AppCommons
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.SharedPrefsSettings
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ActivitySplashBinding
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.languagemodule.LanguageChangerActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.languagemodule.SetLanguage
import com.pelnerel.ad.lib.application.AdsApplication
import com.pelnerel.ad.lib.consent_form.GDPRConsentManager

/**
 * The launcher. Consent is asked first; then the app-open ad is fetched and Next shows it where
 * one loaded. The first install goes on to the language screen (and its session gets the home
 * screen's interstitials), later starts to the home screen.
 */
class SplashActivity : AppCompatActivity() {

    lateinit var binding: ActivitySplashBinding
    private lateinit var sharedPrefs: SharedPrefsSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SetLanguage.setLocale(this)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        sharedPrefs = SharedPrefsSettings(this)
        // Hidden until onConsentDone, so the user cannot move on before consent finishes.
        binding.nextbtn.visibility = View.INVISIBLE
        binding.privacytxt.setOnClickListener { AppCommons.openPrivacyPolicy(this) }
        binding.nextbtn.setOnClickListener {
            MyApplication.openApp.showAdIfAvailable { openNextScreen() }
        }
        GDPRConsentManager(this, object : GDPRConsentManager.GDPRConsentCallback {
            override fun onSuccess(result: Boolean) = onConsentDone(result)
            // A consent failure is treated as no consent: false is saved and no ad is fetched.
            override fun onAdFailed(errorMessage: String) = onConsentDone(false)
        }).initializeAndRequestConsent()
    }

    private fun onConsentDone(canRequestAds: Boolean) {
        sharedPrefs.save_GDPR_value("GDPR", canRequestAds)
        // Premium users never get the app-open ad fetched, even with consent.
        if (canRequestAds && !AdsApplication.isPremium) {
            MyApplication.openApp.fetchAd()
        }
        // The loading animation and icon give way to Next once consent is settled.
        binding.lottieAnim.visibility = View.GONE
        binding.loadingIc.visibility = View.GONE
        binding.nextbtn.visibility = View.VISIBLE
    }

    private fun openNextScreen() {
        // The !! requires MyApplication to have created myPrefManager by now.
        if (MyApplication.myPrefManager!!.isFirstInstallApp) {
            // The static flag and the "first" preference mark this session as a first run for
            // later screens.
            AppCommons.isFirstTimeAppInstalled = true
            sharedPrefs.save_first_enter("first", true)
            startActivity(Intent(this, LanguageChangerActivity::class.java))
        } else {
            startActivity(Intent(this, HomeNewActivity::class.java))
        }
        // finish() removes the splash, so back from the next screen does not return to it.
        finish()
    }
}
