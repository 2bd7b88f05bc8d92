/*
 * Shows pedometer history records in a RecyclerView, one row per PedometerItem. Callers pass
 * records to setData, which orders them newest first and replaces the whole list. onBindViewHolder
 * then works out each row's progress against its target and fills the text fields and a progress
 * bar tinted by how close the day came to the target.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Adapters

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.app_database.entity.PedometerItem
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding.ItemPedometerHistoryBinding

class StepDataAdapter : RecyclerView.Adapter<StepDataAdapter.StepViewHolder>() {

    private var dataList = listOf<PedometerItem>()

    /**
     * Swaps in the list wholesale and redraws every row, with no per-item diff.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setDataList(list: List<PedometerItem>) {
        this.dataList = list
        notifyDataSetChanged()
    }

    inner class StepViewHolder(val binding: ItemPedometerHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
        val binding = ItemPedometerHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StepViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        val step = dataList[position]

        // Progress is an uncapped percentage: 7500 steps against a 5000 target gives 150f. A
        // target of zero or less yields 0 rather than dividing by zero.
        val progress = if (step.targetSteps > 0) {
            (step.totalSteps.toFloat() / step.targetSteps.toFloat()) * 100
        } else {
            0f
        }

        Log.d("StepProgress", "Total Steps: ${step.totalSteps}, Target Steps: ${step.targetSteps}, Actual Progress: $progress%")

        holder.binding.tvHistoryDate.text = step.formattedDate
        holder.binding.tvHistoryTimeValue.text=step.formattedTime
        holder.binding.tvHistoryStepsValue.text ="Steps: ${step.totalSteps}"
        holder.binding.tvHistoryProgress.text = String.format("%.1f%%",progress)
        holder.binding.tvCaloriesValues.text =String.format("%.1f kcal", step.calories)
        holder.binding.tvDistanceValues.text = String.format("%.2f km", step.distance)
        holder.binding.tvHistoryProgress.text = calculateStepPercentage(step.totalSteps.toLong(), step.targetSteps)
        // toInt truncates, so a progress of 49.9 shows as 49 on the bar.
        holder.binding.progressBar2.progress = progress.toInt()

        // Thresholds are checked from the top, so 150 picks heep, 75 picks color1 and 49.9 falls
        // through to red.
        val colorClr = when {
            progress >= 100 -> ContextCompat.getColor(holder.binding.root.context, R.color.heep)
            progress >= 50 -> ContextCompat.getColor(holder.binding.root.context, R.color.color1)
            else -> ContextCompat.getColor(holder.binding.root.context, R.color.red)
        }

        holder.binding.progressBar2.progressTintList = ColorStateList.valueOf(colorClr)

    }

    /**
     * Returns a whole-number percentage text capped at 100: 7500 of 5000 gives 150, then "100%".
     * The Int cast truncates, so 4999 of 5000 gives "99%".
     */
    private fun calculateStepPercentage(currentSteps: Long, targetSteps: Long): String {
        if (targetSteps <= 0) return "0%"
        val percentage = (currentSteps.toDouble() / targetSteps.toDouble() * 100).toInt()

        return "${percentage.coerceAtMost(100)}%"

    }


    override fun getItemCount(): Int = dataList.size

    fun setData(newList: List<PedometerItem>) {
        // sortedWith is stable, so records sharing the same year, month and date keep their
        // incoming order.
        val sortedList = newList.sortedWith(
            compareByDescending<PedometerItem> { it.year }
                .thenByDescending { it.month }
                .thenByDescending { it.date }
        )
        setDataList(sortedList)
    }

}
