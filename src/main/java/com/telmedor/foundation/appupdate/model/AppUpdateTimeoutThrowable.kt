package com.telmedor.foundation.appupdate.model

import com.telmedor.foundation.observability.logging.DeveloperThrowable

/**
 * Thrown when the update requirement check exceeds the coroutine timeout
 * enforced in [AppUpdateRepositoryImpl.fetchUpdateRequirement].
 *
 * The surrounding `runCatching` in [AppUpdateRepositoryImpl.fetchUpdateRequirement]
 * converts the timeout into a [Result.failure].
 */
public class AppUpdateTimeoutThrowable(
    message: String,
) : DeveloperThrowable(message)
