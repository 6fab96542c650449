package com.jalrador.sdk2.inquiry.shared

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

/** The resource the context's theme gives [attr], or null when the theme sets none. */
fun resourceIdFromAttr(context: Context, @AttrRes attr: Int): Int? {
    val typedValue = TypedValue()
    if (!context.theme.resolveAttribute(attr, typedValue, true)) return null
    return typedValue.resourceId.takeIf { it != 0 }
}
