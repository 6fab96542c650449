/*
 * Maps a URL to the route event it triggers, or returns null when none applies.
 */
package com.telmedor.payrolladmin.domain

interface GetPromptEventUseCase {
    operator fun invoke(url: String): PayrollAdminRouteEvent?
}
