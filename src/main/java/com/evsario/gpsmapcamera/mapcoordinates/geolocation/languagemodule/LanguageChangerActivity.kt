/*
 * Shows a one-column list of languages with a native ad above it, lets the user pick one, saves
 * the choice and moves on to the intro or main screen. onCreate reads the first-enter flag and
 * takes the starting code from the system locale on first launch or from the saved default
 * otherwise. setLanguages then checks the matching row, falls back to "en", and stores the code in
 * the companion strLangCode. Row taps arrive through the adapter callback languageSelected, which
 * updates strLangCode and enables the tick button; the tick button runs nextAct, which saves
 * strLangCode and starts the next activity. The firsttime flag decides both the next screen and
 * how a back press ends the task.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.languagemodule

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.MyApplication
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.MainActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.NewIntro.NewIntroScreen
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.AppCommons
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.SharedPrefsSettings
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ActivityLanguagechangerBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerel.ad.lib.admob_ads.native_ads.NativeAdCaller
import com.pelnerel.ad.lib.ads.AdsUtil
import com.pelnerel.ad.lib.application.AdsApplication

import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class LanguageChangerActivity : AppCompatActivity(),
    AdapterLanguage.onClickLangItem {
    /**
     * Language code used only by setLanguages to choose the pre-checked row; tapping a row changes
     * strLangCode, not this field.
     */
    private var strCode:String="en"
    /**
     * Read from the "first" preference entry; when true, confirming opens the intro screen and a
     * back press removes the whole task.
     */
    private var firsttime: Boolean = false
    /**
     * Backing list handed to the adapter through setLang, so setLanguages fills it in place and
     * then notifies the adapter rather than passing a new list.
     */
    private val arrayList: MutableList<LanguageModel> = ArrayList<LanguageModel>()
    lateinit var binding: ActivityLanguagechangerBinding
    /**
     * Gates the tick button and starts as the negation of firsttime, so a returning user can
     * confirm at once while a first-time user must tap a row first.
     */
    private var isLanguageSelected: Boolean = false
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var adapter: AdapterLanguage
    private var sharedPrefs: SharedPrefsSettings? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored locale is applied before the layout is inflated, so the inflated strings use
        // the chosen language.
        SetLanguage.setLocale(this)
        sharedPrefs = SharedPrefsSettings(this)
        firsttime = sharedPrefs!!.get_first_enter("first")
        binding = ActivityLanguagechangerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        AppCommons.makeFullScreen(this)
        sharedPrefs = SharedPrefsSettings(this)
        firsttime = sharedPrefs!!.get_first_enter("first")
        // Both branches show the first ad slot; only the first-launch branch logs the screen-view
        // event and starts from the device language instead of the saved default.
        if (firsttime) {
            isLanguageSelected = !firsttime
            showLfo1()
            loglanguageLFO1ScreenViewEvent()
            strCode=getCurrentLocale().getLanguage()
        } else {
            // Load saved language setting
            isLanguageSelected = !firsttime
            showLfo1()
            strCode = MyApplication.myPrefManager!!.getDefaultLanguage()
        }
        // The adapter is created before setLanguages, which attaches it to the RecyclerView only
        // after the list has been filled.
        adapter = AdapterLanguage(this@LanguageChangerActivity,
            this@LanguageChangerActivity,
            firsttime,
            this)
        adapter.setLang(arrayList)

        // The portrait lock is skipped only on API 26 (O); every other API level is forced to
        // portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        // The first-install flag is cleared as soon as this screen opens, before any language is
        // confirmed.
        MyApplication.myPrefManager!!.setFirstInstallApp(false)
        setLanguages()

        // The tint follows isLanguageSelected: bluetick when the choice can be confirmed,
        // blueticklight otherwise.
        updateButtonState(isLanguageSelected)
        binding.tickbtn.setVisibility(View.VISIBLE)
        Glide.with(this)
            .load(R.drawable.hand_anim)
            .into(binding.loadinggif)

        binding.tickbtn.setOnClickListener {
            // Until a row is tapped on first launch, a tap here only shows a toast and nextAct is
            // not reached.
            if (!isLanguageSelected) {
                Toast.makeText(this, "Please choose a language first", Toast.LENGTH_SHORT).show()
            } else {
                Log.d("TAG_LANG", "onCreate: "+strLangCode)
                nextAct()
            }
        }

    }
    private fun updateButtonState(isSelected: Boolean) {
        if (isSelected) {
            binding.tickbtn.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.bluetick))
        } else {
            binding.tickbtn.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.blueticklight))
        }
    }

    private fun loglanguageLFO1ScreenViewEvent() {
        val params = Bundle()
        params.putString("screen_name", "LFO1")
        firebaseAnalytics.logEvent("language_fo_scr1_view", params)
    }

    /**
     * Fills arrayList from getLanguageData, checks the row whose code equals strCode and copies
     * that code into strLangCode. Example: on first launch with a device locale of "fr", the
     * French row is checked, strLangCode becomes "fr" and setFirstOpenLanguage(true) is called.
     * With a strCode of "sv", no row matches, so the English row is checked and strLangCode
     * becomes "en".
     */
    private fun setLanguages() {
        arrayList.clear()
        val default = getLanguageData()
        val systemLangCode = getCurrentLocale().language

        val combined: MutableList<LanguageModel> = ArrayList(default)

        // 1. Add the system language if it is not in the list yet
        if (combined.none { it.code == systemLangCode }) {
            val systemLangModel =
                default.firstOrNull { it.code == systemLangCode }

            if (systemLangModel != null)
                combined.add(systemLangModel)
        }

        arrayList.addAll(combined)

        // 2. Pre-select strCode
        var selected = false
        // Rows before the match are unchecked and the loop stops at the first match, so rows after
        // it keep their previous isCheck value.
        for (model in arrayList) {
            if (model.code == strCode) {
                if (firsttime) {
                    MyApplication.setFirstOpenLanguage(true)
                    model.isCheck = true
                } else {
                    model.isCheck = true
                }
                strLangCode = model.code
                selected = true
                break
            } else {
                model.isCheck = false
            }
        }

        // 3. Fallback if strCode was not found
        if (!selected) {
            // The "en" row is always present because the combined list starts as a copy of
            // getLanguageData, so this fallback always sets strLangCode.
            val english = arrayList.firstOrNull { it.code == "en" }
            if (english != null) {
                if (firsttime) {
                    MyApplication.setFirstOpenLanguage(true)
                    english.isCheck = true
                } else {
                    english.isCheck = true
                }
                strLangCode = english.code
            }
        }

        binding.recyclerview.layoutManager = GridLayoutManager(this, 1)
        binding.recyclerview.adapter = adapter
        adapter.notifyDataSetChanged()
    }
    /**
     * Resources.getSystem() gives the device configuration, not this activity's, so this returns
     * the device language even after SetLanguage.setLocale has changed the activity's locale.
     */
    fun getCurrentLocale(): Locale {
        val config = Resources.getSystem().configuration  // System config
        return config.locales[0]
    }
    private fun moveCheckedItemToIndex3() {
        val index = arrayList.indexOfFirst { it.isCheck }
        if (index != 2 && index != -1 && index < arrayList.size) {
            val item = arrayList.removeAt(index)
            arrayList.add(2, item)
        }
    }

    /**
     * Fixed list in display order, built anew on each call; the second field is the code compared
     * with strCode and saved by nextAct.
     */
    private fun getLanguageData(): List<LanguageModel> {
        return listOf(
            LanguageModel("Española", "es", "(Española)", R.drawable.ic_spanish),
            LanguageModel("Hindi", "hi", "(हिंदी)", R.drawable.ic_hindi),
            LanguageModel("English", "en", "(English)", R.drawable.ic_english),
            LanguageModel("العربية", "ar", "(عربي)", R.drawable.ic_saudia),
            LanguageModel("Afrikaans", "af", "(mga afrikaans)", R.drawable.ic_africa),
            LanguageModel("Korean", "ko", "(언어 한국어)", R.drawable.ic_korian),
            LanguageModel("Italian", "it", "(Lingua)", R.drawable.ic_italain),
            LanguageModel("Dutch", "nl", "(Taal Nederlands)", R.drawable.ic_dutch),
            LanguageModel("Indonesian", "in", "(bahasa Indonesia)", R.drawable.ic_indonesian),
            LanguageModel("Japanese", "ja", "(言語 日本語)", R.drawable.ic_japanese),
            LanguageModel("Chinese", "zh", "", R.drawable.ic_china),
            LanguageModel("Malaysia", "ms", "(Malay)", R.drawable.ic_malay),
            LanguageModel("French", "fr", "(Français)", R.drawable.ic_france),
            LanguageModel("Portuguese", "pt", "(Português)", R.drawable.ic_portuguese),
            LanguageModel("Philippines", "fil", "(Pilipinas)", R.drawable.ic_philippines),
            LanguageModel("German", "de", "(deutsch)", R.drawable.ic_german),
            LanguageModel("Russian", "ru", "(русский язык)", R.drawable.ic_russian)
        )
    }

    /**
     * Hides the second ad slot and asks for the first native ad only when AdsApplication holds
     * none yet. It then observes AdsUtil.isLfo1Fetched with this activity as the lifecycle owner.
     * When the flag turns true, it waits 100 ms, hides the shimmer and shows the cached ad if one
     * exists. Premium users get all ad views hidden and no request.
     */
    private fun showLfo1() {
        binding.nativeLfo2Ad.visibility = View.GONE
        if (!AdsApplication.isPremium) {
            if (AdsApplication.nativeAdLfo1 == null) {
                NativeAdCaller(
                    this@LanguageChangerActivity,
                    null,
                    this@LanguageChangerActivity.resources.getString(R.string.lfo1),
                    true,
                    AdsApplication.isPremium,"Language Screen Activity"
                ).fetchLfo1NativeAd()
            }

            val lfo1LiveData = AdsUtil.isLfo1Fetched
            lfo1LiveData.observe(this, Observer { isLfo1Fetched ->
                if (isLfo1Fetched) {
                    lifecycleScope.launch {
                        delay(100)
                        binding.shimmerContainerNative.visibility = View.GONE
                        val nativeAdLFO = AdsApplication.nativeAdLfo1
                        if (nativeAdLFO != null) {
                            binding.nativeLfo1Ad.visibility = View.VISIBLE
                            binding.nativeLfo1Ad.setNativeAd(nativeAdLFO)
                        }
                    }
                }
            })
        } else {
            binding.shimmerContainerNative.visibility = View.GONE
            binding.nativeLfo1Ad.visibility = View.GONE
            binding.nativeLfo2Ad.visibility = View.GONE
        }
    }
    /**
     * Mirrors showLfo1 for the second slot: it hides the first ad view, fetches into
     * AdsApplication.nativeAdLfo2 only when that is null, and reacts to AdsUtil.isLfo2Fetched.
     */
    fun showLfo2() {
        binding.nativeLfo1Ad.visibility = View.GONE
        if (!AdsApplication.isPremium) {
            if (AdsApplication.nativeAdLfo2 == null) {
                NativeAdCaller(
                    this@LanguageChangerActivity,
                    null,
                    this@LanguageChangerActivity.resources.getString(R.string.lfo2),
                    true,
                    AdsApplication.isPremium,"Language Screen Activity"
                ).fetchLfo2NativeAd()
            }

            val lfo2LiveData = AdsUtil.isLfo2Fetched
            lfo2LiveData.observe(this, Observer { isLfo2Fetched ->
                if (isLfo2Fetched) {
                    lifecycleScope.launch {
                        delay(100)
                        binding.shimmerContainerNative.visibility = View.GONE
                        val nativeAdLFO = AdsApplication.nativeAdLfo2 // this returns NativeAd?
                        if (nativeAdLFO != null) {
                            binding.nativeLfo2Ad.visibility = View.VISIBLE
                            binding.nativeLfo2Ad.setNativeAd(nativeAdLFO)
                        }
                    }
                }
            })
        } else {
            binding.shimmerContainerNative.visibility = View.GONE
            binding.nativeLfo1Ad.visibility = View.GONE
            binding.nativeLfo2Ad.visibility = View.GONE
        }
    }
    companion object {
        /**
         * Kept in the companion, so the value outlives this activity instance; setLanguages and
         * languageSelected write it, and nextAct and the tick button's log read it.
         */
        var strLangCode: String? = null
    }

    /**
     * Sets the "langKey" flag, saves strLangCode as the app language, and then leaves this screen.
     * First launch goes to the intro screen; otherwise MainActivity starts in a fresh task.
     */
    private fun nextAct() {
        Log.e("VoiceChanger", "LanguageSelected")
        SharedPrefrenceClass.getInstance()!!
            .setBoolean("langKey", true)

        MyApplication.myPrefManager!!.setAppLanguage(strLangCode)
        if (firsttime) {
            startActivity(
                Intent(
                    this,
                    NewIntroScreen::class.java
                )
            )
            finish()
            // The ad views are cleared after the intro screen has been started and this activity
            // has been asked to finish.
            binding.nativeLfo1Ad.clearView()
            binding.nativeLfo2Ad.clearView()
        } else {
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TASK together with NEW_TASK makes MainActivity the only activity in the task,
            // so going back from it does not return here.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)

            finish()
        }
    }

    /**
     * Adapter callback for a row tap: it records the row's code in strLangCode and marks a
     * selection, which lets the tick button go on to nextAct.
     */
    override fun languageSelected(languageModel: LanguageModel) {
        languageModel.apply {
            strLangCode = this.code
            isLanguageSelected = true // language chosen

            updateButtonState(true)
            binding.tickbtn.visibility = View.GONE // hide tick button
            binding.loadinggif.visibility = View.VISIBLE // show loading GIF
            // For 2000 ms the tick button is hidden and the loading GIF shows, so the choice
            // cannot be confirmed until the GIF is swapped back.
            Handler(Looper.getMainLooper()).postDelayed({

                binding.tickbtn.visibility = View.VISIBLE // show tick button
                binding.loadinggif.visibility = View.GONE // hide loading GIF
            }, 2000)

            Log.d("LanguageChangerActivity", "Language selected: ${this.name}")
        }
    }

    /**
     * On first launch, leaving this screen resets the ad state and removes the whole task; for a
     * returning user only this activity finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (firsttime) {
            AdsApplication.resetAdValues()
            finishAndRemoveTask()
        } else {
            finish()
        }
    }
}
