package com.telmedor.money.banking.connectedAccounts.encryption

/**
 * Extends Throwable so each case can be thrown directly, with the underlying failure kept as its
 * cause.
 */
sealed class EncryptionError: Throwable() {

    /** Something went wrong when the `PublicKey` was generated from the `"publicKey"` argument. */
    data class KeyGenerationError(override val cause: Throwable?) : EncryptionError()

    /** Something went wrong when encrypting the provided plain text with the `PublicKey`. */
    data class RsaEncryptError(override val cause: Throwable?) : EncryptionError()
}
