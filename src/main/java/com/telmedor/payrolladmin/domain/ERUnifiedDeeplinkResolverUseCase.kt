/*
 * Resolves a deep link state, given whether scheduling is enabled, into a destination; the return
 * type rules out null.
 */
package com.telmedor.payrolladmin.domain

import com.telmedor.foundation.deeplink.DeepLinkState
import com.telmedor.payrolladmin.data.PayrollAdminDestination

interface ERUnifiedDeeplinkResolverUseCase {
    operator fun invoke(
        deepLinkState: DeepLinkState?,
        isSchedulingEnabled: Boolean,
    ): PayrollAdminDestination.Companion.DeeplinkResolution
}
