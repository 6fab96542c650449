/*
 * Tests AddExternalDebitCardUseCaseImpl through the real
 * FinancialProductsConnectedAccountsRepositoryImpl against a local MockWebServer. Card details are
 * RSA-encrypted with a test key pair, sent as a GraphQL mutation, and the reply's typename is
 * mapped to a success or failure result. Each test builds an ExternalDebitCardRSAEncryption from
 * the public key, queues a reply, invokes the use case and checks the result. The success test
 * also decrypts the cardData it sent, using the private key. setUp marks the device as online and
 * seeds session tokens, and tearDown clears them and stops the server.
 */
package com.telmedor.money.banking.domain.useCase.accounts

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.banking.connectedAccounts.data.FinancialProductsConnectedAccountsRepositoryImpl
import com.telmedor.money.banking.connectedAccounts.encryption.ExternalDebitCardRSAEncryption
import com.telmedor.money.banking.domain.entities.accounts.AddEncryptedInstantPayDebitCardErrorType
import com.telmedor.money.banking.domain.entities.accounts.AddEncryptedInstantPayDebitCardResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.util.Base64
import javax.crypto.Cipher

@RunWith(RobolectricTestRunner::class)
class AddExternalDebitCardTest {
    private val server = MockWebServer()
    /**
     * A 2048-bit RSA pair is generated for each test instance; only the test holds the private
     * key, so it can decrypt what the use case sends.
     */
    private val keys: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private lateinit var addCard: AddExternalDebitCardUseCaseImpl

    @Before
    fun setUp() {
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The shadowed active network reports internet capability, so any connectivity check sees
        // a connected device.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Session tokens live on SessionAuthManager itself and are cleared in tearDown.
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
        SessionAuthManager.setRoleId("role-7")
        val network = GustoNetwork(
            GustoNetworkClients(
                context = context,
                userAgent = "money-test",
                baseUrl = server.url("/").toString(),
                apolloClientName = "money.test",
                apolloClientVersion = "1.0",
                networkEventListener = object : GustoNetworkEventListener {
                    override fun onNoInternetConnection() = Unit
                    override fun onUnauthenticatedSession() = Unit
                },
                graphUrl = server.url("/graphql").toString(),
                disableCookiesUnlessOptIn = true,
            ),
        )
        // The use case is backed by the real repository on Unconfined, so the mutation really
        // reaches the mock server within runBlocking.
        addCard = AddExternalDebitCardUseCaseImpl(FinancialProductsConnectedAccountsRepositoryImpl(network, Dispatchers.Unconfined))
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    private fun encryption() =
        ExternalDebitCardRSAEncryption(Base64.getUrlEncoder().encodeToString(keys.public.encoded))

    private fun respond(body: String) =
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(body))

    @Test
    fun connectsACardSendingOnlyEncryptedCardData() = runBlocking {
        respond(
            """{"data":{"addEncryptedInstantPayDebitCard":{"__typename":"AddEncryptedInstantPayDebitCardSuccess",
            "debitCardId":"dc-1","cardNumberLast4":"1234","expirationDate":"2027-05-31","nickname":"Main"}}}"""
        )

        // The arguments are a card number, "05" and "27" for the expiry, "123" and a nickname.
        // getOrThrow fails the test if the use case returns a failure.
        val result = addCard(encryption(), "4000123412341234", "05", "27", "123", "Main").getOrThrow()

        assertEquals("dc-1", (result as AddEncryptedInstantPayDebitCardResult.Success).debitCardId)
        assertEquals("1234", result.cardNumberLast4)
        val body = server.takeRequest().body.readUtf8()
        // The raw card number must not appear anywhere in the request body.
        assertTrue(body, !body.contains("4000123412341234"))
        val input = JSONObject(body).getJSONObject("variables").getJSONObject("input")
        // The nickname is sent in plain text as cardNickname; only the card details go inside
        // cardData.
        assertEquals("Main", input.getString("cardNickname"))
        // Decryption uses the same OAEP SHA-256 padding, so it only succeeds if the use case
        // encrypted with that scheme and this public key.
        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding").apply { init(Cipher.DECRYPT_MODE, keys.private) }
        val plain = String(cipher.doFinal(Base64.getUrlDecoder().decode(input.getString("cardData"))))
        // The plaintext joins number, expiry and code with pipes, with the expiry as year then
        // month: "05" and "27" become "2705".
        assertEquals("4000123412341234|2705|123", plain)
    }

    @Test
    fun aRejectedCardIsAFailureWithTheServersMessage() = runBlocking {
        respond(
            """{"data":{"addEncryptedInstantPayDebitCard":{"__typename":"InstantPayDebitCardUnsupported",
            "message":"This card can't be used","suggestion":null}}}"""
        )

        // getOrThrow still succeeds, so a rejected card arrives as a Failure value inside a
        // successful result.
        val result = addCard(encryption(), "4000123412341234", "05", "27", "123", "Main").getOrThrow()

        // The cast fails the test unless the reply maps to Failure.
        result as AddEncryptedInstantPayDebitCardResult.Failure
        // The InstantPayDebitCardUnsupported typename maps to CARD_UNSUPPORTED, and its message
        // text is kept on the error.
        assertEquals(AddEncryptedInstantPayDebitCardErrorType.CARD_UNSUPPORTED, result.type)
        assertEquals("This card can't be used", result.error.message)
    }

    @Test
    fun withoutAnEncryptionKeyNothingIsSent() = runBlocking {
        // Null is passed in place of an encryption object.
        val result = addCard(null, "4000123412341234", "05", "27", "123", "Main")

        // Without an encryption object, the call returns a failed result.
        assertTrue(result.isFailure)
        // The server records no request, so the failure happens before anything is sent.
        assertEquals(0, server.requestCount)
    }
}
