package com.telmedor.retirement.model

/**
 * Thrown when the retirement dashboard can't tell which Guideline identity belongs to the employee.
 */
internal class RetirementAmbiguousIdentityThrowable(
    responseCode: Int? = null,
    cause: Throwable? = null,
) : RetirementThrowable(
    "Retirement dashboard unavailable: ambiguous Guideline identity",
    responseCode,
    cause,
    false,
)
