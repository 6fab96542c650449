/*
 * Turns GraphQL queries and mutations for debit cards, direct deposit and auto-funding into cold
 * Flows of RepoResource. Each method builds an operation, calls apolloService.query or mutate, and
 * splits the result into status code, data and error. It then either emits a SuccessResource or
 * throws a DebitCardError. Every flow switches its upstream work to the IO dispatcher with flowOn,
 * and a trailing catch turns any thrown error into an ErrorResource, so collectors see failures as
 * values, not exceptions. downloadAgreement instead adapts a callback-based file download through
 * callbackFlow, and no request is sent until a flow is collected.
 */
package com.telmedor.money.debitCard.model

import com.apollographql.apollo.api.Optional
import com.telmedor.android.createThrowable
import com.telmedor.android.tools.FileDownloader
import com.telmedor.android.tools.GustoFileViewer
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloCachePolicy
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.helpers.AssetScaleProvider
import com.telmedor.money.data.service.ActivateConsumerBankingCardMutation
import com.telmedor.money.data.service.AutoSavingsInfoQuery
import com.telmedor.money.data.service.CurrentDirectDepositQuery
import com.telmedor.money.data.service.DebitAutoFundSuggestionsQuery
import com.telmedor.money.data.service.DebitCardDetailsQuery
import com.telmedor.money.data.service.DebitCardMailingDetailsQuery
import com.telmedor.money.data.service.DebitCardRenewalEligibilityQuery
import com.telmedor.money.data.service.DigitalWalletInformationQuery
import com.telmedor.money.data.service.GenerateEmployeeDirectDepositAuthorizationFormMutation
import com.telmedor.money.data.service.GenerateEmployeeDirectDepositAuthorizationFormUrlMutation
import com.telmedor.money.data.service.ReissueDebitCardMutation
import com.telmedor.money.data.service.ResetConsumerBankingCardPinMutation
import com.telmedor.money.data.service.SaveAutoFundAmountForSpendMutation
import com.telmedor.money.data.service.SendEntirePaycheckToAccountMutation
import com.telmedor.money.data.service.SwitchToDirectDepositWithSpendingAccountMutation
import com.telmedor.money.data.service.SwitchToDirectDepositWithSpendingAccountV2Mutation
import com.telmedor.money.data.service.type.ActivateConsumerBankingCardInput
import com.telmedor.money.data.service.type.DebitCardReissueReason
import com.telmedor.money.data.service.type.DebitCardStatusType
import com.telmedor.money.data.service.type.DirectDepositAuthorizationSigningInput
import com.telmedor.money.data.service.type.ReissueDebitCardInput
import com.telmedor.money.data.service.type.ResetConsumerBankingCardPinInput
import com.telmedor.money.data.service.type.SaveAutoFundAmountForSpendInput
import com.telmedor.money.data.service.type.SendEntirePaycheckToAccountInput
import com.telmedor.money.data.service.type.SwitchToDirectDepositWithSpendingAccountInput
import com.telmedor.money.data.service.type.SwitchToDirectDepositWithSpendingAccountV2Input
import com.telmedor.money.debitCard.errors.DebitCardError
import com.telmedor.ui.forms.address.AddressInfo
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * All dependencies are constructor-injected and held in read-only properties, so one instance can
 * serve any number of concurrent collectors.
 */
class NetworkDebitCardRepository @Inject constructor(
    private val fileDownloader: FileDownloader,
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider,
    override val remoteAssetScaleProvider: AssetScaleProvider
) : DebitCardRepository {

    /**
     * Emits true only when the returned card's status is VERIFIED. Any other status, or a missing
     * card, emits false instead of failing. Because catch sits after flowOn, it handles exceptions
     * thrown on the IO dispatcher and emits the ErrorResource in the collector's context.
     */
    override fun activateCard(cardId: String, last4: String, pin: String?): Flow<RepoResource<Boolean>> = flow<RepoResource<Boolean>> {
        // presentIfNotNull turns a null pin into Optional.Absent, so the field is left out of the
        // input instead of being sent as an explicit null.
        val (statusCode, data, error) = apolloService.mutate(
            ActivateConsumerBankingCardMutation(
                ActivateConsumerBankingCardInput(
                    Optional.presentIfNotNull(cardId),
                    last4,
                    Optional.presentIfNotNull(pin)
                )
            )
        )

        // If both data and error are null, the flow completes without emitting anything, so the
        // collector gets neither success nor error. Several methods below share this shape.
        if (data == null) {
            if (error != null) {
                throw DebitCardError("Card could not be activated", exception = error, responseCode = statusCode)
            }
        } else {
            // Only the first payload error is examined. If it carries no
            // consumerBankingErrorFields message, execution falls through to the status check and
            // may still emit a result.
            data.activateConsumerBankingCard?.errors?.firstOrNull()?.let {
                val configText = it.consumerBankingErrorFields?.message
                // Payload errors have no HTTP status of their own, so 400 is used as the response
                // code.
                if (configText != null) {
                    // Errors reported in the payload are treated as a bad request
                    throw DebitCardError(configText, exception = createThrowable(configText, null, null), responseCode = 400)
                }
            }

            val cardStatus = data.activateConsumerBankingCard?.card?.status
            // For example, a card returned with status VERIFIED yields SuccessResource(true), and
            // one with any other status yields SuccessResource(false).
            val isSuccess = cardStatus == DebitCardStatusType.VERIFIED
            emit(SuccessResource(isSuccess))
        }
    }
        .flowOn(dispatchers.io())
        .catch { emit(ErrorResource(it)) }

    /**
     * Emits the whole generated Data object unchanged, leaving the caller to walk the nested
     * fields.
     */
    override fun fetchMailingAddress(accountId: String): Flow<RepoResource<DebitCardMailingDetailsQuery.Data>> = flow<RepoResource<DebitCardMailingDetailsQuery.Data>> {
        val (statusCode, data, error) = apolloService.query(DebitCardMailingDetailsQuery(accountId))
        if (data == null) {
            if (error != null) {
                throw DebitCardError("Failed to query mailing details", exception = error, responseCode = statusCode)
            }
        } else {
            emit(SuccessResource(data))
        }
    }
        .flowOn(dispatchers.io())
        .catch { emit(ErrorResource(it)) }

    override fun fetchSuggestedAutofundAmounts(): Flow<RepoResource<DebitAutoFundSuggestionsQuery.Data>> = flow<RepoResource<DebitAutoFundSuggestionsQuery.Data>> {
        // This is the only call here that passes an explicit cachePolicy. The other queries rely
        // on apolloService's default.
        val (statusCode, data, error) = apolloService.query(
            DebitAutoFundSuggestionsQuery(),
            cachePolicy = ApolloCachePolicy.NETWORK_FIRST
        )
        if (data == null) {
            if (error != null) {
                throw DebitCardError("Failed to query suggested auto fund amounts", exception = error, responseCode = statusCode)
            }
        } else {
            emit(SuccessResource(data))
        }
    }
        .flowOn(dispatchers.io())
        .catch { emit(ErrorResource(it)) }

    /**
     * The amount is passed to the input as the given Double, with no rounding or range check here.
     */
    override fun saveAutofundAmount(accountId: String, autofundAmount: Double): Flow<RepoResource<Boolean>> = flow<RepoResource<Boolean>> {
        val (statusCode, data, error) = apolloService.mutate(SaveAutoFundAmountForSpendMutation(SaveAutoFundAmountForSpendInput(accountId, autofundAmount)))
        if (data == null) {
            if (error != null) {
                throw DebitCardError("Mutation to save autofund amount failed", exception = error, responseCode = statusCode)
            }
        } else {
            // Only the first payload error's bankingBridgeErrorFields message triggers a failure.
            // In this branch error may be null, so the DebitCardError can carry no cause.
            data.saveAutoFundAmountForSpend?.errors?.firstOrNull()?.bankingBridgeErrorFields?.message?.let {
                throw DebitCardError(it, exception = error, responseCode = statusCode)
            }
            // Success is reported as true whenever no such message is present, whatever else the
            // payload holds.
            emit(SuccessResource(true))
        }
    }
        .flowOn(dispatchers.io())
        .catch { emit(ErrorResource(it)) }

    /**
     * Same flow as saveAutofundAmount: a transport failure or a payload error message becomes an
     * ErrorResource, and anything else becomes SuccessResource(true).
     */
    override fun sendEntirePaycheck(accountId: String): Flow<RepoResource<Boolean>> = flow<RepoResource<Boolean>> {
        val (statusCode, data, error) = apolloService.mutate(SendEntirePaycheckToAccountMutation(SendEntirePaycheckToAccountInput(accountId)))
        if (data == null) {
            if (error != null) {
                throw DebitCardError("Mutation to send entire paycheck failed", exception = error, responseCode = statusCode)
            }
        } else {
            data.sendEntirePaycheckToAccount?.errors?.firstOrNull()?.bankingBridgeErrorFields?.message?.let {
                throw DebitCardError(it, exception = error, responseCode = statusCode)
            }
            emit(SuccessResource(true))
        }
    }
        .flowOn(dispatchers.io())
        .catch { emit(ErrorResource(it)) }

    /**
     * Follows the same success and error rules as sendEntirePaycheck, against the V1 switch
     * mutation.
     */
    override fun switchToDirectDeposit(accountId: String): Flow<RepoResource<Boolean>> = flow<RepoResource<Boolean>> {
        val (statusCode, data, error) = apolloService.mutate(SwitchToDirectDepositWithSpendingAccountMutation(SwitchToDirectDepositWithSpendingAccountInput(accountId)))
        if (data == null) {
            if (error != null) {
                throw DebitCardError("Mutation to switch to direct deposit failed", exception = error, responseCode = statusCode)
            }
        } else {
            data.switchToDirectDepositWithSpendingAccount?.errors?.firstOrNull()?.bankingBridgeErrorFields?.message?.let {
                throw DebitCardError(it, exception = error, responseCode = statusCode)
            }
            emit(SuccessResource(true))
        }
    }
        .flowOn(dispatchers.io())
        .catch { emit(ErrorResource(it)) }

    /**
     * The signing input is attached only when formUuid and signatureText are both non-null. If
     * either one is null, no signature is sent.
     */
    override fun switchToDirectDepositV2(accountId: String, formUuid: String?, signatureText: String?): Flow<RepoResource<Boolean>> = flow<RepoResource<Boolean>> {
        val (statusCode, data, error) = apolloService.mutate(
            SwitchToDirectDepositWithSpendingAccountV2Mutation(
                SwitchToDirectDepositWithSpendingAccountV2Input(
                    accountId,
                    if (formUuid != null && signatureText != null) {
                        Optional.present(DirectDepositAuthorizationSigningInput(formUuid, signatureText))
                    } else {
                        // presentIfNotNull(null) yields Optional.Absent, so the signing field is
                        // omitted from the request rather than set to null.
                        Optional.presentIfNotNull(null)
                    }
                )
            )
        )
        if (data == null) {
            if (error != null) {
                // Uses the transport error's own message when it has one and falls back to the
                // fixed text otherwise. The three direct-deposit form methods below do the same.
                throw DebitCardError(error.message ?: "Mutation to switch to direct deposit failed", exception = error, responseCode = statusCode)
            }
        } else {
            data.switchToDirectDepositWithSpendingAccountV2?.errors?.firstOrNull()?.bankingBridgeErrorFields?.message?.let {
                throw DebitCardError(it, exception = error, responseCode = statusCode)
            }
            emit(SuccessResource(true))
        }
    }
        .flowOn(dispatchers.io())
        .catch { emit(ErrorResource(it)) }

    /**
     * Emits the raw query Data for the current direct deposit form. It follows the same pattern as
     * fetchMailingAddress, apart from the message fallback.
     */
    override fun getCurrentDirectDepositForm(): Flow<RepoResource<CurrentDirectDepositQuery.Data>> = flow<RepoResource<CurrentDirectDepositQuery.Data>> {
        val (statusCode, data, error) = apolloService.query(CurrentDirectDepositQuery())
        if (data == null) {
            if (error != null) {
                throw DebitCardError(error.message ?: "Current direct deposit form could not be fetched", exception = error, responseCode = statusCode)
            }
        } else {
            emit(SuccessResource(data))
        }
    }
        .flowOn(dispatchers.io())
        .catch { emit(ErrorResource(it)) }

    /**
     * Has no input. The mutation's Data is emitted unchanged, so callers read the generated form
     * details from it.
     */
    override fun generateDirectDepositForm(): Flow<RepoResource<GenerateEmployeeDirectDepositAuthorizationFormMutation.Data>> = flow<RepoResource<GenerateEmployeeDirectDepositAuthorizationFormMutation.Data>> {
        val (statusCode, data, error) = apolloService.mutate(GenerateEmployeeDirectDepositAuthorizationFormMutation())
        if (data == null) {
            if (error != null) {
                throw DebitCardError(error.message ?: "Direct deposit form could not be generated", exception = error, responseCode = statusCode)
            }
        } else {
            emit(SuccessResource(data))
        }
    }
        .flowOn(dispatchers.io())
        .catch { emit(ErrorResource(it)) }

    /**
     * Mirrors generateDirectDepositForm but runs the URL-generating mutation.
     */
    override fun generateDirectDepositFormUrl(): Flow<RepoResource<GenerateEmployeeDirectDepositAuthorizationFormUrlMutation.Data>> = flow<RepoResource<GenerateEmployeeDirectDepositAuthorizationFormUrlMutation.Data>> {
        val (statusCode, data, error) = apolloService.mutate(GenerateEmployeeDirectDepositAuthorizationFormUrlMutation())
        if (data == null) {
            if (error != null) {
                throw DebitCardError(error.message ?: "Direct deposit form url could not be generated", exception = error, responseCode = statusCode)
            }
        } else {
            emit(SuccessResource(data))
        }
    }
        .flowOn(dispatchers.io())
        .catch { emit(ErrorResource(it)) }

    /**
     * Bridges the downloader's completion callback into a flow. The file name comes from the URL,
     * and the request is made with useAuthentication set to false.
     */
    override fun downloadAgreement(url: String): Flow<RepoResource<File>> = callbackFlow<RepoResource<File>> {
        fileDownloader.download(
            url,
            fileName = GustoFileViewer.getFilenameFromURL(url),
            useAuthentication = false
        ) {
            // The callback's payload is read as a nullable File, and a null payload is treated as
            // failure.
            val response = it.payload as File?
            if (response != null) {
                // trySendBlocking hands the file to the channel from the callback's thread. The
                // channel is not closed after sending, so the flow stays active until the
                // collector cancels.
                trySendBlocking(SuccessResource(response))
            } else {
                // No HTTP status is available from the downloader callback, so 0 is used as the
                // response code.
                throw DebitCardError("An error occurred fetching the form. ${it.error?.message}", exception = it.error, responseCode = 0)
            }
        }
        // Suspends the producer until the channel is closed or the collector cancels. No cleanup
        // block is given, so nothing is unregistered from the downloader.
        awaitClose()
    }
        .flowOn(dispatchers.io())
        .catch { emit(ErrorResource(it)) }

    /**
     * Unlike the earlier queries, a null data always throws, even when error is also null. In that
     * case the DebitCardError has no cause, but the flow never completes silently.
     */
    override fun fetchAutoSavingsInfo(id: String): Flow<RepoResource<AutoSavingsInfoQuery.Data>> = flow<RepoResource<AutoSavingsInfoQuery.Data>> {
        val (statusCode, data, error) = apolloService.query(AutoSavingsInfoQuery(id))
        if (data == null) {
            throw DebitCardError("Auto savings info could not be fetched", exception = error, responseCode = statusCode)
        }
        emit(SuccessResource(data))
    }
        .flowOn(dispatchers.io())
        .catch { emit(ErrorResource(it)) }

    /**
     * Follows the same null-data rule as fetchAutoSavingsInfo, so every collection ends in either
     * a success or an ErrorResource.
     */
    override fun fetchDigitalWalletInformation(debitAccountId: String): Flow<RepoResource<DigitalWalletInformationQuery.Data>> = flow<RepoResource<DigitalWalletInformationQuery.Data>> {
        val (statusCode, data, error) = apolloService.query(DigitalWalletInformationQuery(debitAccountId))
        if (data == null) {
            throw DebitCardError("Digital wallet information could not be fetched", exception = error, responseCode = statusCode)
        }
        emit(SuccessResource(data))
    }
        .flowOn(dispatchers.io())
        .catch { emit(ErrorResource(it)) }

    /**
     * Follows the same null-data rule as fetchAutoSavingsInfo and emits the whole details Data.
     */
    override fun fetchDebitCardDetails(accountId: String): Flow<RepoResource<DebitCardDetailsQuery.Data>> = flow<RepoResource<DebitCardDetailsQuery.Data>> {
        val (statusCode, data, error) = apolloService.query(DebitCardDetailsQuery(accountId))
        if (data == null) {
            throw DebitCardError("Debit card details could not be fetched", exception = error, responseCode = statusCode)
        }
        emit(SuccessResource(data))
    }
        .flowOn(dispatchers.io())
        .catch { emit(ErrorResource(it)) }

    override fun resetPin(cardId: String, newPin: String): Flow<RepoResource<ResetConsumerBankingCardPinMutation.Data>> = flow<RepoResource<ResetConsumerBankingCardPinMutation.Data>> {
        val (statusCode, data, error) = apolloService.mutate(ResetConsumerBankingCardPinMutation(ResetConsumerBankingCardPinInput(cardId, newPin)))
        // The transport error is checked before data, so a response carrying both partial data and
        // an error is reported as a failure. If both are null, nothing is emitted.
        if (error != null) {
            throw DebitCardError("Pin could not be reset", exception = error, responseCode = statusCode)
        }
        if (data != null) {
            // The first payload error's consumerBankingErrorFields message is raised with code
            // 400, matching activateCard. Otherwise the full mutation Data is emitted.
            val configText = data.resetConsumerBankingCardPin?.errors?.firstOrNull()?.consumerBankingErrorFields?.message
            if (configText != null) {
                throw DebitCardError(configText, exception = error, responseCode = 400)
            }
            emit(SuccessResource(data))
        }
    }
        .flowOn(dispatchers.io())
        .catch { emit(ErrorResource(it)) }

    /**
     * The address form model is converted with toMailingAddressInput before being sent, together
     * with the card id and the reissue reason.
     */
    override fun reissueDebitCard(cardId: String, mailAddress: AddressInfo, reason: DebitCardReissueReason): Flow<RepoResource<ReissueDebitCardMutation.ReissueDebitCard>> = flow<RepoResource<ReissueDebitCardMutation.ReissueDebitCard>> {
        val (statusCode, data, error) = apolloService.mutate(
            ReissueDebitCardMutation(
                ReissueDebitCardInput(
                    cardId,
                    mailAddress.toMailingAddressInput(),
                    reason
                )
            )
        )
        if (data == null) {
            if (error != null) {
                throw DebitCardError("Debit card could not be reissued", exception = error, responseCode = statusCode)
            }
        } else {
            // Emits only the reissueDebitCard field of the payload, not the whole Data.
            emit(SuccessResource(data.reissueDebitCard))
        }
    }
        .flowOn(dispatchers.io())
        .catch { emit(ErrorResource(it)) }

    override fun fetchRenewalEligibility(accountId: String): Flow<RepoResource<RenewalEligibility>> = flow<RepoResource<RenewalEligibility>> {
        val (statusCode, data, error) = apolloService.query(DebitCardRenewalEligibilityQuery(accountId))
        if (data == null) {
            if (error != null) {
                throw DebitCardError("Renewal eligibility could not be fetched", exception = error, responseCode = statusCode)
            }
        } else {
            // Any missing link in the customer, account, debit account, card chain leaves
            // renewalEligibility null.
            val renewalEligibility = data.consumerBankingCustomer?.account?.onDebitAccount?.card?.renewalEligibility
            // Flattens the result into RenewalEligibility. For example, if the account is not a
            // debit account, the result is eligible = false with a null message and a null
            // suggestion, and no error is raised.
            val eligibility = RenewalEligibility(
                renewalEligibility?.eligible ?: false,
                renewalEligibility?.ineligibleReason?.message,
                renewalEligibility?.ineligibleReason?.suggestion
            )
            emit(SuccessResource(eligibility))
        }
    }
        .flowOn(dispatchers.io())
        .catch { emit(ErrorResource(it)) }
}
