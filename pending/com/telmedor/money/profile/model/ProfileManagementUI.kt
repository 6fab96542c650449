package com.telmedor.money.profile.model

import com.telmedor.android.model.auth.ui.EmployeeOnboardingStatus
import com.telmedor.android.personalinfo.data.EmergencyContact
import com.telmedor.profile.domain.ProfilePicture
import com.telmedor.referral.domain.ReferralData
import com.telmedor.ui.forms.address.AddressInfo
import org.joda.time.LocalDate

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
    // Matches by prefix and returns the first hit, or -1 when no entry matches.
    return pronounsList.indexOfFirst { it.startsWith("Just use") }
  }

  /**
   * Returns the index of the text "Other (my pronouns aren't listed)" in the pronouns list.
   */
  fun pronounsListUseOtherIndex(): Int {
    // Needs an exact text match. Returns -1 when the list lacks this entry.
    return pronounsList.indexOfFirst { it == "Other (my pronouns aren't listed)" }
  }

  /**
   * Returns the index of the selected pronoun in the pronouns list, falling back to the
   * "Just use" or "Other" entry when the pronoun isn't listed.
   */
  fun getSelectedPronounListIndex(pronoun: String): Int {
    // An exact match wins first, so a listed "Just use" entry keeps its own index. Any unlisted
    // value, for example a free-text pronoun not in the list, goes to the "Other" entry.
    return pronounsList.indexOf(pronoun).let {
      when {
        it >= 0 -> it
        // An empty pronoun is treated like "Just use" and selects the legal-name entry. This can
        // still be -1 if the list has no such entry.
        pronoun.isEmpty() || pronoun.contains("Just use") -> pronounsListUseLegalNameIndex()
        else -> pronounsListUseOtherIndex()
      }
    }
  }
}
