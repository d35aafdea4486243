/*
 * A text view that loads the sf_pro_w400 font resource as its typeface when built, and turns off
 * font padding to drop the extra vertical space.
 */
package com.misalio.syrirel.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.misalio.syrirel.R

class SFProW400TextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatTextView(context, attrs, 0) {

    init {
        val typeface = ResourcesCompat.getFont(context, R.font.sf_pro_w400)
        this.typeface = typeface
        includeFontPadding = false
    }
}
