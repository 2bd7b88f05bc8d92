/*
 * RecyclerView adapter that shows languages, lets the user pick one and reports the choice to a
 * callback. setLang replaces the list and redraws. While MyApplication.firstOpenLanguage is true,
 * the checked row shows a hand pointer; otherwise every row shows a radio icon. A tap first plays
 * a click animation. Only when it ends does the tapped row become the sole checked entry, the
 * first-open flag clear, the callback fire and the list redraw.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.languagemodule

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.MyApplication
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R
import kotlinx.coroutines.launch

class AdapterLanguage(
    private val activity: Activity,
    private val mCtx: Context,
    val isFirstTime: Boolean,
    private val mOnClickLangItem: onClickLangItem
) : RecyclerView.Adapter<AdapterLanguage.LangViewHolder>() {
    /**
     * Stays null until setLang; while null the adapter reports zero items, so no bind reads it.
     */
    private var langArrayList: List<LanguageModel>? = null
    fun setLang(langList: List<LanguageModel>) {
        langArrayList = langList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): LangViewHolder {
        val v: View =
            LayoutInflater.from(mCtx).inflate(R.layout.item_language, viewGroup, false)
        return LangViewHolder(v)
    }

    override fun onBindViewHolder(holder: LangViewHolder, position: Int) {
        // Cancels Glide loads still pending on the recycled row's images, so a slow earlier load
        // cannot land on the rebound row.
        holder.clearImageCache()
        holder.bindData(langArrayList!![position])
    }

    override fun getItemCount(): Int {
        return if (langArrayList == null) 0 else langArrayList!!.size
    }

    // The ad on first selection is shown only once
    var showAdOneTime: Int = 1
    inner class LangViewHolder(var myView: View) : RecyclerView.ViewHolder(
        myView
    ) {
        var langName: TextView = itemView.findViewById<View>(R.id.languageName) as TextView
        var txtLang: TextView = itemView.findViewById<View>(R.id.languageCode) as TextView
        var imgSelected: ImageView = itemView.findViewById<View>(R.id.imgSelected) as ImageView
        var imgFlag: ImageView = itemView.findViewById<View>(R.id.languageIcon) as ImageView
        var handAnim: ImageView = itemView.findViewById<View>(R.id.handAnim) as ImageView
        var languageContainer: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.languageContainer)

        fun bindData(languageModel: LanguageModel) {
            langName.text = languageModel.name
            txtLang.text = languageModel.strLang

            Glide.with(mCtx).load(languageModel.flags).into(imgFlag)
            Glide.with(mCtx).load(R.drawable.hand_anim).into(handAnim)
            // In first-open mode the radio icon is left untouched; only the hand pointer marks the
            // checked row.
            if (MyApplication.firstOpenLanguage) {
                if (languageModel.isCheck) {
                    handAnim.visibility = View.VISIBLE
                } else {
                    languageContainer.alpha = 1F
                    handAnim.visibility = View.GONE
                }
            } else {
                if (languageModel.isCheck) {
                    handAnim.visibility = View.GONE
                    imgSelected.setImageResource(R.drawable.radio_selected)
                } else {
                    handAnim.visibility = View.GONE
                    imgSelected.setImageResource(R.drawable.radio_unselected)
                }
            }
            // Re-set on every bind, so the listener always captures the model now shown in this
            // row.
            myView.setOnClickListener {
                animateItemClick {
                    click(languageModel)
                    if (activity is LanguageChangerActivity) {
                        (activity as LanguageChangerActivity).lifecycleScope.launch() {
                            // showAdOneTime is shared by all rows of this adapter, so after the
                            // first qualifying tap it becomes 2 and later taps skip showLfo2.
                            if (isFirstTime && showAdOneTime == 1) {
                                (activity as LanguageChangerActivity).showLfo2()
                                showAdOneTime++
                            }

                        }
                    }
                }

            }
        }

        /**
         * Runs the callback only after the click animation ends, so selection follows the visual
         * feedback.
         */
        private fun animateItemClick(onAnimationEnd: () -> Unit) {
            val animation = AnimationUtils.loadAnimation(mCtx, R.anim.item_click_animations)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    onAnimationEnd.invoke()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            myView.startAnimation(animation)
        }


        private fun click(languageModel: LanguageModel) {
            MyApplication.firstOpenLanguage = false
            // LanguageModel does not override equals, so this compares references: only the tapped
            // instance becomes checked and all others are cleared.
            for (i in langArrayList!!) {
                i.isCheck = i == languageModel
            }
            languageContainer.alpha = 1F
            handAnim.visibility = View.GONE
            mOnClickLangItem.languageSelected(languageModel)
            // Full redraw so every row rebinds and, with firstOpenLanguage now false, shows radio
            // icons instead of the hand pointer.
            notifyDataSetChanged()
        }

        fun clearImageCache() {
            Glide.with(mCtx).clear(imgFlag)
            Glide.with(mCtx).clear(handAnim)
        }
    }

    /**
     * Called once per completed tap, after the checked flags are updated.
     */
    interface onClickLangItem {
        fun languageSelected(languageModel: LanguageModel)
    }
}
