/*
 * Builds a ProgressCircle from an attribute set naming a drawable for its image, and checks that
 * the view stores that resource id and holds a drawable.
 */
package com.telmedor.ui.views

import android.app.Activity
import com.telmedor.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgressCircleTest {
    @Test
    fun imageSetInTheLayoutAsADrawableIsShown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.imgSrc, "@drawable/complex_toggle_button_normal")
            .build()

        // Built straight from the attribute set, the way layout inflation would pass it.
        val circle = ProgressCircle(activity, attrs)

        assertEquals(R.drawable.complex_toggle_button_normal, circle.imgSrc)
        assertNotNull(circle.drawable)
    }
}
