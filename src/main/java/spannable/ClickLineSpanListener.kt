package spannable

import android.view.View
import app.spannable.ClickSpanListener

/** A ClickSpanListener whose callback is named ClickLineSpan. */
interface ClickLineSpanListener : ClickSpanListener {
    fun ClickLineSpan(widget: View, context: String)

    override fun onSpanClick(widget: View, text: String) = ClickLineSpan(widget, text)
}
