/*
 * Converts WebRule entries into navigation rules, taking one action per rule from the first
 * non-null property in a fixed order and carrying the rule's patterns over.
 */
package com.telmedor.payrolladmin.data

import com.telmedor.foundation.webview.rules.WebNavigationRule
import com.telmedor.payrolladmin.common.WebRule

fun WebRule.toWebNavigationRule(): WebNavigationRule? {
    val (action, value) =
        when {
            properties.forceLogout != null -> "forceLogOut" to null
            properties.blocked != null -> "blocked" to null
            properties.external != null -> "external" to null
            properties.rootRedirect != null -> "rootRedirect" to null
            properties.belongsToTabName != null -> "belongsToTabName" to properties.belongsToTabName
            properties.sheet != null -> "sheet" to null
            properties.exitsFromFlow != null -> "exitsFromFlow" to properties.exitsFromFlow
            else -> return null
        }
    return WebNavigationRule(
        action,
        patterns,
        value,
    )
}

fun List<WebRule>.toWebNavigationRules(): List<WebNavigationRule> = mapNotNull { it.toWebNavigationRule() }
