/*
 * Developer throwable for a failed transfer-info fetch, naming the goal id in its message.
 */
package com.telmedor.android.banking.transfer.model

import com.telmedor.foundation.observability.logging.DeveloperThrowable

class GustoCommonFetchTransferInfoError(goalId: String, cause: Throwable?) :
    DeveloperThrowable("Could not fetch transfer info for goalId: $goalId", cause)
