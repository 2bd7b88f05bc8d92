/*
 * Shows a list of saved location records as rows, each with a popup menu offering delete, share
 * and open-in-map actions. The owner supplies rows through updateItemList, which replaces the
 * whole backing list and redraws it. RecyclerView then calls onCreateViewHolder and
 * onBindViewHolder to fill each row from that list. Deletion is only confirmed here and then
 * handed to the CustomClickDeleteInterface callback, which receives the record itself rather than
 * a position. The context passed in must be able to host dialogs and popup menus and start
 * activities, since every menu action uses it directly.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.DatabaseApp.GpsItemModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.CustomHistorydataItemBinding

class CustomGpsItemAdapter(val itemClickDeleteIF: CustomClickDeleteInterface, private var context: Context) :
    RecyclerView.Adapter<CustomGpsItemAdapter.MyViewHolder>() {
    /**
     * Backing rows, empty at first. Only updateItemList changes this list, so getItemCount and
     * onBindViewHolder read exactly what the last update supplied.
     */
    private val allGpsData = ArrayList<GpsItemModel>()

    inner class MyViewHolder(private val binding: CustomHistorydataItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(todo: GpsItemModel) {
            // Each field goes through a string template, so every value becomes text whatever its
            // type. These strings feed both the row's views and the share text.
            val address = "${todo.todoTitle}"
            val city = "${todo.city}"
            val fulladdress = "${todo.address}"
            val latitude = "${todo.latitude}"
            val longitude = "${todo.longitude}"
            val date = "${todo.date}"
            val time = "${todo.time}"

            binding.tvTitle1.text = address
            binding.tvAddressTitle1.text = city
            binding.tvFullAddress1.text = fulladdress
            binding.tvLat1.text = "Latitude:$latitude"
            binding.tvLong1.text = "Logitude:$longitude"
            binding.tvTime1.text = time
            binding.menu1.setOnClickListener {
                val popupMenu = PopupMenu(context, binding.menu1)
                popupMenu.inflate(R.menu.popupmenu)
                popupMenu.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.deleteitem -> {
                            // Asks for confirmation first. The no button has no listener, so it
                            // just closes the dialog and leaves the record alone.
                            AlertDialog.Builder(context).setTitle("Delete")
                                .setMessage(R.string.delete_msg)
                                .setPositiveButton(R.string.yes,
                                    object : DialogInterface.OnClickListener {
                                        override fun onClick(dialog: DialogInterface, which: Int) {
                                            // The callback owns the real removal.
                                            // notifyDataSetChanged only redraws from allGpsData,
                                            // which nothing here alters, so the row disappears
                                            // only once the owner passes a new list to
                                            // updateItemList.
                                            itemClickDeleteIF.onCustomDeleteIconClickListner(todo)
                                            notifyDataSetChanged()
                                        }

                                    })
                                .setNegativeButton(
                                    R.string.no, null
                                ).setIcon(R.drawable.baseline_delete_forever_24).show()
                            // Returning true marks the menu item as handled. The dialog's answer
                            // arrives later through its own listener.
                            true
                        }

                        R.id.shareitem -> {
                            // The share text is six lines in order: city, full address, latitude,
                            // longitude, date and time. The date is shared even though the row
                            // does not show it.
                            var text = city + "\n" +
                                    fulladdress + "\n" +
                                    latitude + "\n" +
                                    longitude + "\n" +
                                    date + "\n" +
                                    time
                            val shareIntent: Intent = Intent().apply {
                                action = Intent.ACTION_SEND
                                putExtra(Intent.EXTRA_TEXT, text)
                                type = "text/plain"
                            }
                            // A chooser with a null title lets the user pick the receiving app
                            // each time.
                            val chooser = Intent.createChooser(shareIntent, null)
                            context.startActivity(chooser)
                            true
                        }

                        R.id.viewitem -> {
                            val latitude1 = "${todo.latitude}"
                            val longitude1 = "${todo.longitude}"
                            // Builds a geo URI such as geo:12.5,77.6, but only when both texts are
                            // non-empty.
                            if (latitude1.length > 0 && longitude1.length > 0) {
                                val uri: Uri = "geo:${latitude1},${longitude1}".toUri()
                                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                                    // Restricts the intent to the Google Maps app. If no activity
                                    // resolves, resolveActivity returns null and the tap does
                                    // nothing rather than throwing.
                                    setPackage("com.google.android.apps.maps")
                                }
                                if (intent.resolveActivity(context.packageManager) != null) {
                                    context.startActivity(intent)
                                }
                            }
                            true
                        }

                        else -> false
                    }
                }
                popupMenu.show()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The row is inflated without a parent, and RecyclerView attaches it later.
        val view = CustomHistorydataItemBinding.inflate(LayoutInflater.from(parent.context))
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val todo = allGpsData[position]
        holder.bind(todo)
    }

    override fun getItemCount(): Int = allGpsData.size

    fun updateItemList(newList: List<GpsItemModel>) {
        allGpsData.clear()
        allGpsData.addAll(newList)
        // Triggers a full redraw, since no per-item change positions are computed.
        notifyDataSetChanged()
    }
}
