package app.style

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup

/** The app's dialog window: no frame of its own, nine tenths of the screen wide. */
fun Dialog.applyStyle(context: Context) {
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // Width is 90% of the screen width, truncated, so a 1080 px screen gives 972 px.
    window?.setLayout((context.resources.displayMetrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
}
