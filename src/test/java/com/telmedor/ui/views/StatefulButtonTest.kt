/*
 * Checks under Robolectric, with a Material Components theme wrapped around a plain activity, that
 * StatefulButton shows its label once it is measured and laid out. It checks that turning loading
 * on blanks the text and makes the button unclickable, and that turning it off brings back the
 * same label, even when loading was set before the button was attached.
 */
package com.telmedor.ui.views

import android.app.Activity
import android.view.View
import android.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatefulButtonTest {
    @Test
    fun laidOutWithItsLabelWhichLoadingBlanksAndRestores() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val button = StatefulButton(
            ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light),
        )
        button.text = "Continue"
        activity.setContentView(button)
        // Measure and layout are called by hand with AT_MOST 600 by 200, so width and height are
        // set without waiting for a layout pass; the size check below needs both above zero.
        button.measure(
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST),
        )
        button.layout(0, 0, button.measuredWidth, button.measuredHeight)

        assertEquals("Continue", button.text.toString())
        assertTrue(button.width > 0 && button.height > 0)

        button.loading = true
        assertEquals("", button.text.toString())
        assertFalse(button.isClickable)

        button.loading = false
        assertEquals("Continue", button.text.toString())
        assertTrue(button.isClickable)
    }

    @Test
    fun loadingSetBeforeItIsShownStillRestoresTheLabel() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val button = StatefulButton(
            ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light),
        )
        button.text = "Continue"
        button.loading = true
        activity.setContentView(button)

        button.loading = false
        assertEquals("Continue", button.text.toString())
    }
}
