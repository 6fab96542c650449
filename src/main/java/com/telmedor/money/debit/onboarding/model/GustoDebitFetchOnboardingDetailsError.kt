package com.telmedor.money.debit.onboarding.model

import com.telmedor.foundation.observability.logging.DeveloperThrowable

/**
 * Error reported when fetching the debit onboarding details fails.
 */
class GustoDebitFetchOnboardingDetailsError(errorMessage: String, cause: Throwable?) :
    DeveloperThrowable(errorMessage, cause)
