/*
 * Labels an error as expected or unexpected, with its reported string.
 */
package com.telmedor.foundation.analytics

enum class AnalyticsErrorType(val value: String) {
    Expected("expected_error"),
    Unexpected("unexpected_error")
}
