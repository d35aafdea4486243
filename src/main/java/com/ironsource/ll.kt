/*
 * A subclass of LevelPlayMediaView that adds nothing, forwarding each standard View constructor
 * unchanged so the view can be made from code or inflated from layout XML.
 */
package com.ironsource

import android.content.Context
import android.util.AttributeSet
import com.ironsource.mediationsdk.ads.nativead.LevelPlayMediaView

class ll : LevelPlayMediaView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)
}
