package com.evsario.gpsmapcamera.mapcoordinates.geolocation.Utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomDialogHelper<T : ViewBinding>(
    context: Context,
    private val bindingInflater: (LayoutInflater) -> T
) {
    private val contextRef = WeakReference(context) // Weak reference to avoid memory leaks
    private var binding: T? = null
    private var dialog: Dialog? = null

    fun getBinding(): T? = binding

    suspend fun showDialog() {
        // View inflation and Dialog calls must run on the main thread, so callers may invoke this
        // from any dispatcher.
        withContext(Dispatchers.Main) {
            // If the context has been collected, nothing is shown and binding keeps its previous
            // value.
            val context = contextRef.get() ?: return@withContext

            // Initialize binding
            val inflater = LayoutInflater.from(context)
            binding = bindingInflater(inflater)

            val screenHeight = context.resources.displayMetrics.heightPixels
            // Height is 30% of the screen, e.g. 2400 px gives a 720 px dialog.
            val dialogHeight = (screenHeight * 0.3).toInt()

            // Create the dialog
            dialog = Dialog(context).apply {
                setContentView(binding!!.root)
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight)
                // Back press and outside taps cannot close it, so dismissDialog is the only way
                // out.
                setCancelable(false)
                show()
            }
        }
    }

    suspend fun showBigDialog() {
        withContext(Dispatchers.Main) {
            val context = contextRef.get() ?: return@withContext

            // Initialize binding
            val inflater = LayoutInflater.from(context)
            binding = bindingInflater(inflater)

            val screenHeight = context.resources.displayMetrics.heightPixels
            val dialogHeight = screenHeight

            // Create the dialog
            dialog = Dialog(context).apply {
                setContentView(binding!!.root)
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight)
                setCancelable(false)
                show()
            }
        }
    }

    suspend fun dismissDialog() {
        withContext(Dispatchers.Main) {
            dialog?.dismiss()
            dialog = null
            // After dismissal binding is null, so callers must not read it until the next show.
            binding = null // Clear binding reference
        }
    }
}
