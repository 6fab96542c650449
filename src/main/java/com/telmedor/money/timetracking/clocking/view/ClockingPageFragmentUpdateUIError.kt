/*
 * Wraps a message and an optional cause in a DeveloperThrowable subtype.
 */
package com.telmedor.money.timetracking.clocking.view

import com.telmedor.foundation.observability.logging.DeveloperThrowable

class ClockingPageFragmentUpdateUIError(message: String?, cause: Throwable?) :
    DeveloperThrowable(message, cause)
