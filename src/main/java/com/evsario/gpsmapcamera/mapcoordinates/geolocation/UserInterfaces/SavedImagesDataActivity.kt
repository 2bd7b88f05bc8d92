/*
 * Lists the .jpg files in the app's external files directory as a two-column grid. The directory
 * is scanned on an AsyncTask background thread into fileArrayList. Back on the main thread, after
 * a 500 ms delay, the list is reversed, wrapped in SavedImagesAdapter and set on the RecyclerView,
 * the zee image view is hidden, and a banner is loaded only if at least one image was found.
 * initialWork must run before clickListioners because it assigns backbtn, and delete callbacks
 * from both adapter interfaces go through GpsDataViewModel and show a toast.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces

import android.annotation.SuppressLint
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelnerel.ad.lib.application.AdsApplication
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters.ClickDeleteIF
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters.CustomClickDeleteInterface
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters.SavedImagesAdapter
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.DatabaseApp.GpsItemModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.OnlyAdmob.InterstitialClass
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.OnlyAdmob.Native_BannerAds_Manager
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.ViewModels.GpsDataViewModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ActivitySavedDataBinding

import java.io.File

class SavedImagesDataActivity : AppCompatActivity(), ClickDeleteIF, CustomClickDeleteInterface {
    lateinit var recyclerView: RecyclerView
    private lateinit var savebiding:ActivitySavedDataBinding;
    lateinit var adapter :SavedImagesAdapter
    /**
     * Filled on the background thread, then replaced on the main thread by a reversed copy; the
     * adapter receives whichever list is current when it is built.
     */
    lateinit var fileArrayList: ArrayList<File>
    private lateinit var backbtn:ImageView
    private lateinit var dataViewModel: GpsDataViewModel

    lateinit var imageView: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savebiding = ActivitySavedDataBinding.inflate(layoutInflater)
        setContentView(savebiding.root)
        // The zee view stays visible while the scan runs and is hidden once the adapter is set.
        imageView = savebiding.zee

        initialWork()
        clickListioners()
    }

    private fun initialWork() {

        supportActionBar?.hide()

        // getExternalFilesDir can return null when shared storage is unavailable, and the !! turns
        // that into a crash here.
        val root = applicationContext.getExternalFilesDir(null)!!.absolutePath

        val parentDir = File(root)
        backbtn = savebiding.backarrow
        fileArrayList = ArrayList()
        recyclerView = savebiding.imagesRV
        val mLayoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        recyclerView.setLayoutManager(mLayoutManager)
        // The scan is started last because its completion step uses recyclerView and imageView,
        // which must already be assigned.
        getImageList(parentDir)
    }




    private fun clickListioners() {
        backbtn.setOnClickListener {
            if (AdsApplication.isPremium!!) {
                finish()
            } else {
                InterstitialClass.request_interstitial(this@SavedImagesDataActivity, this@SavedImagesDataActivity, getString(R.string.intrestitial_ad)) {
                    finish()
                }

            }        }
    }



    private fun getImageList(parentDir: File) {
        // The anonymous task holds a reference to the activity until it completes; the annotation
        // only silences the lint warning about that.
        val imagesFetchTask = @SuppressLint("StaticFieldLeak")
        object : AsyncTask<Void?, Void?, Void?>() {
            override fun onPreExecute() {
                super.onPreExecute()
            }

            override fun doInBackground(vararg params: Void?): Void? {
                // listFiles returns null for a missing or unreadable directory, and it only lists
                // the top level, so images in subfolders are not found.
                val listFile = parentDir.listFiles()
                if (listFile != null) {
                    for (file in listFile) {
                        // The match is case-sensitive, so names ending in .JPG or .jpeg are
                        // skipped.
                        if (file.name.endsWith(".jpg")) {
                            // Keeps each file once if the scan ever runs again over the same list.
                            if (!fileArrayList.contains(file)) {
                                fileArrayList.add(file)
                            }
                        }
                    }
                }
                return null
            }

            override fun onPostExecute(result: Void?) {
                // The no-argument Handler binds to the current thread's looper, and onPostExecute
                // runs on the main thread, so the delayed block runs there too.
                val handler = Handler()
                handler.postDelayed({ //Runs after 500ms
                    reverseArrayList()
                    adapter = SavedImagesAdapter(
                        this@SavedImagesDataActivity,
                        fileArrayList
                    )

                    recyclerView.setAdapter(adapter)
                    imageView.visibility = View.GONE
                    // With no images the grid is left empty and no banner request is made.
                    if (fileArrayList.isNotEmpty()) {
                        loadBannerAD()
                    }

                }, 500)
            }
        }
        imagesFetchTask.execute()

    }

    /**
     * Builds a new list instead of reversing in place: for size 3 the loop takes i = 2, 1, 0, so
     * [a, b, c] becomes [c, b, a]. Because listFiles gives no guaranteed order, the result is not
     * necessarily newest first.
     */
    fun reverseArrayList() {
        val list = ArrayList<File>()
        for (i in fileArrayList.size - 1 downTo 0) {
            list.add(fileArrayList[i])
        }
        fileArrayList = list
    }

    override fun onDeleteIconClicklistner(gpsItemModel:GpsItemModel) {
        dataViewModel.deleteItem(gpsItemModel)
        Toast.makeText(this, "${gpsItemModel.todoTitle} Deleted", Toast.LENGTH_LONG).show()
    }

    /**
     * Handles the second adapter interface in the same way as onDeleteIconClicklistner, so either
     * callback deletes the item and shows the same toast.
     */
    override fun onCustomDeleteIconClickListner(gpsItemModel: GpsItemModel) {
        dataViewModel.deleteItem(gpsItemModel)
        Toast.makeText(this, "${gpsItemModel.todoTitle} Deleted", Toast.LENGTH_LONG).show()

    }
    /**
     * Same premium check as the banner logic elsewhere: a banner is loaded into adContainer for
     * non-premium users, and the container is hidden for premium users.
     */
    fun loadBannerAD() {
        if (!AdsApplication.isPremium!!) {
            Native_BannerAds_Manager.loadBanner(
                this,
                savebiding.adContainer,
                getString(R.string.benner_ad)
            )
        } else {
            savebiding.adContainer.visibility = View.GONE
        }
    }


}
