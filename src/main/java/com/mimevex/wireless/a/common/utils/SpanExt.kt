/*
 * Adds a tappable, colored piece of text to the end of a TextView by wrapping it in a
 * ClickableSpan that covers its whole length.
 */
package com.mimevex.wireless.a.common.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Appends [text] as a link in [color] (underlined if [underline]) that runs [onClick] when tapped.
 */
fun TextView.appendClickSpan(text: String, color: Int, underline: Boolean, onClick: () -> Unit) {
    val span = SpannableString(text)
    span.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = underline
        }
    }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    append(span)
    // Without LinkMovementMethod the TextView does not pass taps to the span, so onClick would
    // never run.
    movementMethod = LinkMovementMethod.getInstance()
    // Hides the background the link would otherwise get while pressed.
    highlightColor = Color.TRANSPARENT
}
