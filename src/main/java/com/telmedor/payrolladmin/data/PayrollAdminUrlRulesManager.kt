/*
 * Stores one replaceable set of navigation rules and checks URLs against it; inspect always
 * evaluates the set last passed to updateRules, or an empty set before any update.
 */
package com.telmedor.payrolladmin.data

import com.telmedor.foundation.webview.rules.WebNavigationAction
import com.telmedor.foundation.webview.rules.WebNavigationRule
import com.telmedor.foundation.webview.rules.WebNavigationRuleEvaluator
import com.telmedor.payrolladmin.common.WebRule
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class PayrollAdminUrlRulesManager @Inject constructor() {
    private val evaluator = WebNavigationRuleEvaluator()
    private val rules = MutableStateFlow<List<WebNavigationRule>>(emptyList())

    fun updateRules(rules: List<WebRule>) {
        // Inputs whose properties match no known action are dropped before storing.
        this.rules.value = rules.toWebNavigationRules()
    }

    fun inspect(url: String): WebNavigationAction = evaluator.evaluate(rules.value, url)
}
