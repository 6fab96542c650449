/*
 * Keys live in one map in the companion object, shared by every store instance and by the AES
 * generator, so a key the generator makes under an alias is found by the store under that alias
 * until the JVM ends. Every test in the JVM sees the keys made by earlier tests. Call install
 * before the app first asks for the provider: it puts in its place one that maps
 * KeyStore.AndroidKeyStore to this class and KeyGenerator.AES to the generator. The store keeps
 * only keys set by alias: certificates and byte-encoded entries are dropped, and load and store do
 * nothing.
 */
package com.telmedor.money

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/** The device key store the encrypted preferences use; the JVM has none, so keys stay in memory. */
class DeviceKeyStore : KeyStoreSpi() {
    /**
     * The password is ignored, and an unknown alias gives null.
     */
    override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
    override fun engineContainsAlias(alias: String) = alias in keys
    /**
     * The chain and the password are dropped, and setting an alias again replaces its key.
     */
    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
        keys[alias] = key
    }
    override fun engineDeleteEntry(alias: String) {
        keys.remove(alias)
    }
    override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
    override fun engineSize() = keys.size
    override fun engineIsKeyEntry(alias: String) = alias in keys
    override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
    override fun engineGetCertificate(alias: String): Certificate? = null
    override fun engineGetCreationDate(alias: String): Date? = null
    override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = Unit
    override fun engineSetCertificateEntry(alias: String, cert: Certificate) = Unit
    override fun engineIsCertificateEntry(alias: String) = false
    override fun engineGetCertificateAlias(cert: Certificate): String? = null
    override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit

    /** Makes an AES key under the alias of its spec in [DeviceKeyStore]. */
    class AesKeyGenerator : KeyGeneratorSpi() {
        private var alias = ""
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Only a KeyGenParameterSpec is accepted here, and only its alias is kept. Any other
            // spec type fails the cast.
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        /**
         * The key comes from the JVM's AES generator at 256 bits, whatever size the spec asks for.
         * It is put in the shared map before it is returned, so the store holds it as soon as the
         * caller has it.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also { keys[alias] = it }
    }

    companion object {
        private val keys = mutableMapOf<String, Key>()

        /** Installs the store as the platform's AndroidKeyStore provider (the tests and the start call it before the app starts). */
        fun install() {
            // Security.addProvider refuses a provider whose name is already installed, so removing
            // it first lets install run again in the same JVM.
            Security.removeProvider("AndroidKeyStore")
            Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "in-memory device key store") {
                init {
                    // The JCA loads these class names by reflection, so each class needs a public
                    // no-argument constructor.
                    put("KeyStore.AndroidKeyStore", DeviceKeyStore::class.java.name)
                    put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
                }
            })
        }
    }
}
