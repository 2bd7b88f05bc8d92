/*
 * Shows a fixed set of five compass dial and needle image pairs as selectable cards and hands the
 * chosen one to the caller. setData must run first: it fills compassDialerList and then sets
 * selectedPosition from the model AppCommons has saved, so the list is empty until it is called.
 * onBindViewHolder draws each card with a premium badge and with a highlight on selectedPosition.
 * A tap either opens PremiumActivity for a locked position or passes the model to
 * itemClickListener and moves the highlight.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Models.CompassModel
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.UserInterfaces.PremiumActivity
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.AppCommons
import com.pelnerel.ad.lib.application.AdsApplication

class CompassAdapter(
    val context: Context,
    private val itemClickListener: (CompassModel) -> Unit
) :
    RecyclerView.Adapter<CompassAdapter.ViewHolder>() {

    /**
     * Backing list for the rows. Only setData fills it, and it clears the list first, so calling
     * it again does not duplicate entries.
     */
    val compassDialerList = ArrayList<CompassModel>()
    /**
     * Index of the highlighted card. Both setData and taps on unlocked cards change it.
     */
    @JvmField var selectedPosition = 0




    fun setData() {
        compassDialerList.clear()

        // The order of these adds sets the positions, so the premium positions 1, 3 and 4 are the
        // second, fourth and fifth pairs added here.
        compassDialerList.add(CompassModel(R.drawable.dial_one, R.drawable.pin_one))
        compassDialerList.add(CompassModel(R.drawable.dial_two, R.drawable.pin_two))
        compassDialerList.add(CompassModel(R.drawable.dial_three, R.drawable.pin_three))
        compassDialerList.add(CompassModel(R.drawable.dial_four, R.drawable.pin_four))
        compassDialerList.add(CompassModel(R.drawable.dial_five, R.drawable.pin_five))
        // This must come after the adds, because getSelectedPosition searches this list.
        selectedPosition = getSelectedPosition()
    }



    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageDial = view.findViewById<ImageView>(R.id.ivDial)
        val imageNeedle = view.findViewById<ImageView>(R.id.ivNeedle)
        val layoutQibla = view.findViewById<ConstraintLayout>(R.id.layoutQiblaItem)
        val ivPremium:ImageView=view.findViewById(R.id.iv_premium_icon)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_compass_type, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dialItem = compassDialerList[position]

        // Dials 1, 3 and 4 are premium-only
        if (position==1||position==3||position==4){
            if (!AdsApplication.isPremium){
                holder.ivPremium.visibility = View.VISIBLE
            }else{
                holder.ivPremium.visibility = View.GONE
            }
        }else{
            holder.ivPremium.visibility = View.GONE
        }

            if (dialItem.isRewarded){
                holder.imageDial.setImageResource(dialItem.mainCompass)
                holder.imageNeedle.setImageResource(dialItem.needleCompass)
            }else{
                if (dialItem.adCompass!=null){
                    holder.imageDial.setImageResource(dialItem.mainCompass)
                }else{
                    holder.imageDial.setImageResource(dialItem.mainCompass)
                }
            }


        // Every bind sets the background, so a recycled view does not keep the highlight of an
        // earlier row.
        if (position == selectedPosition) {
            holder.layoutQibla.setBackgroundResource(R.drawable.shape_selected_compass)
        } else {
            holder.layoutQibla.setBackgroundResource(R.drawable.shape_home_cards)
        }
        // position is captured when the row is bound, and the listener uses it both as the new
        // selection and for notifyItemChanged.
        holder.itemView.setOnClickListener {

            if (!AdsApplication.isPremium){
                // A locked position opens PremiumActivity without calling itemClickListener or
                // moving the highlight.
                if (position==1||position==3||position==4){
                    val intent= Intent(context, PremiumActivity::class.java)
                    context!!.startActivity(intent)
                }else{
                    itemClickListener.invoke(dialItem)
                    // Only the old and new rows are redrawn, which moves the highlight. If the
                    // same card is tapped again, both calls target that one row.
                    val previous = selectedPosition
                    selectedPosition = position
                    notifyItemChanged(previous)
                    notifyItemChanged(position)
                }
            }else{
                itemClickListener.invoke(dialItem)
                val previous = selectedPosition
                selectedPosition = position
                notifyItemChanged(previous)
                notifyItemChanged(position)
            }
        }
    }

    override fun getItemCount() = compassDialerList.size

    /**
     * Finds the saved model in compassDialerList by equality. When it is not found, indexOf
     * returns -1 (for example with nothing saved or an empty list), and the first card, index 0,
     * is chosen.
     */
    fun getSelectedPosition(): Int {
        val savedDialerModel = AppCommons.fetchQiblaDialerModel(context!!)
        val index = compassDialerList.indexOf(savedDialerModel)
        return if (index < 0) 0 else index
    }
}
