/*
 * Keeps occupation category and phone number as non-null values, unlike the nullable error pair.
 */
package com.telmedor.money.banking.onboarding.common.view.screen

import com.telmedor.money.banking.domain.entities.OccupationCategory

data class PersonalDetailsValidatedInputs(
    val occupationCategory: OccupationCategory,
    val phoneNumber: String
)
