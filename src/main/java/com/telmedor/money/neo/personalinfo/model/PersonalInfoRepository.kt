/*
 * Declares the personal-info operations an implementation must provide: a pronoun list query, a
 * suspend fetch of the details query data, and updates for name, birth date, legal sex, home
 * address, phone, text enrollment, social security number, employment eligibility and emergency
 * contact. The query and these updates return flows of nullable RepoResource values for callers to
 * collect. Only the onboarding draft save and the preferred name and pronouns update are suspend
 * calls returning Result, so callers await those instead.
 */
package com.telmedor.money.neo.personalinfo.model

import com.telmedor.android.model.EligibilityInfo
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.NEOPersonalInfoDetailsQuery
import com.telmedor.money.neo.personalinfo.data.LegalSex
import com.telmedor.ui.forms.address.AddressInfo
import kotlinx.coroutines.flow.Flow

internal interface PersonalInfoRepository {

    fun queryPredefinedPronouns(): Flow<RepoResource<List<String>>?>

    suspend fun fetchNEOPersonalInfoDetails(): Result<NEOPersonalInfoDetailsQuery.Data>

    fun updateEmployeeFullName(
        legalFirstName: String,
        preferredFirstName: String,
        middleInitial: String,
        lastName: String,
        otherLastNames: String,
        pronouns: String?
    ): Flow<RepoResource<Boolean>?>

    fun updateEmployeeDOB(
        birthday: String,
        exposeDOB: Boolean
    ): Flow<RepoResource<Boolean>?>

    fun updateEmployeeLegalSex(legalSex: LegalSex): Flow<RepoResource<Boolean>?>

    fun updateEmployeeHomeAddress(address: AddressInfo): Flow<RepoResource<Boolean>?>

    fun updateEmployeePhoneNumber(
        exposePhoneNumber: Boolean,
        phoneNumber: String
    ): Flow<RepoResource<Boolean>?>

    fun updateTextMessagesEnrollment(
        phoneNumber: String,
        enroll: Boolean
    ): Flow<RepoResource<Boolean>?>

    fun updateEmployeeSocialSecurityNumber(socialSecurityNumber: String): Flow<RepoResource<Boolean>?>

    fun updateEmploymentEligibility(info: EligibilityInfo): Flow<RepoResource<Boolean>?>

    /**
     * The default of false for notifyIfArrestedOrDetained applies to every implementation, since
     * Kotlin does not let overriding members declare their own default values.
     */
    fun updateEmployeeEmergencyContact(
        name: String,
        relationship: String,
        phoneNumber: String,
        email: String,
        notifyIfArrestedOrDetained: Boolean = false,
    ): Flow<RepoResource<Boolean>?>

    suspend fun saveCashAccountOnboardingDraft(
        occupationCategoryCode: String?,
        mailingAddressSameAsHome: Boolean
    ): Result<Boolean>

    suspend fun updateEmployeePreferredNameAndPronouns(
        preferredFirstName: String?,
        pronouns: String?
    ): Result<Boolean>
}
