/*
 * Scroll view that, after each layout pass, tells its delegate whether the content's bottom edge
 * meets the viewport's bottom; scrolling alone, without a relayout, sends no report.
 */
package com.telmedor.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class ObservableScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.scrollViewStyle, defStyleRes: Int = 0
) : ScrollView(context, attrs, defStyleAttr, defStyleRes) {
    var delegate: ObservableScrollViewDelegate? = null

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        delegate?.run {
            scrollViewReachedBottom(this@ObservableScrollView, isAtBottom)
        }
    }

    private val isAtBottom: Boolean
        get() {
            if (childCount == 0) return true
            val lastChild = getChildAt(childCount - 1)
            // Example: child bottom 1200, height 800 and scrollY 400 give 0, so true; with no
            // children the result is also true.
            return lastChild.bottom - (height + scrollY) == 0
        }
}
