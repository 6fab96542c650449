/*
 * Turns an EligibilityInfo into the onboarding eligibility update input, or into null when no
 * eligibility was chosen. The eligibility sets the authorization status, and a document type is
 * always sent. Whether an alien holds a foreign passport decides which fields carry the country
 * and the number.
 */
@file:JvmName("EligibilityInfoKt")

package com.telmedor.android.model

import com.apollographql.apollo.api.Optional
import com.telmedor.money.data.service.type.EmploymentEligibilityAuthorizationStatusType
import com.telmedor.money.data.service.type.EmploymentEligibilityDocumentType
import com.telmedor.money.data.service.type.UpdateOnboardingEmploymentEligibilityInput

fun EligibilityInfo.toEligibilityInput(): UpdateOnboardingEmploymentEligibilityInput? {

    // Only UNSELECTED yields null; a null eligibility passes this check, and the else branch sends
    // it as NON_CITIZEN.
    return if (eligibility != EmploymentEligibility.UNSELECTED) {

        // With a foreign passport, documentNumber goes out as passportNumber along with country;
        // otherwise it goes out as the input's documentNumber and country is dropped.
        val isForeignPassport = eligibility == EmploymentEligibility.ALIEN
                && documentType == EligibilityDocument.FOREIGN_PASSPORT

        val input = UpdateOnboardingEmploymentEligibilityInput(
            authorizationStatus = when (eligibility) {
                EmploymentEligibility.CITIZEN -> EmploymentEligibilityAuthorizationStatusType.CITIZEN
                EmploymentEligibility.PERMANENT_RESIDENT -> EmploymentEligibilityAuthorizationStatusType.PERMANENT_RESIDENT
                EmploymentEligibility.ALIEN -> EmploymentEligibilityAuthorizationStatusType.ALIEN
                else -> EmploymentEligibilityAuthorizationStatusType.NON_CITIZEN
            },
            country = Optional.presentIfNotNull(
                if (isForeignPassport) country else null
            ),
            documentNumber = Optional.presentIfNotNull(
                if (isForeignPassport) null else documentNumber
            ),
            documentType = Optional.present(
                when (documentType) {
                    // A null or UNKNOWN documentType falls to the else branch, so a document type
                    // is sent even for citizens.
                    EligibilityDocument.FOREIGN_PASSPORT -> EmploymentEligibilityDocumentType.FOREIGN_PASSPORT
                    EligibilityDocument.FORM_I94 -> EmploymentEligibilityDocumentType.FORM_I94
                    else -> EmploymentEligibilityDocumentType.USCIS_ALIEN_REGISTRATION_NUMBER
                }
            ),
            expirationDate = Optional.presentIfNotNull(
                if (eligibility == EmploymentEligibility.ALIEN) {
                    // The expiration date goes out only for ALIEN, as the LocalDate's yyyy-MM-dd
                    // text; a null date leaves the field absent.
                    expirationDate?.toString()
                } else {
                    null
                }
            ),
            passportNumber = Optional.presentIfNotNull(
                if (isForeignPassport) documentNumber else null
            )
        )

        input
    } else {
        null
    }
}
