package app.spannable

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A link in a piece of text: drawn in normalTextColor, bold when boldText, not underlined. A click
 * tells the listener the link's text (ClickSpanListener) or the span itself (OnClickListener).
 * SpanTextBuilder puts a copy of it on each link, carrying that link's text.
 */
class ClickableLinkSpan private constructor(
    val normalTextColor: Int,
    val boldText: Boolean,
    private val spanListener: ClickSpanListener?,
    private val clickListener: OnClickListener?,
    /** The text this span covers, set when SpanTextBuilder places it. */
    val text: String
) : ClickableSpan() {

    interface OnClickListener {
        fun onClick(v: View, span: ClickableLinkSpan)
    }

    constructor(normalTextColor: Int, boldText: Boolean, clickListener: ClickSpanListener) :
            this(normalTextColor, boldText, clickListener, null, "")

    constructor(normalTextColor: Int, boldText: Boolean, clickListener: OnClickListener) :
            this(normalTextColor, boldText, null, clickListener, "")

    /** The same link look and listener, for the given text. */
    fun copyFor(text: String) = ClickableLinkSpan(normalTextColor, boldText, spanListener, clickListener, text)

    override fun onClick(widget: View) {
        spanListener?.onSpanClick(widget, text)
        clickListener?.onClick(widget, this)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = normalTextColor
        ds.isUnderlineText = false
        ds.isFakeBoldText = boldText
    }
}
