/*
 * Finds the first PayrollAdminRouteEvent whose regex matches the given URL, checking entries in
 * declaration order, and returns null when none match.
 */
package com.telmedor.payrolladmin.domain

import java.util.regex.Pattern
import javax.inject.Inject

class GetPromptEventUseCaseImpl
    @Inject
    constructor() : GetPromptEventUseCase {
        override operator fun invoke(url: String): PayrollAdminRouteEvent? = parseUrl(url)

        private fun parseUrl(url: String): PayrollAdminRouteEvent? {
            PayrollAdminRouteEvent.entries.forEach {
                val regex = Pattern.compile(it.pattern())
                if (regex.matcher(url).find()) {
                    return it
                }
            }
            return null
        }

        // Matches production as well as staging, demo and dev hosts
        private fun PayrollAdminRouteEvent.pattern(): String {
            // The when must cover every entry, so adding an enum entry fails to compile until its
            // pattern is added here.
            return when (this) {
                PayrollAdminRouteEvent.PAYROLL_BETA_PROMPT ->
                    "^https://app.payroll(-staging|-demo|-dev)?.example/.*/payroll_admin/pay/payrolls/.*/summary/?$"
            }
        }
    }
