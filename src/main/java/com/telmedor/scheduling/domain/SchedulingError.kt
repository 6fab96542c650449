/*
 * Throwable for failed member-capability fetches, carrying an optional cause and a default
 * message.
 */
package com.telmedor.scheduling.domain

import com.telmedor.foundation.observability.logging.DeveloperThrowable

class SchedulingError(
    cause: Throwable?,
    message: String = "An error occurred while fetching member capabilities"
) : DeveloperThrowable(message = message, cause = cause)
