/*
 * Reports, for developers, a server response that lacks an expected field, recording the operation
 * name and the field in debugInfo.
 */
package com.telmedor.money.banking.data

import com.telmedor.foundation.observability.logging.DeveloperThrowable

class MissingRequiredDataThrowable(
    operationName: String,
    missingField: String
) : DeveloperThrowable(
    cause = null,
    debugInfo = mapOf(
        "operationName" to operationName,
        "expectedField" to missingField
    ),
    message = "Server response did not contain expected data: $missingField"
)
