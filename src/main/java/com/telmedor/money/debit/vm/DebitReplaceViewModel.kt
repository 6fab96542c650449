/*
 * Drives a debit card replacement flow. It fetches the member's card, the replacement mailing
 * address with the expected arrival window and renewal eligibility, and it sends lock and reissue
 * requests. Each request method launches a coroutine, raises the pending flag and runs a
 * repository flow. It unwraps each emission with handleResource and pushes the outcome into a
 * LiveData or the debitCard StateFlow for the screen to observe. Failures that carry a user
 * message go out through _error. The card fetch starts on construction, and everything else runs
 * only when the screen calls it.
 */
package com.telmedor.money.debit.vm

import com.telmedor.money.data.service.CardReplacementAddressQuery
import com.telmedor.ui.extensions.nullIfEmpty
import com.telmedor.ui.forms.address.AddressInfo
import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.toResult
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerDebitAccountCard
import com.telmedor.money.banking.domain.useCase.accounts.GetInternalSpendingAccountUseCase
import com.telmedor.money.debit.analytics.DebitAnalytics
import com.telmedor.money.debit.model.DebitRepository
import com.telmedor.money.debit.model.ReplaceReason
import com.telmedor.money.debit.model.toDebitCardReissueReason
import com.telmedor.money.debitCard.model.DebitCardRepository
import com.telmedor.money.debitCard.model.RenewalEligibility
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

/**
 * Maps a home address from the replacement-address query into the form model; street2 goes through
 * nullIfEmpty while the other fields copy straight across.
 */
internal fun CardReplacementAddressQuery.HomeAddress.toAddressInfo(): AddressInfo {
    return AddressInfo(
        street1 = street1,
        street2 = street2.nullIfEmpty(),
        city = city,
        state = state,
        zip = zip,
    )
}

/**
 * Same mapping as the home-address version, applied to the mailing address, which requestAddress
 * tries first.
 */
internal fun CardReplacementAddressQuery.MailingAddress.toAddressInfo(): AddressInfo {
    return AddressInfo(
        street1 = street1,
        street2 = street2.nullIfEmpty(),
        city = city,
        state = state,
        zip = zip,
    )
}

/**
 * Built through injection; the application context is cast to Application for the base view model.
 */
class DebitReplaceViewModel @Inject constructor(
    @ApplicationContext context: Context,
    val analytics: DebitAnalytics,
    private val repo: DebitRepository,
    private val debitCardRepo: DebitCardRepository,
    private val dispatchers: DispatcherProvider,
    private val getSpendingAccount: GetInternalSpendingAccountUseCase
) : GustoViewModel(context.applicationContext as Application) {

    /**
     * Only ever posted true, and only when a mailing or home address was found.
     */
    private val _isAddressLoadSuccess = MutableLiveData<Boolean>()
    val isAddressLoadSuccess: LiveData<Boolean> = _isAddressLoadSuccess

    private val _address = MutableLiveData<AddressInfo>()
    val address: LiveData<AddressInfo> = _address

    /**
     * Holds the arrival window in days as "min-max"; a minimum of 5 and a maximum of 10 become
     * "5-10".
     */
    private val _expectedCardArrivalDays = MutableLiveData<String>()
    val expectedCardArrivalDays: LiveData<String> = _expectedCardArrivalDays

    /**
     * Set from reissueCard: true only when the reissue response carried a card, and false when it
     * reported one of the known failures.
     */
    private val _isReplaceSuccess = MutableLiveData<Boolean>()
    val isReplaceSuccess: LiveData<Boolean> = _isReplaceSuccess

    private val _isLockSuccess = MutableLiveData<Boolean>()
    val isLockSuccess: LiveData<Boolean> = _isLockSuccess

    private val _renewalEligibility = MutableLiveData<RenewalEligibility>()
    val renewalEligibility: LiveData<RenewalEligibility> = _renewalEligibility

    /**
     * Null means not loaded yet or reloading; otherwise it holds a success with the card or a
     * failure.
     */
    private val _debitCard = MutableStateFlow<Result<ConsumerBankingCustomerDebitAccountCard>?>(null)
    val debitCard = _debitCard.asStateFlow()

    /**
     * Clears the state before awaiting the account so observers see the reload; if toResult gives
     * null, the state stays null.
     */
    fun fetchDebitCard() = viewModelScope.launch {
        _debitCard.value = null
        _debitCard.value = getSpendingAccount().toResult()?.mapCatching {
            // A missing account or a missing card both throw here, and mapCatching turns that into
            // a failed Result instead of a crash.
            it?.card ?: error("Member does not have an account or card")
        }
    }

    init {
        fetchDebitCard()
    }

    /**
     * Runs on the default dispatcher, which is why the LiveData updates inside use postValue.
     */
    fun requestAddress(accountId: String) = viewModelScope.launch(dispatchers.default()) {
        _isRequestPending.postValue(true)

        repo.getCardReplacementAddress()
            .map {
                // A null from handleResource skips this block entirely, so that emission posts no
                // address, no arrival window and no error.
                it.handleResource()?.let { data ->
                    // Prefer the mailing address, fall back to the home address
                    (data.consumerBankingCustomer?.mailingAddress?.toAddressInfo()
                        ?: data.consumerBankingCustomer?.homeAddress?.toAddressInfo())
                        ?.also { info ->
                            _address.collect(info)
                        }
                        ?.also {
                            _isAddressLoadSuccess.postValue(true)
                        }
                        ?: _error.postValue(GustoDebitNoAddressFoundError(accountId))

                    // The arrival window is posted even when no address was found, because it
                    // reads from the program rather than the customer.
                    with (data.consumerBankingProgram.expectedDebitCardArrivalTime) {
                        _expectedCardArrivalDays.postValue("$minimumInDays-$maximumInDays")
                    }
                }
            }
            .collect()

    }

    /**
     * Maps a handled lock response to true; a null from handleResource is passed on as null, never
     * as false.
     */
    fun lockCard(cardId: String) = viewModelScope.launch(dispatchers.default()) {
        _isRequestPending.postValue(true)

        repo.lockCard(cardId)
            .map {
                it.handleResource()
                    ?.let { true }
            }
            .collect {
                _isLockSuccess.collect(it)
            }
    }

    /**
     * Unlike the other request methods, this returns Unit, so callers get no Job to cancel or
     * join.
     */
    fun getRenewalEligibility(debitAccountId: String) {
        viewModelScope.launch(dispatchers.default()) {
            _isRequestPending.postValue(true)

            debitCardRepo.fetchRenewalEligibility(debitAccountId)
                .map {
                    // Each handled eligibility value, including null, is forwarded to
                    // renewalEligibility as it arrives.
                    it.handleResource()
                }
                .collect {
                    _renewalEligibility.collect(it)
                }
        }
    }

    /**
     * Converts the screen's ReplaceReason to the repository's reissue reason and reports the
     * outcome through isReplaceSuccess and _error.
     */
    fun reissueCard(cardId: String, mailAddress: AddressInfo, replaceReason: ReplaceReason) = viewModelScope.launch(dispatchers.default()) {
        _isRequestPending.postValue(true)
        debitCardRepo.reissueDebitCard(cardId, mailAddress, replaceReason.toDebitCardReissueReason())
            .map {
                // Branches are checked in order and the first match wins; a success object whose
                // card is null falls through to the failure checks.
                it.handleResource()?.let { data ->
                    when {
                        data.onReissueDebitCardSuccess?.card != null -> {
                            true
                        }
                        data.onReissueDebitCardAlreadyReissued != null -> {
                            false.also {
                                // Each known failure posts its user-facing message wrapped in a
                                // plain Throwable and yields false.
                                _error.postValue(Throwable(data.onReissueDebitCardAlreadyReissued?.consumerBankingUserErrorFields?.message))
                            }
                        }
                        data.onReissueDebitCardFailed != null -> {
                            false.also {
                                _error.postValue(Throwable(data.onReissueDebitCardFailed?.consumerBankingUserErrorFields?.message))
                            }
                        }
                        data.onReissueDebitCardIneligibleRenewalStatus != null -> {
                            false.also {
                                _error.postValue(Throwable(data.onReissueDebitCardIneligibleRenewalStatus?.consumerBankingUserErrorFields?.message))
                            }
                        }
                        data.onReissueDebitCardNotInRenewalPeriod != null -> {
                            false.also {
                                _error.postValue(Throwable(data.onReissueDebitCardNotInRenewalPeriod?.consumerBankingUserErrorFields?.message))
                            }
                        }
                        data.onConsumerBankingUserError != null -> {
                            false.also {
                                _error.postValue(Throwable(data.onConsumerBankingUserError!!.consumerBankingUserErrorFields.message))
                            }
                        }
                        else -> null
                    }
                }
            }
            .collect {
                // An unrecognised response yields null and is dropped here, leaving
                // isReplaceSuccess unchanged.
                it?.run {
                    _isReplaceSuccess.collect(it)
                }
            }
    }
}
