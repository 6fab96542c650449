@file:JvmName("BankingTransferThrowableKt")

package com.telmedor.money.bankingtransfers.errors

/**
 * @return the first instance of a [BankingTransferThrowable.UserThrowable] in the [Throwable]'s
 * cause chain starting from itself, or null if there is none.
 */
fun Throwable?.getUserThrowable(): BankingTransferThrowable.UserThrowable? {
    if (this is BankingTransferThrowable.UserThrowable) return this
    // A null receiver or cause ends the search with null.
    return this?.cause?.getUserThrowable()
}
