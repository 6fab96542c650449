/*
 * Extends LinearLayoutManager so each item's length along the scroll axis can be set as a fraction
 * of the list's measured size. Each LayoutParams it creates or converts is stored in a set and
 * given a default: match-parent width for horizontal lists, wrap-content height for vertical ones.
 * Each time the list is measured, all stored params are resized from itemRatio. Changing itemRatio
 * requests a new layout, which leads to that remeasure.
 */
package com.telmedor.ui.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * This is a variation of the standard `LinearLayoutManager`.
 *
 * It allows us to define a layout ratio for *all* items to be more consistent in their on-screen presence.
 *
 * Feel free to add additional properties to mimic features from `LinearLayoutManager` as needed.
 */
class GustoLayoutManager @JvmOverloads constructor(
    context: Context,
    orientation: Int = VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * This is the fraction of the list's width (horizontal) or height (vertical) given to each
     * item; 1 keeps the default sizing. Zero, negative and unchanged values are ignored.
     */
    var itemRatio: Float = DEFAULT_RATIO
        set(ratio) {
            if (ratio <= 0f || field == ratio) return

            field = ratio

            requestLayout()
        }

    private val childrenLayoutParams: MutableSet<RecyclerView.LayoutParams> = mutableSetOf()

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return scaledLayoutParams(super.generateDefaultLayoutParams())
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return scaledLayoutParams(super.generateLayoutParams(lp))
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        return scaledLayoutParams(super.generateLayoutParams(c, attrs))
    }

    override fun setMeasuredDimension(widthSize: Int, heightSize: Int) {
        super.setMeasuredDimension(widthSize, heightSize)

        when (orientation) {
            // Example: a 1080 px wide list with itemRatio 0.8 gives items (1080 * 0.8).toInt() =
            // 864 px wide.
            HORIZONTAL -> childrenLayoutParams.onEach { layoutParams ->
                setSize(
                    layoutParams = layoutParams,
                    width = if (itemRatio == 1f) MATCH_PARENT else (widthSize * itemRatio).toInt()
                )
            }
            VERTICAL -> childrenLayoutParams.onEach { layoutParams ->
                setSize(
                    layoutParams = layoutParams,
                    height = if (itemRatio == 1f) WRAP_CONTENT else (heightSize * itemRatio).toInt()
                )
            }
        }
    }

    private fun scaledLayoutParams(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        if (!childrenLayoutParams.contains(layoutParams)) {
            childrenLayoutParams.add(layoutParams)
        }

        return when (orientation) {
            // This is the default before any measurement; setMeasuredDimension later replaces it
            // when itemRatio is not 1.
            HORIZONTAL -> layoutParams.also { setSize(it, width = MATCH_PARENT) }
            VERTICAL -> layoutParams.also { setSize(it, height = WRAP_CONTENT) }
            else -> layoutParams
        }
    }

    /**
     * Null arguments leave that dimension as it is, so callers can change only one axis.
     */
    private fun setSize(
        layoutParams: RecyclerView.LayoutParams,
        width: Int? = null,
        height: Int? = null,
    ) {
        width?.let { layoutParams.width = it }
        height?.let { layoutParams.height = it }
    }

    companion object {
        private const val DEFAULT_RATIO = 1f
    }
}
