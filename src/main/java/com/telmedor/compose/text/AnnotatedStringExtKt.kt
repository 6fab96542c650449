/*
 * Builds annotated text whose spans are both styled and tagged, so a later lookup by tag returns
 * the text itself; the link, mail and phone helpers differ only in the tag they pass.
 */
@file:JvmName("AnnotatedStringExtKt")

package com.telmedor.compose.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

import com.telmedor.compose.helpers.StringAnnotationStyle
import com.telmedor.compose.theme.brand800

val linkAnnotationStyle = SpanStyle(
    color = brand800,
    textDecoration = TextDecoration.Underline
)

public fun AnnotatedString.Builder.appendAnnotation(
    text: String,
    tag: String?,
    spanStyle: SpanStyle = linkAnnotationStyle,
) {
    // The style opens first and closes with the last pop, so both the style and the annotation
    // span exactly the appended text.
    pushStyle(spanStyle)
    pushStringAnnotation(
        tag = tag ?: text,
        annotation = text,
    )
    append(text)
    pop()
    pop()
}

public fun AnnotatedString.Builder.appendLink(text: String) {
    appendAnnotation(text, StringAnnotationStyle.LINK.rawValue)
}

public fun AnnotatedString.Builder.appendMail(text: String) {
    appendAnnotation(text, StringAnnotationStyle.EMAIL.rawValue)
}

public fun AnnotatedString.Builder.appendPhone(text: String) {
    appendAnnotation(text, StringAnnotationStyle.PHONE.rawValue)
}
