/*
 * Sizes grid cells from the cross-axis space divided by the span count. Each cell's length along
 * the scroll direction gets that size, while its cross-axis dimension wraps content unless
 * forceSquareItems sets it too. Every LayoutParams object it creates or converts is recorded in a
 * set. Whenever a positive size is measured, the cell size is recomputed and all recorded params
 * are rewritten, so cells created before the first measurement are resized later.
 */
package com.telmedor.ui.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Use this to fix the size of children based on the span count.
 */
class GustoGridLayoutManager(
    context: Context,
    spanCount: Int = 2,
    orientation: Int = VERTICAL,
    private val forceSquareItems: Boolean = false
) : GridLayoutManager(context, spanCount, orientation, false) {

    /**
     * Null until a positive size has been measured; until then, params are only recorded, not
     * resized.
     */
    private var itemSize: Int? = null

    private val childrenLayoutParams: MutableSet<RecyclerView.LayoutParams> = mutableSetOf()

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return fixedLayoutParams(super.generateDefaultLayoutParams())
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return fixedLayoutParams(super.generateLayoutParams(lp))
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        return fixedLayoutParams(super.generateLayoutParams(c, attrs))
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // The size is only computed here on first layout; later updates come from
        // setMeasuredDimension.
        if (itemSize == null) {
            calculateItemSize()
        }

        super.onLayoutChildren(recycler, state)
    }

    override fun setMeasuredDimension(widthSize: Int, heightSize: Int) {
        super.setMeasuredDimension(widthSize, heightSize)

        calculateItemSize()
    }

    private fun calculateItemSize() {
        val size = if (orientation == HORIZONTAL) {
            height - paddingTop - paddingBottom
        } else {
            width - paddingStart - paddingEnd
        }
        // prevent having 0 sized items if the layout is not yet initialized
        if (size > 0) {
            // Integer division: 1000 px across 3 spans gives 333 px cells, leaving 1 px unused.
            itemSize = size / spanCount

            childrenLayoutParams.forEach { fixedLayoutParams(it) }
        }
    }

    private fun fixedLayoutParams(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        if (!childrenLayoutParams.contains(layoutParams)) {
            childrenLayoutParams.add(layoutParams)
        }

        itemSize?.let { size ->
            val isHorizontalOrientation = orientation == HORIZONTAL

            if (forceSquareItems || isHorizontalOrientation) {
                layoutParams.width = size
            } else {
                layoutParams.width = WRAP_CONTENT
            }
            if (forceSquareItems || !isHorizontalOrientation) {
                layoutParams.height = size
            } else {
                layoutParams.height = WRAP_CONTENT
            }
        }

        return layoutParams
    }
}
