/*
 * Exercises ExternalAccountFormValidator's whole-form check and its per-field helpers.
 * validateInputFields returns either Valid with a built form or Invalid carrying an error slot for
 * each field. The tests show that every field is checked rather than stopping at the first bad
 * one. The per-field helpers return an errors object whose slots stay null for fields that pass.
 */
package com.telmedor.externalaccount.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ExternalAccountFormValidatorTest {

    @Test
    fun aCompleteFormIsValidWithTheNicknameTrimmed() {
        // Each number is paired with its confirmation, followed by nickname and account type; the
        // nickname's surrounding spaces are expected to be trimmed away.
        val result = ExternalAccountFormValidator.validateInputFields(
            "021000021", "021000021", "000123456789", "000123456789", "  Rent account ", ManualEntryBankAccountType.CHECKING,
        )

        val form = (result as FormValidationResult.Valid).externalPaymentMethodForm
        assertEquals("Rent account", form.accountNickname)
        assertEquals("021000021", form.routingNumber)
    }

    @Test
    fun everyFieldsErrorIsReportedTogether() {
        // A five-digit routing number fails on length, "12ab" fails on digits, a blank nickname
        // counts as empty, and a null account type is reported as empty too.
        val result = ExternalAccountFormValidator.validateInputFields(
            "12345", "12345", "12ab", "12ab", "   ", null,
        )

        val errors = (result as FormValidationResult.Invalid).formErrors
        assertEquals(FormError.InvalidRoutingNumberLength, errors.routingNumber)
        assertEquals(FormError.InvalidAccountNumberDigitsOnly, errors.accountNumber)
        assertEquals(FormError.FieldCannotBeEmpty, errors.nickname)
        assertEquals(FormError.FieldCannotBeEmpty, errors.accountType)
    }

    @Test
    fun theFirstFailingRuleWinsAndMismatchesNeedBothFields() {
        // "12345678a" is nine characters, so the length rule passes and the digits rule is the one
        // reported.
        assertEquals(FormError.InvalidRoutingNumberDigitsOnly, ExternalAccountFormValidator.validateRoutingNumber("12345678a").routingNumber)
        // Two well-formed routing numbers that differ put the mismatch error on both fields.
        val mismatch = ExternalAccountFormValidator.validateRoutingNumber("021000021", "021000022")
        assertEquals(FormError.RoutingNumberDoNotMatch, mismatch.routingNumber)
        assertEquals(FormError.RoutingNumberDoNotMatch, mismatch.confirmRoutingNumber)
        // With an empty confirmation no mismatch is raised: "123" gets no error of its own, and
        // only the confirmation is flagged empty.
        val emptyConfirmation = ExternalAccountFormValidator.validateAccountNumbers("123", "")
        assertNull(emptyConfirmation.accountNumber)
        assertEquals(FormError.FieldCannotBeEmpty, emptyConfirmation.accountNumberConfirmation)
        // Eighteen digits are rejected on length even while the confirmation is still empty.
        assertEquals(FormError.InvalidAccountNumberLength, ExternalAccountFormValidator.validateAccountNumbers("1".repeat(18), "").accountNumber)
    }
}
