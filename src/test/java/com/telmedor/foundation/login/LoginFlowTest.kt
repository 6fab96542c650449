/*
 * Drives email-and-password login end to end under Robolectric. A MockWebServer answers the login
 * and two-factor REST calls, and a CoordinatorViewModel built from the real navigation use cases
 * is moved through its states by handing it CoordinatorFlowData. Each test enqueues its response
 * before the call that uses it, then reads the recorded request with takeRequest. The network and
 * preferences are rebuilt in setUp for each test. SessionAuthManager is global, so tearDown clears
 * it as well as shutting the server down.
 */
package com.telmedor.foundation.login

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.analytics.interfaces.ComposePreviewGustoAnalytics
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.login.domain.IsFirstLoginUseCaseImpl
import com.telmedor.foundation.login.domain.LogInUseCaseImpl
import com.telmedor.foundation.login.domain.Verify2FACodeUseCaseImpl
import com.telmedor.foundation.login.domain.navigation.AuthorizationNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.BiometricsSetupNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.DeepLinkNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.DormantAccountNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.ExposedCredentialsNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.LandingNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.LoginBlockerNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.LoginNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.NEOOnboardingNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.OnboardingStatusNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.RolePickerNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.StartupNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.TwoFANavigationUseCase
import com.telmedor.foundation.login.domain.navigation.UserInfoLoadingNavigationUseCase
import com.telmedor.foundation.login.model.LoginPreferencesRepositoryImpl
import com.telmedor.foundation.login.model.LoginThrowable
import com.telmedor.foundation.login.model.NetworkAuthRepository
import com.telmedor.foundation.login.model.NetworkLoginRepository
import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowData
import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowState
import com.telmedor.foundation.login.view.coordinator.TwoFARequirement
import com.telmedor.foundation.login.view.coordinator.UserRoleRequirement
import com.telmedor.foundation.login.view.coordinator.applyLoginResponse
import com.telmedor.foundation.login.vm.CoordinatorViewModel
import com.telmedor.foundation.login.vm.LoginViewModel
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import io.mockk.mockk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Email and password login with SMS 2FA against a local server, through the coordinator's own
 * navigation use cases, to the logged-in state.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    /**
     * One server per test instance; it is started in setUp, before the network is built, because
     * its URL becomes the base URL.
     */
    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Unconfined dispatchers run the use case and repository work inline, so every runBlocking
     * call returns with the request already made and its response handled.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun main() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
        override fun default() = Dispatchers.Unconfined
        override fun unconfined() = Dispatchers.Unconfined
    }
    private lateinit var network: GustoNetwork
    private lateinit var prefs: LoginPreferencesRepositoryImpl

    @Before
    fun setUp() {
        server.start()
        // Through Robolectric's shadows, the active network gets the internet capability before
        // the network client is built, so any connectivity check made later sees it.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // baseUrl and graphUrl both point at the local server, so the /api/login and
        // /api/two_factor_authentication requests asserted below arrive there.
        network = GustoNetwork(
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
        // These preferences hold the first-login state read by DeepLinkNavigationUseCase and the
        // device token saved after the code check, so both tests and use cases share them.
        prefs = LoginPreferencesRepositoryImpl(context.getSharedPreferences("login-test", Context.MODE_PRIVATE), dispatchers)
    }

    @After
    fun tearDown() {
        // The bearer token lives in SessionAuthManager beyond a single test, so it is cleared
        // here; otherwise a token set in one test could reach the next.
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * The repository takes the same network twice; the null and false arguments are fixed for
     * every login in these tests.
     */
    private fun logIn(email: String, password: String) = runBlocking {
        LogInUseCaseImpl(NetworkLoginRepository(network, network, dispatchers), prefs, ComposePreviewGustoAnalytics())
            .invoke(email, password, null, false)
    }

    /**
     * Each call builds a new coordinator from all fourteen navigation use cases, in the
     * constructor's order; the dormant-account use case gets its own LoginNavigationUseCase.
     */
    private fun coordinator() = CoordinatorViewModel(
        StartupNavigationUseCase(),
        DeepLinkNavigationUseCase(IsFirstLoginUseCaseImpl(prefs)),
        LandingNavigationUseCase(),
        LoginNavigationUseCase(),
        DormantAccountNavigationUseCase(LoginNavigationUseCase()),
        ExposedCredentialsNavigationUseCase(),
        BiometricsSetupNavigationUseCase(),
        TwoFANavigationUseCase(),
        AuthorizationNavigationUseCase(),
        LoginBlockerNavigationUseCase(),
        RolePickerNavigationUseCase(),
        UserInfoLoadingNavigationUseCase(),
        NEOOnboardingNavigationUseCase(),
        OnboardingStatusNavigationUseCase(),
    )

    /**
     * Idling the main looper runs any work updateState posted there, so the state read afterward
     * already reflects this step.
     */
    private fun CoordinatorViewModel.advance(data: CoordinatorFlowData): CoordinatorFlowState {
        updateState(data)
        shadowOf(Looper.getMainLooper()).idle()
        return coordinatorState.value.state
    }

    @Test
    fun passwordLoginWithSmsCodeReachesLoggedIn() {
        val vm = coordinator()
        // First launch: deep-link check, then the landing screen, then the login screen.
        assertEquals(CoordinatorFlowState.DeepLinkCoordinatorFlow, vm.advance(CoordinatorFlowData()))
        // The data passed here is the same empty CoordinatorFlowData each time, yet the expected
        // state changes, so each step depends on the coordinator's current state as well as the
        // data.
        assertEquals(CoordinatorFlowState.LandingFlow, vm.advance(CoordinatorFlowData()))
        assertEquals(CoordinatorFlowState.UserLoginFlow, vm.advance(CoordinatorFlowData()))

        // The response requires an active second factor and carries a masked mobile number, which
        // the test expects to become SMSVerification and phoneNumber.
        server.enqueue(MockResponse().setBody(LOGIN_NEEDS_SMS_CODE))
        val response = logIn("jane@acme.example", "s3cret-pass").getOrThrow()
        // takeRequest returns the first recorded request, so the path and the email in its JSON
        // body must match the login call.
        val login = server.takeRequest()
        assertEquals("/api/login", login.path)
        assertTrue(login.body.readUtf8().contains("\"email\":\"jane@acme.example\""))
        assertEquals(TwoFARequirement.SMSVerification, response.twoFARequirement)
        assertEquals("(***) ***-1234", response.phoneNumber)

        // loggedIn together with an SMS requirement is expected to lead to TwoFAFlow.
        val afterLogin = CoordinatorFlowData(loggedIn = true, twoFARequirement = response.twoFARequirement)
        assertEquals(CoordinatorFlowState.TwoFAFlow, vm.advance(afterLogin))

        // The verify response carries remember_device_id, which the test expects to be stored as
        // the device token in the preferences.
        server.enqueue(MockResponse().setBody("""{"remember_device_id":"device-9"}"""))
        val verified = runBlocking {
            Verify2FACodeUseCaseImpl(NetworkAuthRepository(network, dispatchers), prefs)(true, "123456", false, null)
        }
        assertTrue(verified.getOrThrow())
        assertEquals("/api/two_factor_authentication", server.takeRequest().path)
        assertEquals("device-9", runBlocking { prefs.deviceToken().getOrNull() })

        // Clearing the two-factor requirement is expected to lead to AuthTokenFlow; after that,
        // the same authorized data moves through three more states in order, ending at
        // LoginCompleteFlow.
        val afterCode = afterLogin.copy(twoFARequirement = TwoFARequirement.None)
        assertEquals(CoordinatorFlowState.AuthTokenFlow, vm.advance(afterCode))
        val authorized = afterCode.copy(userRoleRequirement = UserRoleRequirement.None)
        assertEquals(CoordinatorFlowState.OnboardingStatusRequestFlow, vm.advance(authorized))
        assertEquals(CoordinatorFlowState.UserInfoLoadingCoordinatorFlow, vm.advance(authorized))
        assertEquals(CoordinatorFlowState.LoginCompleteFlow, vm.advance(authorized))
    }

    /**
     * A dormant account's login goes to the identity check; the check sends the flow back to the
     * login screen, which hands its login response in again, and the login goes on.
     */
    @Test
    fun aDormantLoginGoesOnAfterTheIdentityCheck() {
        val vm = coordinator()
        // The first two steps go through the deep-link check and landing, as in the test above;
        // only the third step is checked.
        vm.advance(CoordinatorFlowData())
        vm.advance(CoordinatorFlowData())
        assertEquals(CoordinatorFlowState.UserLoginFlow, vm.advance(CoordinatorFlowData()))
        // The body is the shared SMS response with identity verification now required and no
        // second factor; the replace calls need the exact text of that constant.
        server.enqueue(MockResponse().setBody(LOGIN_NEEDS_SMS_CODE.replace("\"identity_verification_required\":false", "\"identity_verification_required\":true")
            .replace("\"second_factor_required\":true", "\"second_factor_required\":false")))
        val response = logIn("jane@acme.example", "s3cret-pass").getOrThrow()
        // data holds the flow data that applyLoginResponse reads; after each hand-in it is set
        // back from the coordinator's own data, so the next hand-in starts from there.
        val data = mutableStateOf(CoordinatorFlowData())
        // A plain mockk is strict: any call on it that is not stubbed throws.
        val screen = mockk<LoginViewModel>()
        // handIn applies the response, idles the main looper so posted coordinator updates run,
        // then copies coordinatorData back into data.
        fun handIn() = runBlocking { applyLoginResponse(screen, vm, data, response) }.also {
            shadowOf(Looper.getMainLooper()).idle()
            data.value = vm.coordinatorData.value
        }

        handIn()
        // With identity verification required, the first hand-in is expected to stop at
        // DormantAccount.
        assertEquals(CoordinatorFlowState.DormantAccount, vm.coordinatorState.value.state)
        // The identity check passed (VerifyIdentityScreen's completion, as the coordinator content hands it on).
        assertEquals(CoordinatorFlowState.UserLoginFlow, vm.advance(data.value.copy(isDormant = false)))
        // data is refreshed before the second hand-in, so that hand-in sees isDormant false and
        // the login goes on.
        data.value = vm.coordinatorData.value
        handIn()

        // The same response with no second factor required is now expected to skip two-factor and
        // reach AuthTokenFlow.
        assertEquals(CoordinatorFlowState.AuthTokenFlow, vm.coordinatorState.value.state)
    }

    @Test
    fun wrongPasswordShowsTheServersErrorAndClearsTheSession() {
        // A token is set first, so the final check can show that a failed login removes it.
        SessionAuthManager.setBearerToken("old-token")
        // The 401 body's title and message are expected on the LoginThrowable, and its
        // invalid_credentials type is expected to count as a security error.
        server.enqueue(
            MockResponse().setResponseCode(401).setBody(
                """{"error":{"error_type":"invalid_credentials","title":"Wrong email or password","message":"Check your email and password and try again.","alert_type":"error"}}""",
            ),
        )
        val error = logIn("jane@acme.example", "wrong-pass").exceptionOrNull() as LoginThrowable
        assertEquals("Wrong email or password", error.title)
        assertEquals("Check your email and password and try again.", error.message)
        assertTrue(error.isSecurityError())
        assertEquals(null, SessionAuthManager.getCurrentAuth().bearerToken)
    }

    @Test
    fun malformedEmailIsRejectedWithoutCallingTheServer() {
        // The email has no @ sign, so the use case is expected to reject it with its own title
        // before any request; requestCount 0 proves that no request was made.
        val error = logIn("jane-at-acme", "s3cret-pass").exceptionOrNull() as LoginThrowable
        assertEquals("Please review the fields below.", error.title)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun aTwoFactorCodeTheServerRejectsIsReported() {
        // The code is checked with the token the password step left.
        SessionAuthManager.setBearerToken("token-1")
        // The 422 body nests the message under two_factor.base; the test expects that message to
        // become the exception message.
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"two_factor":{"base":["That code has expired."]}}"""))
        val result = runBlocking {
            Verify2FACodeUseCaseImpl(NetworkAuthRepository(network, dispatchers), prefs)(true, "654321", false, null)
        }
        assertEquals("That code has expired.", result.exceptionOrNull()?.message)
    }

    private companion object {
        /**
         * Both login tests read this body, and the dormant test edits it by exact string replace,
         * so its field text, with no spaces after colons, must stay as written.
         */
        val LOGIN_NEEDS_SMS_CODE = """
            {"id":"user-1","authentication_token":"token-1","first_name":"Jane","last_name":"Doe",
             "identity_verification_required":false,"exposed_credentials":false,"totp_enabled":false,
             "second_factor_enrollment_required":false,"second_factor_active":true,"second_factor_required":true,
             "second_factor_mobile_munged":"(***) ***-1234"}
        """.trimIndent()
    }
}
