package com.jalrador.sdk2.inquiry.shared

import android.content.res.Resources

/** This many dp in pixels on the current display. */
val Double.dpToPx: Double
    get() = this * Resources.getSystem().displayMetrics.density
