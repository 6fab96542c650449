package com.telmedor.foundation.analytics

/**
 * The values repeat CommonAnalyticsProperty keys, so old and new call sites emit identical
 * property names.
 */
@Deprecated(message = "Add new common properties to CommonAnalyticsProperty")
enum class Property(val value: String) {
    FlexPayrollItemId("flex_payroll_item_id"),

    /**
     * error code specific to HTTP request
     */
    ErrorCode("error_code"),

    /**
     * Definition of the error code
     */
    ErrorMessage("error_message"),

    /**
     * Error type to indicate expected or unexpected error
     */
    ErrorType("error_type"),

    /**
     * The reason for why the error occurred.
     * e.g. logic errors, exceptions, etc.
     */
    Cause(value = "cause"),
}
