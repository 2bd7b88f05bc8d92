/*
 * Walks the launch path under Robolectric. follow chains launch calls, each building an activity
 * to the resumed state, until no activity starts another. start checks where that chain stops and
 * renders its window to a PNG. The second test taps Next on the splash screen twice: first with
 * the first-install flag still set, then with the flag cleared through the preference manager. It
 * checks which activity each tap starts.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.HomeNewActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.SplashActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.AppCommons
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.SharedPrefsSettings
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.languagemodule.LanguageChangerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start, as the host runs it: Robolectric creates MyApplication and fires the
 * manifest's launcher intent. [start] follows each screen the app opens by itself, prints its
 * class and writes the screen it waits on to target/screens/<class>.png (the README's start
 * command runs it alone).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    /** Starts the activity an intent names, and each one it opens by itself after that. */
    private fun follow(intent: Intent): Activity {
        var activity = launch(intent)
        // Loops until an activity starts nothing further. nextStartedActivity also removes the
        // intent it returns, so each intent is launched once.
        while (true) {
            // Runs before the read, so any start that idling lets through is seen.
            Hosts.idle()
            val next = shadowOf(activity).nextStartedActivity ?: return activity
            activity = launch(next)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity {
        // Printed before the activity is built, so a crash in setup still shows which screen was
        // reached.
        println("Screen: ${intent.component!!.className}")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() drives the activity through create, start, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        // !! fails the test when the manifest declares no launcher activity.
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    @Test
    fun start() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        val screen = follow(launcherIntent())
        val root: View = screen.window.decorView
        // setup has laid out the decor view, so width and height are nonzero. A zero size would
        // make createBitmap throw.
        val png = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(png))
        val file = File("target/screens/${screen.javaClass.simpleName}.png")
        file.parentFile!!.mkdirs()
        // PNG is lossless, so the quality value of 100 has no effect.
        file.outputStream().use { png.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Waiting on: ${screen.javaClass.name} (${file.path})")
        // The chain ends on the splash screen because it waits for the Next tap instead of moving
        // on by itself.
        assertEquals(SplashActivity::class.java, screen.javaClass)
    }

    @Test
    fun firstInstallGoesToLanguageThenLaterStartsGoHome() {
        // Nothing has cleared the first-install flag yet, so Next leads to the language screen.
        val splash = follow(launcherIntent()) as SplashActivity
        assertEquals(View.VISIBLE, splash.binding.nextbtn.visibility)
        splash.binding.nextbtn.performClick()
        Hosts.idle()
        assertEquals(LanguageChangerActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(SharedPrefsSettings(splash).get_first_enter("first"))
        assertTrue(AppCommons.isFirstTimeAppInstalled)
        // Reset by hand, because this static value would otherwise carry into the second launch in
        // the same test.
        AppCommons.isFirstTimeAppInstalled = false

        // Marks the install as seen, which sends the second splash screen's Next tap to the home
        // screen.
        MyApplication.myPrefManager!!.setFirstInstallApp(false)
        val later = follow(launcherIntent()) as SplashActivity
        later.binding.nextbtn.performClick()
        Hosts.idle()
        assertEquals(HomeNewActivity::class.java.name, shadowOf(later).nextStartedActivity.component!!.className)
    }
}
