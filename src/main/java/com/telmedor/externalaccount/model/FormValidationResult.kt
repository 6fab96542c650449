/*
 * The outcome of validating the form: either the accepted form or its per-field errors, never
 * both.
 */
package com.telmedor.externalaccount.model

sealed interface FormValidationResult {

  data class Valid(val externalPaymentMethodForm: ExternalPaymentMethodForm) : FormValidationResult

  data class Invalid(val formErrors: FormErrors) : FormValidationResult
}
