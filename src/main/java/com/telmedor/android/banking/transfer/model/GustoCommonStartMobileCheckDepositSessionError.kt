/*
 * Developer throwable for a mobile check deposit session that could not start, keeping its cause.
 */
package com.telmedor.android.banking.transfer.model

import com.telmedor.foundation.observability.logging.DeveloperThrowable

class GustoCommonStartMobileCheckDepositSessionError(cause: Throwable?) :
    DeveloperThrowable("Could not start mobile check deposit session", cause)
