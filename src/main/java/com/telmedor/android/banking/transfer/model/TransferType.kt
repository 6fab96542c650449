package com.telmedor.android.banking.transfer.model

/**
 * Keys have one-second resolution: repeat calls within a second for the same account and type
 * return the same key.
 */
enum class TransferType(val value: String) {
    DEPOSIT("deposit"), WITHDRAW("withdraw");

    // Key format: <epoch seconds>-<account id>-<transfer type value>
    fun idempotencyKeyForAccount(accountId: String): String =
        "${System.currentTimeMillis() / 1000}-$accountId-$value"
}
