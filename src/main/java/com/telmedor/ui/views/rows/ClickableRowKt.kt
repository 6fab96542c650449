@file:JvmName("ClickableRowKt")

package com.telmedor.ui.views.rows

import android.annotation.SuppressLint
import android.content.res.TypedArray
import android.widget.TextView

/**
 * The result is in sp: getDimension gives pixels, so 42px at scaledDensity 3 yields 14sp.
 */
@SuppressLint("Recycle") // we must NOT call recycle since we are still using the typedArray outside the scope of the block
internal fun TypedArray.dimensionAsSP(index: Int, textViewDefault: TextView): Float =
    getDimension(index, textViewDefault.textSize) / resources.displayMetrics.scaledDensity
