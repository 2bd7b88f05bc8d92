/*
 * Hosts a three-tab screen (home, settings, gallery) inside a drawer layout, swapping fragments
 * into one container while keeping the tab colours and toolbar title in step through
 * selectedTabType. A tab click sets that index, then selectedTabView recolours the tabs and
 * retitles the toolbar, then loadFragmentSafely replaces the container's fragment in a main-thread
 * coroutine. Creation also wires the drawer menu items, loads a banner or hides its layout
 * depending on AdsApplication state, and starts a permission chain. That chain asks for
 * notifications on API 33 and above, then location, camera and storage, and forwards their result
 * to a shown HomeFragment.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments.GalleryFragment
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments.HomeFragment
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Fragments.SettingsFragment
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.AppCommons
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.setOnceClick
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ActivityNewHomeBinding
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.languagemodule.LanguageChangerActivity
import com.permissionx.guolindev.PermissionX
import com.pelnerel.ad.lib.admob_ads.banner_ads.BannerAdType
import com.pelnerel.ad.lib.application.AdsApplication
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseAppCompatActivity::class)
class HomeNewActivity : Hilt_HomeNewActivity() {
    lateinit var binding: ActivityNewHomeBinding
    /**
     * Tab index where 1 is home, 2 is settings and 3 is gallery; any other value leaves colours
     * and title untouched because neither when in this class has an else branch.
     */
    private var selectedTabType = 1
    private var drawerLayout: DrawerLayout?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After recreation the fragment manager has already restored the previous fragment, so the
        // index is derived from it instead of being reset; a restored GalleryFragment gives 3, so
        // gallery stays highlighted.
        selectedTabType = when (supportFragmentManager.findFragmentById(R.id.fragment_home_container)) {
            is SettingsFragment -> 2
            is GalleryFragment -> 3
            else -> 1
        }
        selectedTabView()
        AppCommons.makeFullScreen(this)
        drawerLayout = binding.drawerMain
        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawerMain,
            R.string.drawer_open,
            R.string.drawer_close
        )
        drawerLayout?.addDrawerListener(toggle)
        toggle.syncState()
        // Only on first creation; on recreation the restored fragment is kept instead of being
        // replaced by a fresh HomeFragment.
        if (savedInstanceState == null) {
            loadFragmentSafely(HomeFragment(), false)
        }
        // The index is set before selectedTabView reads it, and the colours change at once, while
        // the fragment swap runs later in a coroutine.
        binding.llHome.setOnceClick {
            selectedTabType = 1
            selectedTabView()
            loadFragmentSafely(HomeFragment(), false)
        }
        binding.llSettings.setOnceClick {
            selectedTabType = 2
            selectedTabView()
            loadFragmentSafely(SettingsFragment(), false)
        }
        binding.llGallery.setOnceClick {
            selectedTabType = 3
            selectedTabView()
            loadFragmentSafely(GalleryFragment(), false)
        }
        // toggleDrawer flips the drawer state rather than only closing it, so a drawer that is
        // open at the tap closes before the action runs.
        binding.layoutRateApp.setOnClickListener {
            toggleDrawer()
            AppCommons.rateUsPlayStore(this)
        }
        binding.layoutShareApp.setOnClickListener {
            toggleDrawer()
            AppCommons.shareApp(this)
        }
        binding.layoutMoreApps.setOnClickListener {
            toggleDrawer()
            AppCommons.moreApps(this)
        }
        binding.layoutPrivacyPolicy.setOnClickListener {
            toggleDrawer()
            AppCommons.openPrivacyPolicy(this)
        }
        binding.layoutExit.setOnClickListener {
            toggleDrawer()
            finish()
        }
        binding.layoutLanguage.setOnClickListener {
            toggleDrawer()
            startActivity(Intent(this, LanguageChangerActivity::class.java))
        }
        binding.ivMenu.setOnClickListener {
            toggleDrawer()
        }
        // Finishing after starting PremiumActivity removes this screen, so going back from the
        // premium screen does not return to this instance.
        binding.btnPremium.setOnceClick {
            startActivity(Intent(this, PremiumActivity::class.java))
            finish()
        }
        loadAndShowBannerAd()
        changeToolbarTitle()
        // isPremium is read only once here, so a later change is reflected only when the activity
        // is created again.
        if (!AdsApplication.isPremium) {
            binding.btnPremium.setVisibility(View.VISIBLE)
        } else {
            binding.btnPremium.setVisibility(View.GONE)
        }
        initializeView()
    }

    /**
     * Each branch sets all six views, so exactly one tab shows color1 and the other two show
     * color3; it ends by updating the toolbar title to match.
     */
    private fun selectedTabView() {
        val selectedTabColor: Int = ContextCompat.getColor(this, R.color.color1)
        val unSelectedTabColor: Int = ContextCompat.getColor(this, R.color.color3)
        when (selectedTabType) {
            1 -> {
                binding.ivHome.setColorFilter(selectedTabColor)
                binding.tvHome.setTextColor(selectedTabColor)
                binding.ivSettings.setColorFilter(unSelectedTabColor)
                binding.tvSettings.setTextColor(unSelectedTabColor)
                binding.ivGallery.setColorFilter(unSelectedTabColor)
                binding.tvGallery.setTextColor(unSelectedTabColor)
            }

            2 -> {
                binding.ivHome.setColorFilter(unSelectedTabColor)
                binding.tvHome.setTextColor(unSelectedTabColor)
                binding.ivSettings.setColorFilter(selectedTabColor)
                binding.tvSettings.setTextColor(selectedTabColor)
                binding.ivGallery.setColorFilter(unSelectedTabColor)
                binding.tvGallery.setTextColor(unSelectedTabColor)
            }

            3 -> {
                binding.ivHome.setColorFilter(unSelectedTabColor)
                binding.tvHome.setTextColor(unSelectedTabColor)
                binding.ivSettings.setColorFilter(unSelectedTabColor)
                binding.tvSettings.setTextColor(unSelectedTabColor)
                binding.ivGallery.setColorFilter(selectedTabColor)
                binding.tvGallery.setTextColor(selectedTabColor)
            }
        }
        changeToolbarTitle()
    }

    private fun toggleDrawer() {
        if (binding.drawerMain.isDrawerOpen(GravityCompat.START)) {
            binding.drawerMain.closeDrawer(GravityCompat.START)
        } else {
            binding.drawerMain.openDrawer(GravityCompat.START)
        }
    }

    /**
     * The coroutine runs after the current main-thread work, so the container check and commit see
     * the fragment state at that moment. Every call in this class passes false, so tab switches
     * build no back stack.
     */
    private fun loadFragmentSafely(
        fragment: Fragment,
        addToBackStack: Boolean
    ) {
        lifecycleScope.launch(Dispatchers.Main) {

            val homeFragment =
                supportFragmentManager.findFragmentById(R.id.fragment_home_container)

            // Skip if the same fragment type is already shown
            if (homeFragment != null && homeFragment.javaClass == fragment.javaClass) return@launch

            // isStateSaved is true after onSaveInstanceState, when a plain commit would throw
            // IllegalStateException, so the transaction is dropped and only logged.
            if (!supportFragmentManager.isStateSaved) {
                supportFragmentManager.beginTransaction().apply {
                    // Reordering lets the fragment manager optimise the replace together with any
                    // other pending operations in the same pass.
                    setReorderingAllowed(true)
                    replace(R.id.fragment_home_container, fragment)
                    if (addToBackStack) {
                        addToBackStack(null)
                    }
                    commit()
                }
            } else {
                Log.w("MainActivity", "Fragment transaction skipped: state already saved.")
            }
        }
    }

    /**
     * Maps the same 1/2/3 index used by selectedTabView to the toolbar string resources.
     */
    private fun changeToolbarTitle() {
        when (selectedTabType) {
            1 -> {
                binding.tvToolbarTitle.text = resources.getString(R.string.tv_home)
            }

            2 -> {
                binding.tvToolbarTitle.text = resources.getString(R.string.tv_settings)
            }

            3 -> {
                binding.tvToolbarTitle.text = resources.getString(R.string.tv_gallery)
            }
        }
    }

    /**
     * A banner is loaded only when the user is not premium and AdsApplication holds no collapsing
     * top banner. A premium user, or a banner already held, hides the whole bannerLay instead; for
     * example, a non-null collapsingTopBanner takes the else branch.
     */
    private fun loadAndShowBannerAd() {
        if (!AdsApplication.isPremium && AdsApplication.collapsingTopBanner == null) {
            binding.bannerCollpaseTop.loadTopBannerCollapse(
                resources.getString(R.string.collapse_top_banner),
                BannerAdType.COLLAPSIBLE_TOP
            )
        } else {
            binding.bannerLay.setVisibility(View.GONE)
        }
    }

    /**
     * The permission chain starts only after the views, drawer and banner are set up.
     */
    private fun initializeView() {
        checkAndRequestNotificationPermission()
    }

    private fun checkAndRequestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older versions only
        // the location, camera and storage permissions are requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                Log.d("Permission", "Notification permission already granted.")
                // The other permissions are checked after the notification step, whether it is
                // granted or denied.
                checkAndRequestOtherPermissions()
            } else {
                Log.d("Permission", "Notification permission not granted, requesting...")
                requestPostNotification()
            }
        } else {
            checkAndRequestOtherPermissions()
        }
    }

    /**
     * The version check is repeated so the method does nothing if it is ever called below API 33.
     * PermissionX shows the reason dialog for denials that can be explained, and the settings
     * dialog for those that can only be granted in system settings.
     */
    private fun requestPostNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this)
                .permissions(Manifest.permission.POST_NOTIFICATIONS)
                .onExplainRequestReason { scope, deniedList ->
                    Log.d("Permission", "Explain request: $deniedList")
                    scope.showRequestReasonDialog(
                        deniedList,
                        "Notification permission is required to keep you up to date with important features.",
                        "OK",
                        "Cancel"
                    )
                }
                .onForwardToSettings { scope, deniedList ->
                    Log.d("Permission", "Forward to settings: $deniedList")
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "You need to allow necessary permissions in Settings manually.",
                        "OK",
                        "Cancel"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        Log.d("Permission", "Notification permission granted.")
                        checkAndRequestOtherPermissions()
                    } else {
                        Log.d("Permission", "Notification permission denied: $deniedList")
                        checkAndRequestOtherPermissions()
                    }
                }
        }
    }

    /**
     * The same code is checked in onRequestPermissionsResult, so only results of the request made
     * in requestGpsPermissions reach the Home fragment.
     */
    private val REQUEST_PERMISSIONS_CODE = 123
    /**
     * One array drives both the all-granted check and the filtered request, so an entry added here
     * is checked and requested in both places.
     */
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    private fun checkAndRequestOtherPermissions() {
        if (!checkGPSPermissions()) {
            requestGpsPermissions()
        }
    }

    /**
     * True only when every entry is granted; an empty array would also give true, so nothing would
     * be requested.
     */
    private fun checkGPSPermissions(): Boolean =
        permissions.all {
            ContextCompat.checkSelfPermission(
                this,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Only missing permissions are requested. If location and camera are already granted, the
     * dialog asks only for WRITE_EXTERNAL_STORAGE, and the isNotEmpty guard skips an empty
     * request.
     */
    private fun requestGpsPermissions() {
        val permissionsToRequest = permissions.filter {
            ContextCompat.checkSelfPermission(
                this,
                it
            ) != PackageManager.PERMISSION_GRANTED
        }
        if (permissionsToRequest.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                permissionsToRequest.toTypedArray(),
                REQUEST_PERMISSIONS_CODE
            )
        }
    }

    /**
     * The parameter named permissions shadows the field of the same name, so inside this method it
     * refers to the answered request and not the class's array.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            permissions.forEachIndexed { index, permission ->
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                }
            }
            // The Home tab fills its location views once location is granted here.
            (supportFragmentManager.findFragmentById(R.id.fragment_home_container) as? HomeFragment)
                ?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * onDestroy also runs when the activity is recreated for a configuration change, so the reset
     * happens then too, before the new instance's onCreate reads AdsApplication again.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdsApplication.resetAdValues()
    }

}
