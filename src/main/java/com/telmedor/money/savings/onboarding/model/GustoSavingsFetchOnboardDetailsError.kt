package com.telmedor.money.savings.onboarding.model

import com.telmedor.foundation.observability.logging.DeveloperThrowable

/**
 * Reports a case where fetching the onboard details failed
 */
class GustoSavingsFetchOnboardDetailsError(cause: Throwable?) :
    DeveloperThrowable(
        message = "Unable to fetch savings onboard details",
        cause = cause
    )
