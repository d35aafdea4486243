package extensions

import android.view.View
import app.airpods.guide.ClickHandler
import app.touch.ShrinkTouchListener

/**
 * Sets the view's click listener. A tap turns the view unclickable for half a second
 * (ClickHandler 11), so a double tap acts once.
 */
fun View.onClick(listener: View.OnClickListener) {
    // The given listener receives the same view that was tapped.
    setOnClickListener(ClickHandler({ view: View -> listener.onClick(view) }, 11))
}

/** The same, with the action as a block. */
fun View.onClick(block: (View) -> Unit) = onClick(View.OnClickListener(block))

/** The same, and the view shrinks while it is pressed (ShrinkTouchListener 1). */
fun View.setOnClickShrinkEffectListener(listener: View.OnClickListener) {
    // A view keeps one touch listener and one click listener, so calling this again replaces both.
    setOnTouchListener(ShrinkTouchListener(this, 1))
    onClick(listener)
}
