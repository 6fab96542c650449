package com.telmedor.money.bankingtransfers.repo

import com.telmedor.money.bankingtransfers.errors.BankingTransferThrowable

/**
 * For a [BankingTransferThrowable] with a cause, returns that cause; otherwise returns this throwable.
 */
internal fun Throwable.sloClassificationCause(): Throwable =
    cause?.takeIf { this is BankingTransferThrowable } ?: this
