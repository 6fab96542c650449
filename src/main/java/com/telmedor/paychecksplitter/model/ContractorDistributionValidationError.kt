/*
 * Error carrying per-argument validation details for contractor distribution, plus an optional
 * message.
 */
package com.telmedor.paychecksplitter.model

class ContractorDistributionValidationError(
  val validationErrors: List<ValidationDetail>,
  message: String? = null
) : PaycheckSplitterError(message) {
    data class ValidationDetail(val argument: String, val message: String)
}
