/*
 * Builds a RoundedColorView from a background color attribute and checks that its background is a
 * ShapeDrawable painted with that color.
 */
package com.telmedor.ui.views

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import com.telmedor.ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoundedColorViewTest {
    @Test
    fun backgroundColorSetInTheLayoutIsDrawn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.pillViewBackgroundColor, "#ff0000")
            .build()

        val view = RoundedColorView(activity, attrs)
        // Gives the view a 24 by 24 size before its background is read and cast.
        view.layout(0, 0, 24, 24)

        assertEquals(Color.RED, (view.background as ShapeDrawable).paint.color)
    }
}
