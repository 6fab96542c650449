/*
 * Builds a BankingTransfersViewModel for one entry account and transfer direction by wiring each
 * use case to a freshly made repository. All seven repositories get their Apollo service from
 * GustoNetwork.require(). Three of them get dispatchers from DefaultDispatcherProvider: two take
 * only its io() dispatcher, and the event-tracking one takes the whole provider. The view model
 * gets the application context, cast to Application, while the wallet broadcaster gets the context
 * as passed in. The constructor only stores its arguments; every dependency is built inside
 * create, so each call yields a separate graph.
 */
package com.telmedor.money.bankingtransfers.vm

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.banking.connectedAccounts.data.FinancialProductsConnectedAccountsRepositoryImpl
import com.telmedor.money.banking.data.AlertConfirmationRepositoryImpl
import com.telmedor.money.banking.data.ConsumerBankingAccountsRepositoryImpl
import com.telmedor.money.banking.data.ConsumerBankingProgramDetailsRepositoryImpl
import com.telmedor.money.banking.data.MoneyMovementEventTrackingRepositoryImpl
import com.telmedor.money.banking.data.NetworkPlaidLinkRepository
import com.telmedor.money.banking.domain.useCase.AlertConfirmationUseCaseImpl
import com.telmedor.money.banking.domain.useCase.ConsumerBankingAccountsUseCaseImpl
import com.telmedor.money.banking.domain.useCase.PlaidLinkUseCaseImpl
import com.telmedor.money.banking.domain.useCase.TrackMoneyMovementEventUseCaseImpl
import com.telmedor.money.banking.domain.useCase.accounts.GetInstantPayDebitCardsUseCaseImpl
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCaseImpl
import com.telmedor.money.bankingtransfers.model.TransferDirection
import com.telmedor.money.bankingtransfers.repo.NetworkBankingTransfersRepository
import com.telmedor.money.broadcast.financialProducts.WalletActionBroadcasterImpl

/**
 * Factory to instantiate BankingTransfersViewModel
 */
class BankingTransfersViewModelFactory(
    private val context: Context,
    private val entryAccountId: String,
    private val transferDirection: TransferDirection,
) : ViewModelProvider.Factory {

    /**
     * ViewModelProvider calls this only when it holds no stored instance for the requested key, so
     * the dependency graph below is built once per owner rather than on every lookup.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts BankingTransfersViewModel itself or any supertype such as
        // ViewModel; a request for an unrelated class, or for a subclass, fails this check.
        if (!modelClass.isAssignableFrom(BankingTransfersViewModel::class.java)) {
            // Thrown before GustoNetwork.require() is called, so a wrong class request never
            // touches the network layer.
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        // The unchecked cast to T holds because the check above guarantees T is
        // BankingTransfersViewModel or a supertype; the cast of applicationContext to Application
        // throws ClassCastException if the context is not one.
        return BankingTransfersViewModel(
            app = context.applicationContext as android.app.Application,
            repo = NetworkBankingTransfersRepository(
                apolloService = GustoNetwork.require()
            ),
            dispatchers = DefaultDispatcherProvider,
            entryAccountId = entryAccountId,
            transferDirection = transferDirection,
            plaidLinkUseCase = PlaidLinkUseCaseImpl(
                NetworkPlaidLinkRepository(
                    apolloService = GustoNetwork.require()
                )
            ),
            alertConfirmationUseCase = AlertConfirmationUseCaseImpl(
                AlertConfirmationRepositoryImpl(
                    apolloService = GustoNetwork.require()
                )
            ),
            bankingAccountsUseCase = ConsumerBankingAccountsUseCaseImpl(
                ConsumerBankingAccountsRepositoryImpl(
                    apolloService = GustoNetwork.require()
                )
            ),
            getInstantPayDebitCards = GetInstantPayDebitCardsUseCaseImpl(
                repo = FinancialProductsConnectedAccountsRepositoryImpl(
                    apolloService = GustoNetwork.require(),
                    dispatcher = DefaultDispatcherProvider.io()
                )
            ),
            actionBroadcaster = WalletActionBroadcasterImpl(context),
            trackMoneyMovementEventUseCase = TrackMoneyMovementEventUseCaseImpl(
                MoneyMovementEventTrackingRepositoryImpl(
                    apolloService = GustoNetwork.require(),
                    dispatchers = DefaultDispatcherProvider,
                )
            ),
            productOnboardingStatus = GetBankingProductOnboardingStatusUseCaseImpl(
                ConsumerBankingProgramDetailsRepositoryImpl(
                    apolloService = GustoNetwork.require(),
                    dispatcher = DefaultDispatcherProvider.io()
                )
            )
        ) as T
    }
}
