/*
 * Resolves a deep link state to a destination, or returns null when this resolver does not handle
 * it.
 */
package com.telmedor.payrolladmin.domain

import com.telmedor.foundation.deeplink.DeepLinkState
import com.telmedor.payrolladmin.data.PayrollAdminDestination

interface ERNativeDeeplinkResolverUseCase {
    operator fun invoke(deepLinkState: DeepLinkState?): PayrollAdminDestination.Companion.DeeplinkResolution?
}
