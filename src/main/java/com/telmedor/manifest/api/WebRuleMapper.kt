/*
 * Copies key, patterns and value into a WebNavigationRule; the override flag isn't passed on.
 */
package com.telmedor.manifest.api

import com.telmedor.foundation.webview.rules.WebNavigationRule

public fun WebRule.toWebNavigationRule(): WebNavigationRule {
    return WebNavigationRule(
        key,
        patterns,
        value
    )
}
