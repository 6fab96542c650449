/*
 * Helpers that format date strings and count days until payday.
 */
package com.telmedor.money.pay.utils

import com.telmedor.foundation.util.extensions.daysFromNow
import com.telmedor.foundation.util.extensions.format
import com.telmedor.foundation.util.extensions.toDate

/**
 * Non-String receivers or a null toDate result give "".
 */
fun Any?.parseDate(format: String = "EEE, MMM d"): String =
    ((this as? String)
        ?.toDate()
        ?.format(format = format))
        .orEmpty()

/**
 * Gives -1 when the receiver isn't a String or toDate yields null.
 */
fun Any?.numberOfDaysBeforePayday(): Int =
    ((this as? String)
        ?.toDate()
        ?.daysFromNow()) ?: -1
