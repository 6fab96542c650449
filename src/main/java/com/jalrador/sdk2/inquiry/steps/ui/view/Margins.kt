/*
 * Converts a style's dp margins to pixels and writes them into the view's layout params;
 * TextView.style calls it for a text style's margin.
 */
package com.jalrador.sdk2.inquiry.steps.ui.view

import android.view.View
import android.view.ViewGroup
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements
import com.jalrador.sdk2.inquiry.shared.dpToPx

/** Sets the margins given in [margins]; a side without a value keeps its margin. */
fun View.setMargins(margins: StyleElements.SizeSet) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams
        ?: ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // For example, 16 dp at density 2 gives 32 px; a missing side or a missing dp keeps the
    // current margin.
    fun StyleElements.DPSize?.px(current: Int) = this?.dp?.dpToPx?.toInt() ?: current
    params.setMargins(
        margins.start.px(params.leftMargin),
        margins.top.px(params.topMargin),
        margins.end.px(params.rightMargin),
        margins.bottom.px(params.bottomMargin),
    )
    layoutParams = params
}
