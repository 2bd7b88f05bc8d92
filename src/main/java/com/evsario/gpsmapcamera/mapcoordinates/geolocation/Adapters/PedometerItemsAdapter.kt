/*
 * Lists AltimeterItem records, showing the travel mode, distance and uphill values on each row,
 * and forwards delete and share taps to an ItemClickDeleteInterface. The caller replaces the whole
 * list through updateList, which triggers a full rebind. Each bind reinstalls both button
 * listeners for the row's current item.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils.setOnceClick
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.AltimeterItem
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ItemAlitmeterHistoryBinding

class PedometerItemsAdapter(
    private val itemOnClickDelete: ItemClickDeleteInterface,

) : RecyclerView.Adapter<PedometerItemsAdapter.MyViewHolder>() {

    /**
     * The adapter's own copy of the rows; only updateList changes it.
     */
    private val allItemsArr = ArrayList<AltimeterItem>()


    inner class MyViewHolder(private val binding: ItemAlitmeterHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(todo: AltimeterItem) {
            binding.apply {
                // String templates turn each field into its text form, whatever the field's type.
                val pedoDistance = "${todo.pedotravel}"
                val pedoUphill = "${todo.pedoUphill}"
                val pedoCategory = "${todo.pedoCategory}"
                tvTravelModeValue.text = pedoCategory
                tvTravelDistanceValue.text = pedoDistance
                tvTravelUphillValue.text = pedoUphill


                // Listeners are replaced on every bind, so a recycled row reports the item it
                // currently shows.
                btnDeleteItem.setOnceClick {
                    itemOnClickDelete.onDeleteIconClick(todo)
                }


                btnShareItem.setOnceClick {
                    itemOnClickDelete.onShareIconClick(todo)
                }


            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = ItemAlitmeterHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(allItemsArr[position])
    }

    override fun getItemCount(): Int {
        return allItemsArr.size
    }


    /**
     * Copies newList instead of keeping a reference to it, so later changes to the caller's list
     * do not appear until the next call. notifyDataSetChanged then redraws every row.
     */
    fun updateList(newList: List<AltimeterItem>) {
        allItemsArr.clear()
        allItemsArr.addAll(newList)
        notifyDataSetChanged()
    }
}
