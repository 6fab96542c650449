/*
 * Turns a ProfileManagementQuery response into a flat ProfileManagementUI snapshot for a profile
 * screen, and gives that snapshot helpers for finding pronoun options. The toProfileManagementUI
 * extension reads employee, currentUser, wallet and predefinedPronouns, puts empty text in place
 * of missing strings and false in place of missing flags, parses dates leniently and builds the
 * address list. It gets the onboarding state from determineOnboardingStatus. The pronoun index
 * helpers depend on pronounsList holding the exact "Other (my pronouns aren't listed)" text, which
 * the mapper appends when the query supplies its own pronouns.
 */
package com.telmedor.money.profile.model

import com.telmedor.android.model.auth.ui.EmployeeOnboardingStatus
import com.telmedor.android.personalinfo.data.EmergencyContact
import com.telmedor.profile.domain.ProfilePicture
import com.telmedor.referral.domain.ReferralData
import com.telmedor.ui.forms.address.AddressInfo
import org.joda.time.LocalDate
import com.telmedor.android.model.auth.ui.commonToOnboardingStatus
import com.telmedor.android.pronouns.PredefinedPronouns
import com.telmedor.foundation.util.extensions.format
import com.telmedor.foundation.util.extensions.toDate
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessOfferingEnrollmentStatus
import com.telmedor.money.data.service.ProfileManagementQuery
import com.telmedor.ui.extensions.nullIfEmpty
import com.telmedor.ui.forms.address.AddressType

/**
 * Optional fields default to null, and the two allowance lists default to empty. allHomeAddresses
 * holds dated entries in the order the mapper sorts them, while homeAddress is a separate undated
 * value.
 */
data class ProfileManagementUI(
  val legalFullName: String,
  val preferredFirstName: String? = null,
  val lastName: String? = null,
  val pronouns: String? = null,
  val personalEmail: String? = null,
  val workEmail: String? = null,
  val personalPhoneNumber: String? = null,
  val isTwoFAActive: Boolean,
  val twoFAPhoneNumber: String? = null,
  val jobTitle: String? = null,
  val companyName: String? = null,
  val birthday: LocalDate? = null,
  val shareBirthday: Boolean,
  val canUpdateBirthday: Boolean,
  val ssn: String,
  val startDate: String,
  val allHomeAddresses: List<AddressInfo>,
  val homeAddress: AddressInfo? = null,
  val emergencyContact: EmergencyContact,
  val workAddress: AddressInfo? = null,
  val federalAllowances: List<Any>? = emptyList(),
  val stateAllowances: List<Any>? = emptyList(),
  val hasMultipleRoles: Boolean = false,
  val pronounsList: List<String>,
  val isEmployeeVerified: Boolean,
  val onboardingStatus: EmployeeOnboardingStatus,
  val isEligibleForChatCx: Boolean,
  val canViewAprilKnowledgeBase: Boolean,
  val referralData: ReferralData? = null,
  val isOnDemandPayEnrolled: Boolean,
  val profilePicture: ProfilePicture? = null,
) {

  /**
   * Returns the index of the text that starts with "Just use" in the pronouns list.
   */
  fun pronounsListUseLegalNameIndex(): Int {
    // Uses a prefix match, so an entry followed by any further text still counts. Returns -1 when
    // no entry starts with that text.
    return pronounsList.indexOfFirst { it.startsWith("Just use") }
  }

  /**
   * Returns the index of the text "Other (my pronouns aren't listed)" in the pronouns list.
   */
  fun pronounsListUseOtherIndex(): Int {
    // Uses an exact, case-sensitive match and returns -1 when the entry is absent.
    return pronounsList.indexOfFirst { it == "Other (my pronouns aren't listed)" }
  }

  /**
   * Returns the index of the selected pronoun in the pronouns list, falling back to the
   * "Just use" or "Other" entry when the pronoun isn't listed.
   */
  fun getSelectedPronounListIndex(pronoun: String): Int {
    // An exact match wins. For example, with the list ["He/him", "Just use Ana", "Other (my
    // pronouns aren't listed)"], "He/him" gives 0, "" gives 1 and "Ze/zir" gives 2. The result is
    // -1 if the chosen fallback entry is absent.
    return pronounsList.indexOf(pronoun).let {
      when {
        it >= 0 -> it
        pronoun.isEmpty() || pronoun.contains("Just use") -> pronounsListUseLegalNameIndex()
        else -> pronounsListUseOtherIndex()
      }
    }
  }
}

/**
 * Never fails on absent parts of the response. A null employee yields empty legalFullName,
 * lastName and ssn, and false flags.
 */
fun ProfileManagementQuery.Data.toProfileManagementUI(): ProfileManagementUI {
    // A malformed birthday is caught by runCatching and becomes null. startDate is formatted as
    // MM/dd/yyyy, or is empty text when hiredAt is missing. hasMultipleRoles needs more than one
    // switchable role. The default pronoun list receives the first space-separated token of the
    // legal name.
    return ProfileManagementUI(
        legalFullName = employee?.legalFullName ?: "",
        preferredFirstName = employee?.preferredFirstName,
        lastName = employee?.lastName ?: "",
        pronouns = employee?.pronouns,
        personalEmail = currentUser?.email,
        workEmail = employee?.workEmail?.email,
        personalPhoneNumber = employee?.phoneNumber,
        isTwoFAActive = currentUser?.secondFactorActive ?: false,
        twoFAPhoneNumber = currentUser?.secondFactorMobile,
        jobTitle = employee?.currentTitle,
        companyName = employee?.userRole?.company?.tradeOrLegalName,
        birthday = (employee?.birthday as? String)?.let { runCatching { LocalDate.parse(it) }.getOrNull() },
        shareBirthday = employee?.exposeBirthday ?: false,
        canUpdateBirthday = employee?.canEmployeeUpdateBirthday == true,
        ssn = employee?.hiddenSsn ?: "",
        startDate = (employee?.currentEmployment?.hiredAt as? String)?.toDate().format("MM/dd/yyyy") ?: "",
        allHomeAddresses = employee?.allDatedHomeAddresses?.map {
            // Each dated home address turns an empty street2 into null and parses effectiveFrom
            // leniently. The list is then sorted by descending AddressType, which follows the
            // enum's declaration order. The sort is stable, so entries of the same type keep the
            // query's order.
            AddressInfo(
                street1 = it.homeAddressDetails.address.addressDetails.street1 ?: "",
                street2 = it.homeAddressDetails.address.addressDetails.street2?.nullIfEmpty(),
                city = it.homeAddressDetails.address.addressDetails.city ?: "",
                state = it.homeAddressDetails.address.addressDetails.state ?: "",
                zip = it.homeAddressDetails.address.addressDetails.zip ?: "",
                effectiveFrom = (it.homeAddressDetails.effectiveFrom as? String)?.let { runCatching { LocalDate.parse(it) }.getOrNull() },
                type = when {
                    // This check must come before the editable-only branch. Otherwise an address
                    // that is both deletable and editable would be labelled current.
                    it.homeAddressDetails.deletable && it.homeAddressDetails.editable -> AddressType.FUTURE_ADDRESS
                    // An address that is neither editable nor deletable, or only deletable, falls
                    // through to PREVIOUS_ADDRESS.
                    it.homeAddressDetails.editable -> AddressType.CURRENT_ADDRESS
                    else -> AddressType.PREVIOUS_ADDRESS
                },
            )
        }?.sortedByDescending { it.type } ?: emptyList(),
        homeAddress = employee?.homeAddress?.let {
            // The undated home address carries no effectiveFrom or type, and passes street2
            // through without turning empty text into null.
            AddressInfo(
                street1 = it.street1 ?: "",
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
            notifyIfArrestedOrDetained = employee?.emergencyContact?.notifyIfArrestedOrDetained,
        ),
        workAddress = employee?.workAddress?.let {
            // Built the same way as homeAddress, and stays null when the employee has no work
            // address.
            AddressInfo(
                street1 = it.street1 ?: "",
                street2 = it.street2,
                city = it.city ?: "",
                state = it.state ?: "",
                zip = it.zip ?: "",
            )
        },
        hasMultipleRoles = (currentUser?.switchableRoles?.size ?: 0) > 1,
        pronounsList = if (predefinedPronouns.isNotEmpty()) predefinedPronouns.toMutableList()
            .apply { add("Other (my pronouns aren't listed)") }.toList()
          else PredefinedPronouns.getDefaultPronouns(employee?.legalFullName?.split(" ")?.firstOrNull()),
        isEmployeeVerified = employee?.isVerified ?: false,
        onboardingStatus = determineOnboardingStatus(),
        isEligibleForChatCx = wallet?.user?.isEligibleForChatCx ?: false,
        canViewAprilKnowledgeBase = employee?.taxOptimization?.canViewAprilKnowledgeBase ?: false,
        isOnDemandPayEnrolled = EarnedWageAccessOfferingEnrollmentStatus.from(
            wallet?.user?.offerings?.earnedWageAccess?.status,
        ) == EarnedWageAccessOfferingEnrollmentStatus.ENROLLED,
        profilePicture = employee?.profilePicture?.profilePictureFragment?.let { ProfilePicture.from(it) },
    )
}

/**
 * Reads the onboarding status from userRoleOnboarder. A missing employee or onboarder passes null
 * to commonToOnboardingStatus.
 */
fun ProfileManagementQuery.Data.determineOnboardingStatus(): EmployeeOnboardingStatus {
    val onboarderBoardingStatusType = this.employee?.userRoleOnboarder?.onboardingStatus
    return commonToOnboardingStatus(onboarderBoardingStatusType)
}
