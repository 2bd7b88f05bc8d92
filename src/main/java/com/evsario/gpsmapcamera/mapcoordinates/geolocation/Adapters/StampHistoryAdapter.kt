/*
 * Shows saved stamp images as thumbnails, each with a hidden options panel for preview, delete and
 * share. setItems replaces the whole list, while removeItem drops a single entry with a removal
 * notification. On bind, the image URI is first opened through the ContentResolver. If parsing or
 * opening throws, a placeholder shape and a broken-image icon are shown instead of a Glide load.
 * Option taps call itemClickListener with the bound position, the item and an action code, and
 * then hide the panel.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.setOnceClick
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.StampHistory
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ItemStampHistoryBinding

class StampHistoryAdapter(
    private val context: Context,
    private val itemClickListener: (Int, StampHistory, Int) -> Unit
) :
    RecyclerView.Adapter<StampHistoryAdapter.StampHistoryViewHolder>() {

    private val historyFilesList = ArrayList<StampHistory>()

    fun setItems(newItems: List<StampHistory>) {
        historyFilesList.clear()
        historyFilesList.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Finds the item by equality and removes only the first match. If the item is absent (index
     * -1), nothing changes.
     */
    fun removeItem(item: StampHistory) {
        val index = historyFilesList.indexOf(item)
        if (index != -1) {
            historyFilesList.removeAt(index)
            notifyItemRemoved(index)
        }
    }


    class StampHistoryViewHolder(val binding: ItemStampHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StampHistoryViewHolder {
        val view = ItemStampHistoryBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return StampHistoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: StampHistoryViewHolder, position: Int) {
        val model = historyFilesList[position]
        val imagePath = model.imagePath
        try {
            val imageUri = Uri.parse(imagePath)
            // Opening the stream checks that the image is still readable
            context.contentResolver.openInputStream(imageUri)?.close()

            Glide.with(holder.itemView)
                .load(imageUri)
                .into(holder.binding.ivStampHistoryThumbnail)
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            holder.binding.ivBrokenImage.visibility = View.INVISIBLE
        } catch (e: Exception) {
            // Any exception from parsing or opening the URI ends up here, so the row shows the
            // placeholder shape and the broken-image icon.
            holder.binding.ivStampHistoryThumbnail.setImageResource(R.drawable.shape_rectangle_round)
            holder.binding.ivBrokenImage.visibility = View.VISIBLE
        }


        // The panel is hidden again on every bind, so a recycled row never opens showing an
        // earlier item's options. Tapping the thumbnail toggles it.
        holder.binding.layoutOptionsHistory.visibility = View.INVISIBLE
        holder.binding.ivStampHistoryThumbnail.setOnceClick {
            holder.binding.layoutOptionsHistory.visibility =
                if (holder.binding.layoutOptionsHistory.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE

        }

        // Each option sends its action code and then hides the panel.
        holder.binding.previewItem.setOnClickListener {
            itemClickListener(position, model, 3)
            holder.binding.layoutOptionsHistory.visibility = View.INVISIBLE
        }

        holder.binding.deleteItem.setOnClickListener {
            itemClickListener(position, model, 2)
            holder.binding.layoutOptionsHistory.visibility = View.INVISIBLE
        }

        holder.binding.shareItem.setOnClickListener {
            itemClickListener(position, model, 1)
            holder.binding.layoutOptionsHistory.visibility = View.INVISIBLE
        }


    }

    override fun getItemCount() = historyFilesList.size
}
