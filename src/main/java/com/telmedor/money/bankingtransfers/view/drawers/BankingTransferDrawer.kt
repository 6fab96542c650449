/*
 * Models each drawer a banking transfer screen can open as a value. Each subclass stores the
 * inputs its content needs when constructed, and its Build call, made from composable code, passes
 * them unchanged to a matching drawer composable, so a drawer can be chosen first and rendered
 * later.
 */
package com.telmedor.money.bankingtransfers.view.drawers

import androidx.compose.runtime.Composable
import com.telmedor.money.bankingtransfers.vm.BankingTransfersViewModel

/**
 * Being sealed, all subclasses live in this file, so a when over a BankingTransferDrawer can be
 * exhaustive without an else branch.
 */
sealed class BankingTransferDrawer: BankingTransferDrawerBuilder {

    class AchTransferLimits(
        private val viewModel: BankingTransfersViewModel
    ): BankingTransferDrawer() {

        @Composable
        override fun Build() {
            AchTransferLimitsDrawer(viewModel)
        }
    }

    class TransferAgreement(
        private val viewModel: BankingTransfersViewModel
    ): BankingTransferDrawer() {

        @Composable
        override fun Build() {
            TransferAgreementDrawer(viewModel)
        }
    }

    class InstantTransferLimits(
        private val viewModel: BankingTransfersViewModel
    ): BankingTransferDrawer() {

        @Composable
        override fun Build() {
            InstantTransferLimitsDrawer(viewModel)
        }
    }

    /**
     * Takes only a callback, not the view model, so the continue action is whatever the creator
     * supplies.
     */
    class PlaidReauthentication(private val onContinueTapped: () -> Unit): BankingTransferDrawer() {

        @Composable
        override fun Build() {
            PlaidReauthenticationDrawer(onContinueTapped)
        }
    }

    /**
     * Both strings share the String type, so swapping accountLinkToken and accountId at
     * construction would still compile.
     */
    class PlaidLinkPending(
        private val viewModel: BankingTransfersViewModel,
        private val accountLinkToken: String,
        private val accountId: String
    ): BankingTransferDrawer() {

        @Composable
        override fun Build() {
            PlaidLinkPendingDrawer(viewModel, accountLinkToken, accountId)
        }
    }

    class PlaidLinkNew(
        private val viewModel: BankingTransfersViewModel,
        private val linkToken: String
    ): BankingTransferDrawer() {

        @Composable
        override fun Build() {
            PlaidLinkNewDrawer(viewModel, linkToken)
        }
    }

    class OneTimeAddCard(
        private val viewModel: BankingTransfersViewModel,
        private val onAddCardPressed: () -> Unit
    ): BankingTransferDrawer() {

        @Composable
        override fun Build() {
            OneTimeAddCardDrawer(viewModel, onAddCardPressed)
        }
    }
}
