/*
 * Developer throwable for a mobile check deposit session that could not be submitted, keeping its
 * cause.
 */
package com.telmedor.android.banking.transfer.model

import com.telmedor.foundation.observability.logging.DeveloperThrowable

class GustoCommonSubmitMobileCheckDepositSessionError(cause: Throwable?) :
    DeveloperThrowable("Could not submit mobile check deposit session", cause)
