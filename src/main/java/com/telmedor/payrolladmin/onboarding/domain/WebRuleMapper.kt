/*
 * Converts web rule configuration into the web view library's navigation rules and matches exit
 * actions to onboarding stages.
 */
package com.telmedor.payrolladmin.onboarding.domain

import com.telmedor.foundation.webview.rules.WebNavigationAction
import com.telmedor.foundation.webview.rules.WebNavigationRule
import com.telmedor.payrolladmin.common.WebRule
import com.telmedor.payrolladmin.onboarding.domain.model.ErOnboardingStage

internal fun WebRule.toWebNavigationRule(): WebNavigationRule? {
    // Flags are checked in a fixed order and the first true one decides the key, so a rule with
    // both blocked and external set maps to blocked. Only exitsFromFlow carries a value.
    val (type, data) = with(properties) {
        when {
            blocked == true -> "blocked" to null
            external == true -> "external" to null
            rootRedirect == true -> "rootRedirect" to null
            sheet == true -> "sheet" to null
            forceLogout == true -> "forceLogOut" to null
            exitsFromFlow != null -> "exitsFromFlow" to exitsFromFlow
            else -> null // Unknown rules are ignored.
        }
    } ?: return null

    return WebNavigationRule(
        key = type,
        patterns = patterns,
        value = data,
    )
}

/**
 * Rules with no recognised property are dropped instead of failing the whole list.
 */
internal fun List<WebRule>.toWebNavigationRules(): List<WebNavigationRule> = mapNotNull { it.toWebNavigationRule() }

/**
 * Returns true if the flow named by an `exitsFromFlow` action (e.g. `"package_selection"`,
 * `"payroll_setup"`) corresponds to the current stage.
 */
internal fun exitFiresForStage(
    action: WebNavigationAction.ExitsFromFlow,
    currentStage: ErOnboardingStage,
): Boolean {
    // Any other flow name maps to null, which never equals a stage, so such an exit does not fire.
    val exitedStage = when (action.flowName) {
        "package_selection" -> ErOnboardingStage.PACKAGE_SELECTION
        "payroll_setup" -> ErOnboardingStage.PAYROLL_SETUP
        else -> null
    }
    return exitedStage == currentStage
}
