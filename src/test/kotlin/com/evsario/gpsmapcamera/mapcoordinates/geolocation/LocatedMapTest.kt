/*
 * Starts LocatedMapActivity directly with string extras. A full LATITUDE/LONGITUDE pair must load
 * a maps query URL into a JavaScript-enabled WebView, and back must finish the screen. A missing
 * extra must load nothing and show a toast instead. start() accepts any number of key-value pairs
 * and idles after setup, so posted work has run before the assertions.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation

import android.content.Intent
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.LocatedMapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Nothing in the app starts LocatedMapActivity: the host starts it with the LATITUDE / LONGITUDE extras. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LocatedMapTest {
    private fun start(vararg extras: Pair<String, String>): LocatedMapActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LocatedMapActivity::class.java)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        return Robolectric.buildActivity(LocatedMapActivity::class.java, intent).setup().get().also { Hosts.idle() }
    }

    @Test
    fun extrasShownOnTheWebViewMapAndBackCloses() {
        val screen = start("LATITUDE" to "48.8584", "LONGITUDE" to "2.2945")
        assertTrue(screen.binding.webview.settings.javaScriptEnabled)
        // The extras go verbatim after q=, latitude first, joined by a comma.
        assertEquals("https://www.google.com/maps?q=48.8584,2.2945", shadowOf(screen.binding.webview).lastLoadedUrl)
        screen.binding.backarrow.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun missingExtraLoadsNothingAndSaysSo() {
        val screen = start("LATITUDE" to "48.8584")
        // lastLoadedUrl stays null when loadUrl was never called; that is how the test checks that
        // nothing was loaded.
        assertNull(shadowOf(screen.binding.webview).lastLoadedUrl)
        assertEquals("Please enter valid latitude and longitude", ShadowToast.getTextOfLatestToast())
    }
}
