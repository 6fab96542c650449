/*
 * Routes a time tracking review deep link to one of two screens. A link with a shift ID opens
 * shift editing, and any other parsed link opens the pay period overview. Both targets get the
 * link's pay period bounds in a Bundle that the target activity builds.
 */
package com.telmedor.money.timetracking.deeplink

import android.os.Bundle
import com.telmedor.foundation.deeplink.parseTimeTrackingReviewDeeplink
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.timetracking.payperiod.view.PayPeriodOverviewActivity
import com.telmedor.money.timetracking.shift.view.AddEditShiftDetailsActivity

private const val TAG = "MissedClockOutDeeplinkHandler"

/**
 * Parses [actionHref] as a time tracking review deep link and invokes the matching callback.
 * Returns `true` if the deep link was handled, `false` if the href didn't parse.
 */
fun handleMissedClockOutDeeplink(
    actionHref: String?,
    onLaunchEditShift: (Bundle) -> Unit,
    onLaunchPayPeriodOverview: (Bundle) -> Unit,
): Boolean {
    val deeplink = parseTimeTrackingReviewDeeplink(actionHref)
    // An unparsed link is only logged at debug level, and the caller decides what a false result
    // means.
    if (deeplink == null) {
        Log.d(TAG, "MissedClockOut TODO href didn't parse: $actionHref")
        return false
    }

    val shiftId = deeplink.shiftId
    // A blank ID such as "  " counts as missing, so it opens the overview and not an edit screen
    // for no shift.
    if (shiftId.isNullOrBlank()) {
        onLaunchPayPeriodOverview.invoke(
            PayPeriodOverviewActivity.createArgsForDeeplink(
                payPeriodStart = deeplink.payPeriodStart,
                payPeriodEnd = deeplink.payPeriodEnd,
            ),
        )
    } else {
        onLaunchEditShift.invoke(
            AddEditShiftDetailsActivity.createArgsForDeeplink(
                shiftId = shiftId,
                payPeriodStart = deeplink.payPeriodStart,
                payPeriodEnd = deeplink.payPeriodEnd,
            ),
        )
    }
    // Both branches report success, so false means only that parsing failed.
    return true
}
