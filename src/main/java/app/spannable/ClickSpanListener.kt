package app.spannable

import android.view.View

/** Told the text of the link that was clicked. */
interface ClickSpanListener {
    fun onSpanClick(widget: View, text: String)
}
