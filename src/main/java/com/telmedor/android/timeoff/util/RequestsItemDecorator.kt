package com.telmedor.android.timeoff.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the rows of a time off list: every row gets [marginTop] pixels above it and [marginBottom]
 * pixels below it. A single margin applies to both sides.
 */
class RequestsItemDecorator(
    private val marginTop: Int,
    private val marginBottom: Int = marginTop,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = marginTop
        outRect.bottom = marginBottom
    }
}
