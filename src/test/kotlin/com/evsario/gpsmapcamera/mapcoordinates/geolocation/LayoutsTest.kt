/*
 * Walks the generated binding classes in two source directories and inflates each one's layout
 * through its static inflate method, using the inflater of a freshly set-up LocateMapActivity,
 * then sets the result as that activity's content view. Each failure becomes one string naming the
 * class and its root cause. The test compares the whole list with an empty one, so a single run
 * reports every broken layout instead of stopping at the first.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.LocateMapActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Every binding class's layout inflates in the app's theme and binds all the views it names. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LayoutsTest {
    @Test
    fun everyLayoutInflatesAndBinds() {
        // These paths are relative to the test's working directory. The same slash form becomes
        // the class name once slashes turn into dots. listFiles() returns null for a missing
        // directory, so the !! below then throws.
        val packages = listOf("com/evsario/gpsmapcamera/mapcoordinates/geolocation/databinding", "com/pelnerel/ad/lib/databinding")
        val failures = packages.flatMap { dir ->
            File("src/main/java/$dir").listFiles()!!.sorted().mapNotNull { file ->
                val type = Class.forName("$dir/${file.nameWithoutExtension}".replace('/', '.'))
                // A new activity for each layout keeps one layout's content view or failure from
                // carrying into the next.
                val activity = Robolectric.buildActivity(LocateMapActivity::class.java).setup().get()
                try {
                    // The lookup uses the primitive boolean type to match the generated signature.
                    // The null receiver works because inflate is static, and the layout is
                    // inflated with no parent and no attaching.
                    val binding = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, activity.layoutInflater, null, false) as ViewBinding
                    activity.setContentView(binding.root)
                    // Success yields null, which mapNotNull drops. The catch follows cause links
                    // to the last one, because reflection wraps the inflater's error in an
                    // InvocationTargetException.
                    null
                } catch (e: Exception) {
                    "${type.simpleName}: ${generateSequence<Throwable>(e) { it.cause }.last()}"
                }
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
