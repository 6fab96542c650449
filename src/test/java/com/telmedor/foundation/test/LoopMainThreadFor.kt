/*
 * Espresso view action that accepts any View and keeps the main thread looping for at least
 * delayInMillis milliseconds, so pending messages and delayed work run before the test goes on.
 */
package com.telmedor.foundation.test

import android.view.View
import androidx.test.espresso.UiController
import androidx.test.espresso.ViewAction
import org.hamcrest.Matcher
import org.hamcrest.Matchers

class LoopMainThreadFor(private val delayInMillis: Long) : ViewAction {
    override fun getConstraints(): Matcher<View> {
        return Matchers.isA(View::class.java)
    }

    override fun getDescription(): String {
        return "loop MainThread for $delayInMillis milliseconds"
    }

    override fun perform(uiController: UiController, view: View) {
        uiController.loopMainThreadForAtLeast(delayInMillis)
    }
}
