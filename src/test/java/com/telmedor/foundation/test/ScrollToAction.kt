package com.telmedor.foundation.test

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.test.espresso.UiController
import androidx.test.espresso.ViewAction
import androidx.test.espresso.matcher.ViewMatchers.Visibility
import androidx.test.espresso.matcher.ViewMatchers.isAssignableFrom
import androidx.test.espresso.matcher.ViewMatchers.isDescendantOfA
import androidx.test.espresso.matcher.ViewMatchers.withEffectiveVisibility
import org.hamcrest.CoreMatchers.allOf
import org.hamcrest.CoreMatchers.anyOf
import org.hamcrest.Matcher
import androidx.test.espresso.action.ScrollToAction as Original

class ScrollToAction(
    // to prevent the need of having to override everything, let's wrap the original scroll action
    // and adjusts the constraints while everything else is invoked directly
    private val original: Original = Original()
) : ViewAction {
    /**
     * Either branch is enough: a visible view inside a NestedScrollView is accepted even when the
     * wrapped action's own constraints reject it.
     */
    override fun getConstraints(): Matcher<View> = anyOf(
        allOf(
            withEffectiveVisibility(Visibility.VISIBLE),
            isDescendantOfA(
                isAssignableFrom(NestedScrollView::class.java)
            )
        ),
        original.constraints
    )

    override fun getDescription(): String = original.description

    override fun perform(uiController: UiController, view: View) {
        // Scrolling itself is delegated unchanged; only the constraints differ from the wrapped
        // action.
        original.perform(uiController, view)
    }
}
