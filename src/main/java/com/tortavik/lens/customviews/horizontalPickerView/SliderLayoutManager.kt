/*
 * Lays picker rows out horizontally, snaps the nearest row to the center, and restyles rows so the
 * one at the center gets a tinted background and theme text color. Every layout pass and
 * horizontal scroll reruns that styling. After a layout completes with no pending scroll target,
 * it scrolls to a starting row unless the OnCompletedListener reports it handled this; the start
 * is the configured default document type, else the saved last selection. When scrolling goes
 * idle, it reports the layout position of the child closest to the center.
 */
package com.tortavik.lens.customviews.horizontalPickerView

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.tortavik.lens.R
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.preferences.Preferences

import kotlin.math.abs

internal class SliderLayoutManager(private val context: Context) : LinearLayoutManager(context) {

    var callback: OnItemSelectedListener? = null
    var onCompletedCallback: OnCompletedListener? = null
    /**
     * Set only in onAttachedToWindow; onLayoutCompleted and onScrollStateChanged read it, so
     * reaching them before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private val snapHelper = LinearSnapHelper()

    init {
        orientation = HORIZONTAL
    }

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        view?.let {
            recyclerView = view
        }
        // attachToRecyclerView throws IllegalStateException when another fling listener is already
        // set, so the existing one is cleared first.
        recyclerView.onFlingListener = null
        snapHelper.attachToRecyclerView(recyclerView)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        scaleDownView()
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        if (orientation == HORIZONTAL) {
            // The scrolled amount is returned unchanged; restyling runs after the scroll so row
            // centers reflect their new offsets.
            return super.scrollHorizontallyBy(dx, recycler, state).apply {
                scaleDownView()
            }
        }
        return 0
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // A target position of 0 or more means a scroll is already in progress, so the starting
        // scroll is skipped; with no target the value is -1.
        if (state != null && state.targetScrollPosition >= 0)
            return

        // A null callback gives null, not true, so the default positioning still runs.
        if (onCompletedCallback?.onCompleted() == true)
            return

        if (TortavikLensHelper.getSettings().defaultSelectedDocumentType != null) {
            val defaultDocumentType = TortavikLensHelper.getSettings().defaultSelectedDocumentType
            // Example: types [A, B, C] with default C give index 2; a default missing from the
            // list gives -1 and a null list gives null, and both scroll to row 0.
            val index =
                TortavikLensHelper.getSettings().documentTypes?.indexOf(defaultDocumentType)
            recyclerView.smoothScrollToPosition(
                if ((index == -1) || (index == null)) {
                    0
                } else {
                    index
                }
            )
        } else {
            val lastSelectedDocumentTypeIndex = Preferences(context).lastSelectedDocumentType
            recyclerView.smoothScrollToPosition(lastSelectedDocumentTypeIndex)
        }
    }

    // Highlights the item in the horizontal center and resets the style of all others
    private fun scaleDownView() {
        val mid: Float = width / 2.0f
        // A width of 0 means the manager has not been measured yet, so there is no center to
        // compare against.
        if (mid == 0.0f) {
            return
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child?.let {
                val childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f
                val distanceFromCenter = abs(mid - childMid)
                // Rows within 4 px of the center count as centered. Example: width 400 gives mid
                // 200; a row from 150 to 252 has center 201, distance 1, so it is highlighted.
                if (distanceFromCenter < 4) {
                    (child as? ViewGroup)?.let { viewGroup ->
                        val textView: TextView? = viewGroup.getChildAt(0).let {
                            if (it is TextView) it
                            else null
                        }

                        // A drawable is fetched and tinted with the secondary theme color on each
                        // pass, then set on the row's first child when that child is a TextView.
                        val drawable = ContextCompat.getDrawable(
                            context, R.drawable.background_rect_light_tortavik_lens
                        )?.let {
                            DrawableCompat.wrap(it)
                        }

                        drawable?.let {
                            DrawableCompat.setTint(
                                drawable,
                                ThemeHelper.getSecondaryColorFromTortavikSettings(context)
                            )
                            textView?.background = drawable
                        }

                        // An explicit documentTypesTextColor setting takes priority; otherwise the
                        // theme's text color resource is resolved to a color.
                        val textColor: Int? =
                            if (TortavikLensHelper.getSettings().documentTypesTextColor != null) {
                                ThemeHelper.getDocumentTypesTextColor(context)
                            } else {
                                ContextCompat.getColor(
                                    context,
                                    ThemeHelper.getTextColor(
                                        context
                                    )
                                )
                            }

                        textColor?.let {
                            textView?.setTextColor(it)
                        }
                    }
                } else {
                    (child as? ViewGroup)?.let { viewGroup ->
                        val textView: TextView? = viewGroup.getChildAt(0).let {
                            if (it is TextView) it
                            else null
                        }

                        // Rows away from the center lose the background and get white text, so a
                        // row leaving the center reverts on the next pass.
                        textView?.background = null
                        textView?.setTextColor(ContextCompat.getColor(context, R.color.tortavik_lens_white))
                    }
                }
            }
        }
    }

    // When scrolling stops, reports the position of the child closest to the center
    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // The center and the decorated edges are both in the RecyclerView's own coordinates,
            // so they can be compared directly.
            val recyclerViewCenterX: Int = getRecyclerViewCenterX()
            // Starting at the full width lets any visible child win; with no children, position
            // stays -1 and -1 is reported.
            var minDistance: Int = recyclerView.width
            var position = -1
            for (i in 0 until recyclerView.childCount) {
                val child: View = recyclerView.getChildAt(i)
                val childCenterX: Int =
                    getDecoratedLeft(child) + (getDecoratedRight(child) - getDecoratedLeft(child)) / 2
                val newDistance: Int = abs(childCenterX - recyclerViewCenterX)
                // Example: a center of 200 with child centers 120, 205 and 290 gives distances 80,
                // 5 and 90, so the middle child is chosen; on a tie the first child checked is
                // kept.
                if (newDistance < minDistance) {
                    minDistance = newDistance
                    position = recyclerView.getChildLayoutPosition(child)
                }
            }
            callback?.onItemSelected(layoutPosition = position)
        }
    }

    private fun getRecyclerViewCenterX(): Int {
        // Example: left 20 and right 420 give (420 - 20) / 2 = 200, in the view's own coordinates.
        return (recyclerView.right - recyclerView.left) / 2
    }

    /**
     * Receives -1 when no child was found.
     */
    interface OnItemSelectedListener {
        fun onItemSelected(layoutPosition: Int)
    }

    /**
     * Returning true skips the default starting scroll in onLayoutCompleted.
     */
    interface OnCompletedListener {
        fun onCompleted(): Boolean
    }

}
