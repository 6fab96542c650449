package com.telmedor.money.profile.model

import com.telmedor.android.model.auth.ui.EmployeeOnboardingStatus
import com.telmedor.android.model.auth.ui.commonToOnboardingStatus
import com.telmedor.android.personalinfo.data.EmergencyContact
import com.telmedor.android.pronouns.PredefinedPronouns
import com.telmedor.foundation.util.extensions.format
import com.telmedor.foundation.util.extensions.toDate
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessOfferingEnrollmentStatus
import com.telmedor.money.data.service.ProfileManagementQuery
import com.telmedor.profile.domain.ProfilePicture
import com.telmedor.ui.extensions.nullIfEmpty
import com.telmedor.ui.forms.address.AddressInfo
import com.telmedor.ui.forms.address.AddressType
import org.joda.time.LocalDate

/**
 * Missing employee, user or wallet data falls back to empty strings, false or null instead of
 * failing the mapping.
 */
fun ProfileManagementQuery.Data.toProfileManagementUI(): ProfileManagementUI {
    // A non-empty server pronoun list gets an "Other" entry appended last. An empty list falls
    // back to defaults keyed on the first space-separated word of the legal name. Company
    // switching needs more than one switchable role, and a null role list counts as zero.
    return ProfileManagementUI(
        legalName = employee?.legalFullName ?: "",
        preferredFirstName = employee?.preferredFirstName,
        lastName = employee?.lastName ?: "",
        pronouns = employee?.pronouns,
        personalEmail = currentUser?.email,
        workEmail = employee?.workEmail?.email,
        phoneNumber = employee?.phoneNumber,
        isTwoFactorAuthEnabled = currentUser?.secondFactorActive ?: false,
        twoFactorAuthPhone = currentUser?.secondFactorMobile,
        role = employee?.currentTitle,
        companyName = employee?.userRole?.company?.tradeOrLegalName,
        birthDate = (employee?.birthday as? String)?.let { runCatching { LocalDate.parse(it) }.getOrNull() },
        isShareBirthdayEnabled = employee?.exposeBirthday ?: false,
        canEmployeeUpdateBirthday = employee?.canEmployeeUpdateBirthday == true,
        taxId = employee?.hiddenSsn ?: "",
        hiredAt = (employee?.currentEmployment?.hiredAt as? String)?.toDate().format("MM/dd/YYYY") ?: "",
        addressInfoList = employee?.allDatedHomeAddresses?.map {
            // An effectiveFrom that is not a string or cannot be parsed becomes null, as birthDate
            // does. The finished list is sorted by descending AddressType ordinal, so its order
            // follows that enum's declaration order, not the dates.
            AddressInfo(
                street = it.homeAddressDetails.address.addressDetails.street1 ?: "",
                street2 = it.homeAddressDetails.address.addressDetails.street2?.nullIfEmpty(),
                city = it.homeAddressDetails.address.addressDetails.city ?: "",
                state = it.homeAddressDetails.address.addressDetails.state ?: "",
                zip = it.homeAddressDetails.address.addressDetails.zip ?: "",
                effectiveFrom = (it.homeAddressDetails.effectiveFrom as? String)?.let { runCatching { LocalDate.parse(it) }.getOrNull() },
                addressType = when {
                    // A future address is both deletable and editable, so this check must come
                    // before the editable-only one. Otherwise future addresses would be tagged as
                    // current.
                    it.homeAddressDetails.deletable && it.homeAddressDetails.editable -> AddressType.FUTURE_ADDRESS
                    it.homeAddressDetails.editable -> AddressType.CURRENT_ADDRESS
                    else -> AddressType.PREVIOUS_ADDRESS
                },
            )
        }?.sortedByDescending { it.addressType } ?: emptyList(),
        currentHomeAddressInfo = employee?.homeAddress?.let {
            AddressInfo(
                street = it.street1 ?: "",
                street2 = it.street2,
                city = it.city ?: "",
                state = it.state ?: "",
                zip = it.zip ?: "",
            )
        },
        emergencyContact = EmergencyContact(
            email = employee?.emergencyContact?.email ?: "",
            name = employee?.emergencyContact?.name ?: "",
            phone = employee?.emergencyContact?.phone ?: "",
            relationship = employee?.emergencyContact?.relationship ?: "",
            isNotifyIfArrestedOrDetainedEnabled = employee?.emergencyContact?.notifyIfArrestedOrDetained,
        ),
        currentWorkAddressInfo = employee?.workAddress?.let {
            AddressInfo(
                street = it.street1 ?: "",
                street2 = it.street2,
                city = it.city ?: "",
                state = it.state ?: "",
                zip = it.zip ?: "",
            )
        },
        canSwitchCompany = (currentUser?.switchableRoles?.size ?: 0) > 1,
        availablePronouns = if (predefinedPronouns.isNotEmpty()) predefinedPronouns.toMutableList()
            .apply { add("Other (my pronouns aren't listed)") }.toList()
          else PredefinedPronouns.getDefaultPronouns(employee?.legalFullName?.split(" ")?.firstOrNull()),
        hasCompletedIdVerification = employee?.isVerified ?: false,
        onboardingStatus = determineOnboardingStatus(),
        isEligibleForChatCx = wallet?.user?.isEligibleForChatCx ?: false,
        canViewAprilKnowledgeBase = employee?.taxOptimization?.canViewAprilKnowledgeBase ?: false,
        isEarnedWageAccessEnrolled = EarnedWageAccessOfferingEnrollmentStatus.from(
            wallet?.user?.offerings?.earnedWageAccess?.status,
        ) == EarnedWageAccessOfferingEnrollmentStatus.ENROLLED,
        avatar = employee?.profilePicture?.profilePictureFragment?.let { ProfilePicture.from(it) },
    )
}

/**
 * The status is null when employee or its onboarder is absent. commonToOnboardingStatus receives
 * that null unchanged.
 */
fun ProfileManagementQuery.Data.determineOnboardingStatus(): EmployeeOnboardingStatus {
    val onboarderBoardingStatusType = this.employee?.userRoleOnboarder?.onboardingStatus
    return onboarderBoardingStatusType.commonToOnboardingStatus()
}
