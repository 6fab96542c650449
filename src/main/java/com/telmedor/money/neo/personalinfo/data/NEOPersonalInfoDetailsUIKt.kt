/*
 * Flattens the personal-info details query result into NEOPersonalInfoDetailsUI and fills defaults
 * wherever the query left something null. The main mapper builds EmployeeInfoUI field by field. It
 * uses the helpers below for the onboarding type and both addresses, and LegalSex.from for the
 * legal sex. Many absent strings become empty strings and absent flags become false. Dates that
 * are absent or fail to parse become null.
 */
@file:JvmName("NEOPersonalInfoDetailsUIKt")

package com.telmedor.money.neo.personalinfo.data

import com.telmedor.android.model.EligibilityDocument
import com.telmedor.android.model.EligibilityInfo
import com.telmedor.android.model.EmployeeInfoUI
import com.telmedor.android.model.EmploymentEligibility
import com.telmedor.android.personalinfo.data.toEmergencyContact
import com.telmedor.money.data.service.NEOPersonalInfoDetailsQuery
import com.telmedor.money.neo.data.entities.OnboardingType
import com.telmedor.ui.forms.address.AddressInfo
import org.joda.time.LocalDate

/**
 * Shown in place of the company name when the query returns no company or a company with no name.
 */
private const val THIS_COMPANY = "this company"

/**
 * A null employee gives null names and pronouns, empty strings and false flags. A null birthday
 * becomes the text "null", which fails to parse, so runCatching turns both missing and malformed
 * dates into null. Eligibility info exists only when the employee, the onboarder role and the
 * eligibility are all present.
 */
internal fun NEOPersonalInfoDetailsQuery.Data.toNEOPersonalInfoDetailsUI() = NEOPersonalInfoDetailsUI(
    pronounsList = predefinedPronouns,
    employee = EmployeeInfoUI(
        legalFirstName = employee?.legalFirstName,
        preferredFirstName = employee?.preferredFirstName,
        middleInitial = employee?.middleInitial ?: "",
        lastName = employee?.lastName,
        otherLastNames = employee?.otherLastNames ?: "",
        pronouns = employee?.pronouns,
        hiddenSsn = employee?.hiddenSsn ?: "",
        address = employee?.homeAddress.toAddressInfo(),
        phoneNumber = employee?.phoneNumber ?: "",
        exposePhoneNumber = employee?.exposePhoneNumber ?: false,
        birthday = runCatching { LocalDate.parse(employee?.birthday.toString()) }.getOrNull(),
        exposeBirthday = employee?.exposeBirthday ?: false,
        workAddress = employee?.workAddress.toAddressInfo(),
        isWorkingFromHome = employee?.setInitialHomeAddressAsWorkAddress ?: false,
        emergencyContact = employee?.emergencyContact?.toEmergencyContact(),
        employmentEligibility = employee?.userRoleOnboarder?.employmentEligibility?.let { e ->
            EligibilityInfo(
                eligibility = e.authorizationStatus?.let { v -> EmploymentEligibility.fromString(v.rawValue) },
                country = e.country ?: "",
                documentType = e.documentType?.let { v -> EligibilityDocument.fromString(v.rawValue) },
                documentNumber = e.documentNumber ?: "",
                expirationDate = runCatching { LocalDate.parse(e.expirationDate.toString()) }.getOrNull(),
            )
        },
    ),
    showLegalSexQuestion = employee?.benefitsMember?.showSexQuestionInOnboardingFlow ?: false,
    legalSex = employee?.legalSex?.let { LegalSex.from(it) },
    companyName = company?.name ?: THIS_COMPANY,
    isOptedIntoTextMessages = currentUser?.hasOptedIntoTextMessages == true,
    onboardingType = member.toOnboardingType(),
)

/**
 * Only an explicit true for requiresOnboardingReview selects REVIEW; a null member or a null or
 * false flag falls back to INPUT.
 */
fun NEOPersonalInfoDetailsQuery.Member?.toOnboardingType(): OnboardingType {
    return if (this?.requiresOnboardingReview == true) {
        OnboardingType.REVIEW
    } else {
        OnboardingType.INPUT
    }
}

/**
 * A null address gives empty strings for every field except street2, which stays null.
 */
fun NEOPersonalInfoDetailsQuery.WorkAddress?.toAddressInfo(): AddressInfo {
    return AddressInfo(
        street1 = this?.street1 ?: "",
        street2 = this?.street2,
        city = this?.city ?: "",
        state = this?.state ?: "",
        zip = this?.zip ?: ""
    )
}

/**
 * Uses the same defaults as the WorkAddress overload.
 */
fun NEOPersonalInfoDetailsQuery.HomeAddress?.toAddressInfo(): AddressInfo {
    return AddressInfo(
        street1 = this?.street1 ?: "",
        street2 = this?.street2,
        city = this?.city ?: "",
        state = this?.state ?: "",
        zip = this?.zip ?: ""
    )
}
