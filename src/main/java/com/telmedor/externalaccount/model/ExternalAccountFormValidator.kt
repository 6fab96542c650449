/*
 * Validates the fields of a manually entered bank account one at a time, and validateInputFields
 * combines the checks. It returns either a Valid result holding the form or an Invalid result
 * holding every field's error. Each field check is a when block where the first failing rule wins,
 * so each field reports one error at a time.
 */
package com.telmedor.externalaccount.model

object ExternalAccountFormValidator {
  /**
   * The confirmation defaults to routingNumber itself, so a single-argument call can never produce
   * a mismatch error.
   */
  fun validateRoutingNumber(routingNumber: String, routingNumberConfirmation: String = routingNumber): RoutingNumbersErrors {
    // The rules run in order: for 12ab the length check fails first, so the digit error is not
    // reported until the length is 9.
    val routingNumberError = when {
      // Empty validation
      routingNumber.isEmpty() -> FormError.FieldCannotBeEmpty
      // Length validation
      routingNumber.length != VALID_ROUTING_NUMBER_LENGTH -> FormError.InvalidRoutingNumberLength
      // Digit validation
      routingNumber.any { !it.isDigit() } -> FormError.InvalidRoutingNumberDigitsOnly
      // Matching validation
      routingNumberConfirmation.isNotEmpty() && routingNumber != routingNumberConfirmation -> FormError.RoutingNumberDoNotMatch
      else -> null
    }

    // The confirmation is checked only for emptiness and equality; its length and digits are
    // covered through the match with routingNumber.
    val routingConfirmationError = when {
      // Empty validation
      routingNumberConfirmation.isEmpty() -> FormError.FieldCannotBeEmpty
      // Matching validation
      routingNumber.isNotEmpty() && routingNumberConfirmation != routingNumber -> FormError.RoutingNumberDoNotMatch
      else -> null
    }

    return RoutingNumbersErrors(routingNumberError, routingConfirmationError)
  }

  fun validateAccountNumbers(accountNumber: String, accountNumberConfirmation: String): AccountNumbersErrors {
    // Unlike routing numbers, digits are checked before length and there is no minimum length, so
    // 123 passes the first three rules.
    val accountNumberError = when {
      // Empty validation
      accountNumber.isEmpty() -> FormError.FieldCannotBeEmpty
      // Digit validation
      accountNumber.any { !it.isDigit() } -> FormError.InvalidAccountNumberDigitsOnly
      // Length validation
      accountNumber.length > MAX_ACCOUNT_NUMBER_LENGTH -> FormError.InvalidAccountNumberLength
      // Matching validation
      accountNumberConfirmation.isNotEmpty() && accountNumber != accountNumberConfirmation -> FormError.AccountNumbersDoNotMatch
      else -> null
    }

    val accountNumberConfirmationError = when {
      // Empty validation
      accountNumberConfirmation.isEmpty() -> FormError.FieldCannotBeEmpty
      // Matching validation
      accountNumber.isNotEmpty() && accountNumberConfirmation != accountNumber -> FormError.AccountNumbersDoNotMatch
      else -> null
    }

    return AccountNumbersErrors(accountNumberError, accountNumberConfirmationError)
  }

  /**
   * isBlank also rejects nicknames made only of whitespace.
   */
  fun validateNickname(accountNickname: String): FormError? {
    return if (accountNickname.isBlank()) {
      FormError.FieldCannotBeEmpty
    } else {
      null
    }
  }

  fun validateAccountType(accountType: ManualEntryBankAccountType?): FormError? {
    return if (accountType == null) {
      FormError.FieldCannotBeEmpty
    } else {
      null
    }
  }

  fun validateInputFields(
    routingNumber: String,
    routingNumberConfirmation: String,
    accountNumber: String,
    accountNumberConfirmation: String,
    accountNickname: String,
    accountType: ManualEntryBankAccountType?,
  ): FormValidationResult {
    // Only the nickname is trimmed, and it is both validated and stored trimmed, while a stray
    // space in a number fails its digit check.
    val nickname = accountNickname.trim()
    val routingErrors = validateRoutingNumber(routingNumber, routingNumberConfirmation)
    val accountErrors = validateAccountNumbers(accountNumber, accountNumberConfirmation)
    val nicknameError = validateNickname(nickname)
    val accountTypeError = validateAccountType(accountType)

    return if (
      !routingErrors.hasErrors &&
      !accountErrors.hasErrors &&
      nicknameError == null &&
      accountTypeError == null
    ) {
      FormValidationResult.Valid(
        ExternalPaymentMethodForm(
          routingNumber = routingNumber,
          accountNumber = accountNumber,
          accountNickname = nickname,
          accountType = accountType!!,
        ),
      )
    } else {
      // Fields that passed are carried as null errors.
      FormValidationResult.Invalid(
        FormErrors(
          routingNumber = routingErrors.routingNumber,
          routingNumberConfirmation = routingErrors.confirmRoutingNumber,
          accountNumber = accountErrors.accountNumber,
          accountNumberConfirmation = accountErrors.accountNumberConfirmation,
          nickname = nicknameError,
          accountType = accountTypeError,
        ),
      )
    }
  }

  const val VALID_ROUTING_NUMBER_LENGTH = 9
  const val MAX_ACCOUNT_NUMBER_LENGTH = 17
}
