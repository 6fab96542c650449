/*
 * Declares the profile data operations as flows, each wrapping its result in RepoResource. Reads
 * emit the generated query Data types, while most updates emit only a Boolean. SMS enrollment
 * differs: both its read and its update emit the phone number field list.
 */
package com.telmedor.money.profile.model

import com.telmedor.android.personalinfo.data.EmergencyContact
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.CashReserveBankDocumentsQuery
import com.telmedor.money.data.service.ContactDetailsQuery
import com.telmedor.money.data.service.JobAndPayQuery
import com.telmedor.money.data.service.ProfileManagementQuery
import com.telmedor.money.data.service.fragment.UserPhoneNumberFields
import com.telmedor.ui.forms.address.AddressInfo
import kotlinx.coroutines.flow.Flow

interface ProfileRepository {

    fun getProfileInfo(): Flow<RepoResource<ProfileManagementQuery.Data>>

    fun updatePersonalPhone(
        phone: String,
    ): Flow<RepoResource<Boolean>>

    fun updateNameAndPronoun(
        name: String,
        pronoun: String,
    ): Flow<RepoResource<Boolean>>

    fun updateBirthday(
        dob: String,
        mustShare: Boolean,
    ): Flow<RepoResource<Boolean>>

    /**
     * The address is nullable, so implementations must handle a missing address.
     */
    fun updateHomeAddress(address: AddressInfo?): Flow<RepoResource<Boolean>>

    fun deleteHomeAddress(fromDate: String): Flow<RepoResource<Boolean>>

    fun updateEmergencyContact(contact: EmergencyContact): Flow<RepoResource<Boolean>>

    fun requestPreChatOptions(): Flow<RepoResource<ContactDetailsQuery.Data>>

    fun fetchBankDocuments(): Flow<RepoResource<CashReserveBankDocumentsQuery.Data>>

    fun queryJobAndPay(): Flow<RepoResource<JobAndPayQuery.Data>>

    fun querySMSEnrollment(): Flow<RepoResource<List<UserPhoneNumberFields>>>

    /**
     * Messages and promos each take their own phone number and on/off flag, and the result has the
     * same list type as querySMSEnrollment.
     */
    fun updateSMSEnrollment(
        phoneNumberMessages: String,
        smsNotifications: Boolean,
        phoneNumberPromos: String,
        smsPromos: Boolean,
    ): Flow<RepoResource<List<UserPhoneNumberFields>>>
}
