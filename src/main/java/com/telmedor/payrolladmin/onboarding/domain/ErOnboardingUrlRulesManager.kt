/*
 * Keeps the current navigation rules built from the fetched configuration and evaluates URLs
 * against them; until configure runs, inspect evaluates against an empty rule list.
 */
package com.telmedor.payrolladmin.onboarding.domain

import com.telmedor.foundation.webview.rules.WebNavigationAction
import com.telmedor.foundation.webview.rules.WebNavigationRule
import com.telmedor.foundation.webview.rules.WebNavigationRuleEvaluator
import com.telmedor.payrolladmin.common.WebViewConfigurations
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
internal class ErOnboardingUrlRulesManager @Inject constructor() {
    private val evaluator = WebNavigationRuleEvaluator()
    private val rules = MutableStateFlow<List<WebNavigationRule>>(emptyList())

    fun configure(configurations: WebViewConfigurations) {
        // Null hyperlink rules become an empty list, and each call replaces the previous rules
        // entirely.
        rules.value = configurations.hyperlinkRules.orEmpty().toWebNavigationRules()
    }

    fun inspect(url: String): WebNavigationAction = evaluator.evaluate(rules.value, url)
}
