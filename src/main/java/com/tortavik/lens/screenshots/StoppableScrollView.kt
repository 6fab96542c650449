package com.tortavik.lens.screenshots

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * The scroll view that holds the selected screenshots (activity_selected_screenshots).
 */
class StoppableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr)
