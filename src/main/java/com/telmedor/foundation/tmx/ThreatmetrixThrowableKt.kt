/*
 * Turns a possibly null ThreatMetrix status code into a ThreatmetrixThrowable with no cause; a
 * null code leaves both status fields null.
 */
@file:JvmName("ThreatmetrixThrowableKt")

package com.telmedor.foundation.tmx

import com.lexisnexisrisk.threatmetrix.TMXStatusCode

internal fun TMXStatusCode?.toError(elapsed: Long? = null) = ThreatmetrixThrowable(
    elapsed = elapsed,
    statusName = this?.name,
    statusDesc = this?.desc,
    cause = null
)
