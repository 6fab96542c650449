/*
 * Pairs a failed InitTask with its Throwable for per-task error reporting.
 */
package com.telmedor.foundation.login.view.loading.model

data class TaskError(
    val task: InitTask,
    val error: Throwable
)
