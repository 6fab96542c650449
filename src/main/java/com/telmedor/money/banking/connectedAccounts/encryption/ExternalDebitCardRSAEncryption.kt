/*
 * Turns a Base64 public key into an RSA key at construction time and encrypts strings with it,
 * using OAEP padding over SHA-256 and returning URL-safe Base64. The key is parsed once in init
 * and reused by every encryptAndEncode call, while each call builds its own Cipher. Any failure in
 * either stage is rethrown wrapped in the matching EncryptionError.
 */
package com.telmedor.money.banking.connectedAccounts.encryption

import java.security.Key
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher

internal class ExternalDebitCardRSAEncryption(publicKey: String) : RSAEncryption {

    private val algorithmId = "RSA"
    private val transformation = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"

    private val publicKey: Key

    init {
        this.publicKey = try {
            // Accepts URL-safe or plain input: '-' and '_' are mapped back and '=' padding is
            // added before standard Base64 decoding.
            val publicKeyBytes: ByteArray = publicKey
                .base64Converted(Base64Direction.FROM_BASE_64_URL)
                .toByteArray()
                .let(Base64.getDecoder()::decode)

            val keySpec: X509EncodedKeySpec = X509EncodedKeySpec(publicKeyBytes)

            KeyFactory
                .getInstance(algorithmId)
                .generatePublic(keySpec)


        } catch (t: Throwable) {
            throw EncryptionError.KeyGenerationError(t)
        }
    }

    override fun encryptAndEncode(plainText: String): String {
        return try {
            val cipher: Cipher = Cipher.getInstance(transformation)
                .apply {
                    init(Cipher.ENCRYPT_MODE, publicKey)
                }

            cipher
                .doFinal(plainText.toByteArray())
                .let(Base64.getEncoder()::encodeToString)
                .base64Converted(Base64Direction.TO_BASE_64_URL)

        } catch (t: Throwable) {
            throw EncryptionError.RsaEncryptError(t)
        }
    }


}
