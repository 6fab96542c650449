/*
 * Holds a lower and an upper transfer amount as Doubles.
 */
package com.telmedor.android.banking.transfer.model

internal data class TransferRange(val minTransfer: Double, val maxTransfer: Double)
