/*
 * Wraps a result callback in a named function class, so an instance can be passed wherever a
 * (ValidateUsAddressResult) -> Unit is expected.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult

/**
 * Forwards a validation result to the wrapped handler.
 */
internal class ValidationResultHandler(
    private val handleValidationResult: (ValidateUsAddressResult) -> Unit) : (ValidateUsAddressResult) -> Unit {
    override fun invoke(result: ValidateUsAddressResult) {
        handleValidationResult(result)
    }
}
