/*
 * Shows a list of image files as rows with the file name, the full path and a Glide thumbnail,
 * each with a popup menu for delete, share or view. Delete asks for confirmation, then removes the
 * file from disk and from FileList. Share and view start intents that reach the file through a
 * FileProvider content URI and grant the receiving app read access. FileList is shared by the
 * binding code, getItemCount and the delete dialog, so removing an entry there and refreshing
 * keeps the row count in step with the list.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R

import java.io.File
import java.util.ArrayList

/**
 * FileList is internal and changed in place by deletion, so any caller holding the same list sees
 * the removals.
 */
class SavedImagesAdapter(private val context: Context, internal val FileList: ArrayList<File>) : RecyclerView.Adapter<SavedImagesAdapter.MyViewHolder>() {

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var tvName: TextView
        lateinit var tvPath: TextView
        lateinit var ivThumbnail: ImageView
        lateinit var menubtn: ImageView
        lateinit var img_share: ImageView
        lateinit var img_view: ImageView
        lateinit var img_delete: ImageView

        lateinit var ivDots: ImageView

        lateinit var mView: View

        init {
            tvName = itemView.findViewById(R.id.tvName)
            tvPath = itemView.findViewById(R.id.tvPath)
            // A TextView only runs marquee scrolling while it is selected, so this lets a long
            // path scroll if the layout uses marquee ellipsizing.
            tvPath.isSelected = true
            ivThumbnail = itemView.findViewById(R.id.ivThumbnail)
            menubtn = itemView.findViewById(R.id.menubtn)

            mView = itemView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.img_item, parent, false)
        return MyViewHolder(view)
    }

    /**
     * The click lambdas below capture this position, so menu actions use the index the row had
     * when it was bound.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tvName.text = FileList[position].name
        holder.tvPath.text = FileList[position].absolutePath

        // thumbnail(0.1f) first shows a version at one tenth of the requested size while the full
        // image loads, then cross-fades to it.
        Glide.with(context).load(FileList[position]).transition(DrawableTransitionOptions.withCrossFade()).thumbnail(0.1f)
            .into(holder.ivThumbnail)

        holder.menubtn.setOnClickListener {
            // A new PopupMenu anchored to the row's button is built on every click.
            val menu = PopupMenu(context, holder.menubtn)
            menu.inflate(R.menu.menu)
            // Returning true marks the item as handled; returning false for any other ID leaves it
            // unhandled.
            menu.setOnMenuItemClickListener { item: MenuItem ->

                when (item.itemId) {
                    R.id.deleteimge -> {
                        deleteImgDialog(FileList[position], position)
                        true
                    }

                    R.id.shareimge -> {
                        shareImg(FileList[position])
                        true
                    }

                    R.id.viewimge -> {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        val videoFile = File(FileList[position].absolutePath)
                        // The authority is the package name plus ".provider" and must match a
                        // FileProvider declared for this app, or getUriForFile throws
                        // IllegalArgumentException.
                        val videoURI = FileProvider.getUriForFile(
                            context,
                            context.applicationContext.packageName + ".provider",
                            videoFile
                        )
                        // Without this grant the viewing app could not read the content URI.
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        intent.setDataAndType(videoURI, "image/*")
                        context.startActivity(intent)
                        true
                    }

                    else -> {
                        false
                    }
                }
            }
            menu.show()
        }
    }

    override fun getItemCount(): Int {
        return FileList.size
    }

    /**
     * Nothing changes unless the user presses yes; the negative button has no listener and just
     * closes the dialog.
     */
    private fun deleteImgDialog(videoFile: File, position: Int) {

        val alert = AlertDialog.Builder(context)
        alert.setTitle("Delete")
            .setMessage(R.string.delete_msg)
            .setPositiveButton(R.string.yes) { dialog, which ->
                videoFile.delete()
                // The entry is removed from the list only after the file delete is attempted, and
                // the refresh redraws every row.
                FileList.removeAt(position)
                notifyDataSetChanged()
            }.setNegativeButton(R.string.no, null)
            .setIcon(R.drawable.baseline_delete_forever_24)
            .show()
    }

    /**
     * Does nothing if the file no longer exists; otherwise shares the image through this app's
     * FileProvider, with a download link.
     */
    private fun shareImg(videoFile: File) {

        if (videoFile.exists()) {
            val extra = "Check out our free " +
                    context.resources.getString(R.string.app_name) + " application" +
                    "\n\nClick here to download: \n\n" +
                    "https://play.google.com/store/apps/details?id=" +
                    context.packageName

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_TEXT, extra)
            val videoFile = File(videoFile.absolutePath)
            // Uses the same ".provider" authority as the view action, so both reach the file
            // through the same FileProvider.
            val videoURI = FileProvider.getUriForFile(
                context, context.packageName + ".provider",
                videoFile

            )
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoURI)
            shareIntent.type = "image/*"
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(shareIntent)

        }

    }

}
