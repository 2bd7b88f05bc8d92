/*
 * Tests NativeAdCaller's intro and language native-ad fetches against the shared state in
 * AdsApplication and AdsUtil. Each fetch posts true or false to its LiveData flag, and on true it
 * leaves the ad in the matching AdsApplication slot. A held preloaded ad is reused only when the
 * id it was loaded for equals the requested id. The premium, offline and no-fill cases post false
 * and leave the slot null. A plain Application runs in place of the app's own class, so only the
 * static state is involved.
 */
package com.pelnerel.ad.lib

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.nativead.NativeAd
import com.pelnerel.ad.lib.ad_utils.NetworkInsurance
import com.pelnerel.ad.lib.admob_ads.native_ads.NativeAdCaller
import com.pelnerel.ad.lib.ads.AdsUtil
import com.pelnerel.ad.lib.application.AdsApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class NativeAdCallerTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        // The ad state is static and outlives a test, so it is reset first.
        AdsApplication.resetAdValues()
        AdsApplication.isPremium = false
        // A fresh LiveData, so a value posted in an earlier test is never read.
        AdsUtil.isIntro1Fetched = MutableLiveData()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * isPremium is passed by value, so a test has to set it before calling caller().
     */
    private fun caller() = NativeAdCaller(activity, null, "intro-1-id", true, AdsApplication.isPremium, "Test")

    // Loader callbacks come from an IO coroutine and postValue lands on the main looper.
    private fun awaitValue(data: LiveData<Boolean>): Boolean? {
        // Polls up to 200 times with 10 ms sleeps, about 2 s in total, idling the main looper each
        // round. It returns null if nothing was posted.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { return it }
            Thread.sleep(10)
        }
        return data.value
    }

    @Test
    fun connectivityFollowsTheActiveNetwork() {
        // Robolectric starts with a connected active network.
        assertTrue(NetworkInsurance(activity).isInternetConnected())
        shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        assertFalse(NetworkInsurance(activity).isInternetConnected())
    }

    @Test
    fun premiumPostsFalseAndLoadsNothing() {
        AdsApplication.isPremium = true
        caller().fetchIntro1NativeAd()
        assertEquals(false, awaitValue(AdsUtil.isIntro1Fetched))
        // Premium skips loading, so no ad is stored.
        assertNull(AdsApplication.nativeAdIntro1)
    }

    @Test
    fun offlinePostsFalse() {
        shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        caller().fetchIntro1NativeAd()
        assertEquals(false, awaitValue(AdsUtil.isIntro1Fetched))
        assertNull(AdsApplication.nativeAdIntro1)
    }

    @Test
    fun noFillPostsFalse() {
        // Online with no held ad, the load gets no fill here.
        caller().fetchIntro1NativeAd()
        assertEquals(false, awaitValue(AdsUtil.isIntro1Fetched))
        assertNull(AdsApplication.nativeAdIntro1)
    }

    /**
     * A minimal NativeAd used as the held ad. Tests compare it only by identity.
     */
    private val ad = object : NativeAd() {
        override fun getHeadline() = "headline"
        override fun getBody() = "body"
        override fun getCallToAction() = "Open"
        override fun getIcon(): Image? = null
        override fun getAdvertiser() = "advertiser"
    }

    @Test
    fun heldAdIsKeptAndPostsTrue() {
        AdsApplication.adMobPreloadNativeIntro1 = ad
        // The held ad's id equals the requested one, so it is reused instead of loaded again.
        AdsApplication.adMobLoadedNativeIntroId1 = "intro-1-id"
        caller().fetchIntro1NativeAd()
        assertEquals(true, awaitValue(AdsUtil.isIntro1Fetched))
        assertSame(ad, AdsApplication.nativeAdIntro1)
    }

    @Test
    fun eachLanguageSlotKeepsItsOwnAdId() {
        AdsApplication.adMobPreloadLanguageNativeAd1 = ad
        AdsApplication.adMobLoadedNativeLanguageLFOIds = "lfo-1-id"
        AdsApplication.adMobPreloadLanguageNativeAd2 = ad
        AdsApplication.adMobLoadedNativeLanguageLFO2Ids = "lfo-2-old-id"
        AdsUtil.isLfo2Fetched = MutableLiveData()
        // The second slot's ad was held for lfo-2-old-id, so a request for lfo-2-id does not reuse
        // it.
        NativeAdCaller(activity, null, "lfo-2-id", true, false, "Test").fetchLfo2NativeAd()
        // The ad held for the old id is not shown for the new one; the stand-in has no fill.
        assertEquals(false, awaitValue(AdsUtil.isLfo2Fetched))
        assertNull(AdsApplication.nativeAdLfo2)
        AdsUtil.isLfo1Fetched = MutableLiveData()
        NativeAdCaller(activity, null, "lfo-1-id", true, false, "Test").fetchLfo1NativeAd()
        // The first slot's held id matches, so its ad is reused and the flag turns true.
        assertEquals(true, awaitValue(AdsUtil.isLfo1Fetched))
        assertSame(ad, AdsApplication.nativeAdLfo1)
    }
}
