/*
 * Combines the two resolvers. The native expense resolver is tried first, and only when it returns
 * null does the web-route resolver run, whose non-null result is the final fallback.
 */
package com.telmedor.payrolladmin.domain

import com.telmedor.foundation.deeplink.DeepLinkState
import com.telmedor.payrolladmin.data.PayrollAdminDestination
import javax.inject.Inject

class ERUnifiedDeeplinkResolverUseCaseImpl
    @Inject
    constructor(
        private val resolveNativeDeeplink: ERNativeDeeplinkResolverUseCase,
        private val resolveDeeplink: ERDeeplinkResolverUseCase,
    ) : ERUnifiedDeeplinkResolverUseCase {
        override operator fun invoke(
            deepLinkState: DeepLinkState?,
            isSchedulingEnabled: Boolean,
        ): PayrollAdminDestination.Companion.DeeplinkResolution {
            // Order matters: an expense link never reaches the feature flag check or the URL
            // rules.
            return resolveNativeDeeplink(deepLinkState)
                ?: resolveDeeplink(deepLinkState, isSchedulingEnabled)
        }
    }
