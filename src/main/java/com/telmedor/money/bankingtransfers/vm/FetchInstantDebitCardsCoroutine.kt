package com.telmedor.money.bankingtransfers.vm

/**
 * Fetches all available instant pay debit cards. Intended to be called from a coroutine.
 *
 * @return A [Result] with the debit cards available
 */
internal suspend fun BankingTransfersViewModel.fetchInstantDebitCardsCoroutine() =
    getInstantPayDebitCards()
