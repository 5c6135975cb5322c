package app.spannable

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Builds a text with links: the sentence, then each link text made clickable where the sentence
 * holds it, or added after the sentence where it does not. Every link gets its own copy of the
 * span, carrying that link's text, so a click says which link it was. The callers name the one
 * step addClickSpan, addSpan, appendSpan, append, setLinks, setClickSpan or applyClickSpan.
 */
class SpanTextBuilder {
    private val text = SpannableStringBuilder()

    fun addClickSpan(span: ClickableLinkSpan, sentence: String, vararg links: String): SpanTextBuilder {
        val start = text.length
        text.append(sentence)
        for (link in links) {
            val at = sentence.indexOf(link)
            val linkStart = if (at >= 0) start + at else text.length.also { text.append(link) }
            text.setSpan(span.copyFor(link), linkStart, linkStart + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    fun addSpan(span: ClickableLinkSpan, sentence: String, vararg links: String) = addClickSpan(span, sentence, *links)

    fun appendSpan(span: ClickableLinkSpan, sentence: String, vararg links: String) = addClickSpan(span, sentence, *links)

    fun append(span: ClickableLinkSpan, sentence: String, vararg links: String) = addClickSpan(span, sentence, *links)

    fun setLinks(span: ClickableLinkSpan, sentence: String, vararg links: String) = addClickSpan(span, sentence, *links)

    fun setClickSpan(span: ClickableLinkSpan, sentence: String, vararg links: String) = addClickSpan(span, sentence, *links)

    fun applyClickSpan(span: ClickableLinkSpan, sentence: String, vararg links: String) = addClickSpan(span, sentence, *links)

    fun build(): SpannableString = SpannableString(text)
}
