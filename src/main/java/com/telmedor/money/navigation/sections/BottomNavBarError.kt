/*
 * Wraps a failure from updating the bottom navigation view as a developer throwable, keeping the
 * cause.
 */
package com.telmedor.money.navigation.sections

import com.telmedor.foundation.observability.logging.DeveloperThrowable

class BottomNavBarError(error: Throwable) : DeveloperThrowable(
    "Something went wrong updating the BottomNavigationView",
    error
)
