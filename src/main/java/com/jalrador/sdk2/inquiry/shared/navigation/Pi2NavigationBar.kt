/*
 * A FrameLayout holding two image buttons, back pinned to the start edge and close to the end;
 * applyNavigationState sets their visibility and click handlers, so the bar itself has no
 * behaviour.
 */
package com.jalrador.sdk2.inquiry.shared.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageButton

/** The bar above a step's screen: a back button at the start and a close button at the end. */
class Pi2NavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val backButton: ImageButton = ImageButton(context).apply {
        setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        contentDescription = context.getString(androidx.appcompat.R.string.abc_action_bar_up_description)
    }
    val closeButton: ImageButton = ImageButton(context).apply {
        setImageResource(androidx.appcompat.R.drawable.abc_ic_clear_material)
        contentDescription = context.getString(androidx.appcompat.R.string.abc_toolbar_collapse_description)
    }

    init {
        // START and END follow the layout direction, so in right-to-left layouts the back button
        // sits on the right and the close button on the left.
        addView(backButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START))
        addView(closeButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END))
    }
}
