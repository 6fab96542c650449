/*
 * Encrypts a plain string and returns the ciphertext as encoded text.
 */
package com.telmedor.money.banking.connectedAccounts.encryption

interface RSAEncryption {

    fun encryptAndEncode(plainText: String): String
}
