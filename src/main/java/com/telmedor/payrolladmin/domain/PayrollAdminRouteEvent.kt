/*
 * Events triggered by payroll admin routes, each holding a URL in routeUrl; their matching
 * patterns live in GetPromptEventUseCaseImpl.
 */
package com.telmedor.payrolladmin.domain

enum class PayrollAdminRouteEvent(val routeUrl: String) {
    PAYROLL_BETA_PROMPT(
        "https://surveys.example/jfe/form/SURVEY_ID_PLACEHOLDER"
    )
}
