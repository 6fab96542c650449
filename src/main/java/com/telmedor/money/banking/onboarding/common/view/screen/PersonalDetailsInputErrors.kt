/*
 * Pairs field errors; a null field means that input passed.
 */
package com.telmedor.money.banking.onboarding.common.view.screen

internal data class PersonalDetailsInputErrors(
    val occupationCategory: PersonalDetailsInputError?,
    val phoneNumber: PersonalDetailsInputError?
)
