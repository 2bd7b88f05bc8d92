/*
 * Shows saved location records as rows with separate delete, share and map buttons instead of a
 * popup menu. updateItemList replaces the backing list and redraws it, and onBindViewHolder fills
 * each row from that list by position. A confirmed delete passes the record to the ClickDeleteIF
 * callback, which owns the removal. The context must be able to show dialogs and start activities.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.DatabaseApp.GpsItemModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.HistorydataItemBinding

class GpsItemAdapter( val itemClickDeleteIF: ClickDeleteIF, private var context: Context) : RecyclerView.Adapter<GpsItemAdapter.ViewHolder>() {

    /**
     * Starts empty and is changed only by updateItemList.
     */
    private val allGpsItemModel = ArrayList<GpsItemModel>()
    inner class ViewHolder(private val binding : HistorydataItemBinding) : RecyclerView.ViewHolder(binding.root) {

        // Unlike the popup variant, this row sets no title view. The three button listeners are
        // replaced on each bind, so they always hold the record at the current position.
        fun bind(todo: GpsItemModel) {
            val address = "${todo.todoTitle}"
            val city = "${todo.city}"
            val fulladdress = "${todo.address}"
            val latitude = "${todo.latitude}"
            val longitude = "${todo.longitude}"
            val date = "${todo.date}"
            val time = "${todo.time}"

            binding.tvAddressTitle.text = city
            binding.tvFullAddress.text = fulladdress
            binding.tvLat.text = "Latitude:$latitude"
            binding.tvLong.text = "Logitude:$longitude"
            binding.tvTime.text = time

            binding.mydelete.setOnClickListener {
                AlertDialog.Builder(context)
                    .setTitle("Delete")
                    .setMessage(R.string.delete_msg)
                    .setPositiveButton(R.string.yes,object :DialogInterface.OnClickListener{
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            // notifyDataSetChanged redraws from allGpsItemModel, which this click
                            // leaves unchanged. The row goes away only after the owner calls
                            // updateItemList with the new list.
                            itemClickDeleteIF.onDeleteIconClicklistner(todo)
                            notifyDataSetChanged()
                        }

                    })
                    .setNegativeButton(R.string.no,null)
                    .setIcon(R.drawable.baseline_delete_forever_24)
                    .show()
            }

            binding.myshare.setOnClickListener {
                // Six lines in order: city, full address, latitude, longitude, date and time,
                // taken from the templated strings above.
                var text = city +"\n" +
                        fulladdress + "\n" +
                        latitude +"\n" +
                        longitude + "\n" +
                        date +"\n" +
                        time
                val shareIntent : Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT,text)
                    type = "text/plain"
                }
                val chooser = Intent.createChooser(shareIntent,null)
                context.startActivity(chooser)

            }
            binding.myview.setOnClickListener {
                // These shadow the outer latitude and longitude with the same text. The geo URI is
                // built only when both are non-empty.
                val latitude = "${todo.latitude}"
                val longitude = "${todo.longitude}"
                if (latitude.length>0 && longitude.length>0) {

                    val uri: Uri = "geo:${latitude},${longitude}".toUri()
                    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                        setPackage("com.google.android.apps.maps")
                    }
                    // Null means no Google Maps activity can handle the intent, so the tap is
                    // ignored rather than making startActivity throw.
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent)
                    }
                }
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated without a parent, and RecyclerView attaches it itself.
        val view = HistorydataItemBinding.inflate(LayoutInflater.from(parent.context))

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val todo = allGpsItemModel[position]
        holder.bind(todo)

    }

    override fun getItemCount(): Int = allGpsItemModel.size

    fun updateItemList(newList: List<GpsItemModel>) {
        allGpsItemModel.clear()
        allGpsItemModel.addAll(newList)
        notifyDataSetChanged()
    }
}
