/*
 * Wraps a new ScrollToAction so Espresso's registered global assertions run before it.
 */
@file:JvmName("ScrollToActionKt")

package com.telmedor.foundation.test

import androidx.test.espresso.ViewAction
import androidx.test.espresso.action.ViewActions

fun scrollTo(): ViewAction {
    return ViewActions.actionWithAssertions(ScrollToAction())
}
