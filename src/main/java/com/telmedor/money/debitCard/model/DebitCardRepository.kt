/*
 * Declares the debit-card data operations: card details, autofund and direct-deposit setup,
 * agreement download, digital wallet, activation, PIN reset, renewal eligibility, mailing address
 * and reissue. Each call returns a Flow of RepoResource that wraps a GraphQL Data type, a Boolean
 * success flag, a downloaded File or RenewalEligibility. The extension at the end converts the
 * address-form type into the GraphQL mailing-address input.
 */
package com.telmedor.money.debitCard.model

import com.apollographql.apollo.api.Optional
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.helpers.AssetScaleProvider
import com.telmedor.money.data.service.AutoSavingsInfoQuery
import com.telmedor.money.data.service.CurrentDirectDepositQuery
import com.telmedor.money.data.service.DebitAutoFundSuggestionsQuery
import com.telmedor.money.data.service.DebitCardDetailsQuery
import com.telmedor.money.data.service.DebitCardMailingDetailsQuery
import com.telmedor.money.data.service.DigitalWalletInformationQuery
import com.telmedor.money.data.service.GenerateEmployeeDirectDepositAuthorizationFormMutation
import com.telmedor.money.data.service.GenerateEmployeeDirectDepositAuthorizationFormUrlMutation
import com.telmedor.money.data.service.ReissueDebitCardMutation
import com.telmedor.money.data.service.ResetConsumerBankingCardPinMutation
import com.telmedor.money.data.service.type.DebitCardReissueReason
import com.telmedor.money.data.service.type.MailingAddressInput
import com.telmedor.ui.forms.address.AddressInfo
import java.io.File
import kotlinx.coroutines.flow.Flow

interface DebitCardRepository {
    val remoteAssetScaleProvider: AssetScaleProvider
    fun fetchDebitCardDetails(accountId: String): Flow<RepoResource<DebitCardDetailsQuery.Data>>

    fun saveAutofundAmount(
        accountId: String,
        autofundAmount: Double,
    ): Flow<RepoResource<Boolean>>

    fun switchToDirectDeposit(accountId: String): Flow<RepoResource<Boolean>>

    /**
     * Unlike switchToDirectDeposit, this variant also takes a form uuid and signature text, either
     * of which may be null.
     */
    fun switchToDirectDepositV2(accountId: String, formUuid: String?, signatureText: String?): Flow<RepoResource<Boolean>>

    fun sendEntirePaycheck(accountId: String): Flow<RepoResource<Boolean>>

    fun fetchSuggestedAutofundAmounts(): Flow<RepoResource<DebitAutoFundSuggestionsQuery.Data>>

    fun getCurrentDirectDepositForm(): Flow<RepoResource<CurrentDirectDepositQuery.Data>>

    fun generateDirectDepositForm(): Flow<RepoResource<GenerateEmployeeDirectDepositAuthorizationFormMutation.Data>>

    fun generateDirectDepositFormUrl(): Flow<RepoResource<GenerateEmployeeDirectDepositAuthorizationFormUrlMutation.Data>>

    /**
     * Downloads the file at the given url and emits it as a File inside the RepoResource.
     */
    fun downloadAgreement(url: String): Flow<RepoResource<File>>

    fun fetchAutoSavingsInfo(id: String): Flow<RepoResource<AutoSavingsInfoQuery.Data>>

    fun fetchDigitalWalletInformation(debitAccountId: String): Flow<RepoResource<DigitalWalletInformationQuery.Data>>

    /**
     * The pin is nullable, so callers may activate with just the card id and last four digits.
     */
    fun activateCard(cardId: String, last4: String, pin: String?): Flow<RepoResource<Boolean>>

    fun resetPin(cardId: String, newPin: String): Flow<RepoResource<ResetConsumerBankingCardPinMutation.Data>>

    fun fetchRenewalEligibility(accountId: String): Flow<RepoResource<RenewalEligibility>>

    fun fetchMailingAddress(accountId: String): Flow<RepoResource<DebitCardMailingDetailsQuery.Data>>

    /**
     * Takes the UI AddressInfo rather than the GraphQL input; toMailingAddressInput below maps one
     * to the other.
     */
    fun reissueDebitCard(
        cardId: String,
        mailAddress: AddressInfo,
        reason: DebitCardReissueReason,
    ): Flow<RepoResource<ReissueDebitCardMutation.ReissueDebitCard>>
}

/**
 * Fields are copied one for one, except street2: it is wrapped with Optional.presentIfNotNull, so
 * a null street2 becomes Optional.Absent and is left out of the request instead of being sent as
 * an explicit null.
 */
fun AddressInfo.toMailingAddressInput() = MailingAddressInput(
    city = city,
    state = state,
    street1 = street1,
    street2 = Optional.presentIfNotNull(street2),
    zip = zip,
)
