/*
 * Checks that the persisted-credentials check in LoginViewModel merges its preference reads into
 * the login state rather than overwriting fields written while a read is pending. The
 * remembered-email read waits on a CompletableDeferred, so the test can write the app version
 * after the check starts and before that read ends. The unconfined Main dispatcher runs the
 * check's coroutine eagerly up to that suspension. Collaborators the path does not touch are
 * proxies that throw on any call, so reaching one fails the test.
 */
package com.telmedor.foundation.login.vm

import com.telmedor.foundation.analytics.interfaces.ComposePreviewGustoAnalytics
import com.telmedor.foundation.login.catalog.login.LoginCatalog
import com.telmedor.foundation.login.domain.AndroidCredentialsUseCase
import com.telmedor.foundation.login.domain.BiometricsCredentialsUseCase
import com.telmedor.foundation.login.domain.CredentialsOperation
import com.telmedor.foundation.login.domain.GetRememberEmailPreferenceUseCase
import com.telmedor.foundation.login.domain.GetRememberedEmailUseCase
import com.telmedor.foundation.login.domain.MustSkipBiometricsSetupUseCase
import com.telmedor.foundation.login.domain.PersistedCredentials
import com.telmedor.foundation.login.view.model.CredentialsState
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The login form's start: the stored preferences are read while the login screen seeds the state,
 * and the read's result joins what the screen wrote instead of replacing it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    /**
     * UnconfinedTestDispatcher as Main makes coroutines launched on Main start at once on the
     * calling thread, so checkPersistedCredentials runs until it truly suspends before returning.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    /**
     * Restores the real Main dispatcher so the test dispatcher does not carry over into other
     * tests in the same JVM.
     */
    @After
    fun tearDown() = Dispatchers.resetMain()

    /** The collaborators the check does not reach. */
    private inline fun <reified T> notReached(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("not expected: ${method.name}")
        } as T

    /**
     * The first preference reads may end without suspending (a fast read), the remembered email's
     * later: the app version LoginScreen seeds meanwhile must stay, or its login waits for it for ever.
     */
    @Test
    fun theAppVersionSeededWhileTheRememberedEmailIsReadStaysWithThatEmail() {
        // Stays incomplete until after the app version is written, which holds the check suspended
        // at exactly that point.
        val rememberedEmail = CompletableDeferred<Result<String?>>()
        val viewModel = LoginViewModel(
            object : BiometricsCredentialsUseCase {
                override suspend fun invoke() = Result.success<PersistedCredentials?>(null)
            },
            object : AndroidCredentialsUseCase {
                override suspend fun invoke(operation: CredentialsOperation) = Result.success<CredentialsState>(CredentialsState.NotPresent)
            },
            notReached(),
            notReached(),
            object : GetRememberedEmailUseCase {
                // Suspends until the deferred above is completed by the test.
                override suspend fun invoke() = rememberedEmail.await()
            },
            object : GetRememberEmailPreferenceUseCase {
                override suspend fun invoke() = Result.success(true)
            },
            object : MustSkipBiometricsSetupUseCase {
                override suspend fun invoke() = Result.success(false)
            },
            notReached(), notReached(), notReached(), notReached(), notReached(), notReached(), notReached(), notReached(),
            notReached(), notReached(),
            LoginCatalog.require(ComposePreviewGustoAnalytics()),
        )

        // With the unconfined dispatcher this returns once the check is suspended waiting for the
        // remembered email.
        viewModel.checkPersistedCredentials()
        // Stands in for the screen seeding the version while the read is pending; copy keeps every
        // other field of the current state.
        viewModel.updateLoginState(viewModel.loginState.value.copy(appVersion = "1.0 (1)"))
        // Completing resumes the suspended check synchronously under the unconfined dispatcher, so
        // the state is final by the next line.
        rememberedEmail.complete(Result.success("ada@example.com"))

        val state = viewModel.loginState.value
        assertEquals("1.0 (1)", state.appVersion)
        assertEquals("ada@example.com", state.email)
        // These flags are expected true given the stubs: the remember-email preference returns
        // true and the skip-biometrics check returns false.
        assertTrue(state.persistedCredentialsChecked && state.rememberMe && state.canSetupBiometrics)
        assertEquals(CredentialsState.NotPresent, state.credentialsState)
    }
}
