package com.telmedor.money

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import com.google.android.material.textfield.TextInputLayout
import com.telmedor.environment.LOCAL_BACKEND_PROPERTY
import com.telmedor.foundation.login.view.landing.LandingScreenTestTags
import com.telmedor.foundation.login.view.login.EmailPasswordCardTags
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.navigation.NavActivity
import com.telmedor.money.neo.invite.view.EnterEmailFragment
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * The app started with the local backend setting sends its calls to the stand-in backend: a login
 * through the real LoginActivity reaches api/login, and the answers of the test's data folder
 * (src/test/resources/backend) land the user on the role's home; a login with exposed credentials
 * (backend-exposed) ends on the password reset page; a new employee's login (backend-neo) goes
 * through the onboarding checklist to the employee's home; activating an account opens the invite's
 * email step, which reads top to bottom.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GustoMoneyApplication::class, qualifiers = "w411dp-h914dp-xxhdpi")
class LocalBackendLoginTest {

    @After
    fun endSession() {
        SessionAuthManager.clearAuth()
        // As in a fresh process for the next test: require() would hand its app this test's network.
        ReflectionHelpers.setStaticField(GustoNetwork::class.java, "instance", null)
    }

    @Test
    fun aLoginThroughTheLoginScreenReachesTheBackendAndLandsOnTheRolesHome() {
        serve("/backend")
        val device = signIn()

        device.runUntil { device.screen().takeIf { "Pay history" in it } }
        val home = device.top as NavActivity
        assertEquals(R.id.product_employer, home.navController.currentDestination?.parent?.id)
    }

    /** Exposed credentials with 2FA on: the flow fetches a reset token and opens the logged-out reset page with it. */
    @Test
    fun anExposedPasswordLoginWithTwoFactorOnOpensTheResetPageWithItsToken() {
        serve("/backend-exposed")
        val device = signIn()

        val page = device.runUntil { device.top?.window?.decorView?.webView() }
        assertEquals("${backend.url}/user/password/edit?reset_password_token=reset-tok-9", shadowOf(page).lastLoadedUrl)
    }

    /**
     * A new employee whose checklist chapters are all complete, and who has seen the wallet
     * introduction, signs in to the NEO checklist: its Finish opens the completion screen with the
     * employee's name, and the Finish there sends CompleteUserRoleOnboarding, on whose answer the
     * employee's home opens.
     */
    @Test
    fun aNewEmployeeWithEveryChapterCompleteFinishesOnboardingOnTheEmployeeHome() {
        serve("/backend-neo")
        val device = signIn()
        AccountRepository.require().setHasSeenEducationModule()
        device.click(R.id.btn_get_started)
        device.click(R.id.btn_cta)
        device.runUntil { device.screen().takeIf { "You're all set, Ada!" in it } }

        device.click(R.id.btn_cta)
        assertEquals(R.id.product_home, (device.top as NavActivity).navController.currentDestination?.id)
    }

    /**
     * "Activate your employee account" on the landing screen opens the invite's email step, which
     * reads as a form does: its title, then the email field showing its hint, then Continue.
     */
    @Test
    fun activatingAnAccountOpensTheEmailStepWithItsTitleAboveTheHintedFieldAboveItsButton() {
        serve("/backend")
        val device = Device().launch().apply {
            runUntilRest()
            tap(LandingScreenTestTags.ACTIVATE_ACCOUNT_BUTTON.name)
        }
        val step = device.runUntil {
            (device.top as? FragmentActivity)?.supportFragmentManager?.fragments
                ?.flatMap { it.childFragmentManager.fragments }?.filterIsInstance<EnterEmailFragment>()?.singleOrNull()?.view
        }

        val title = step.findViewById<TextView>(R.id.tv_title)
        val field = step.findViewById<TextInputLayout>(R.id.til_email)
        val button = step.findViewById<View>(R.id.btn_continue)
        assertEquals(step.context.getString(R.string.neo_invite_enter_email_title), title.text.toString())
        assertEquals(step.findViewById<View>(R.id.et_email), field.editText)
        assertEquals(step.context.getString(R.string.common_email), field.hint.toString())
        assertTrue(field.isHintEnabled && field.isShown && title.height > 0 && field.height > 0)
        assertTrue(title.screenBottom() <= field.screenTop() && field.screenBottom() <= button.screenTop())
    }

    private fun View.screenTop() = IntArray(2).also(::getLocationOnScreen)[1]

    private fun View.screenBottom() = screenTop() + height

    /** Starts the app from the launcher and signs in on the login screen. */
    private fun signIn() = Device().launch().apply {
        runUntilRest()
        tap(LandingScreenTestTags.SIGN_IN_BUTTON.name)
        type(EmailPasswordCardTags.EMAIL_TEXT_FIELD.name, "ada@example.com")
        type(EmailPasswordCardTags.PASSWORD_TEXT_FIELD.name, "secret")
        tap(EmailPasswordCardTags.SIGN_IN_BUTTON.name)
    }

    /** The stand-in backend answers from [folder] of src/test/resources, and from nothing else. */
    private fun serve(folder: String) {
        data.listFiles()!!.forEach { it.deleteRecursively() }
        File(LocalBackendLoginTest::class.java.getResource(folder)!!.toURI()).copyRecursively(data)
    }

    private fun View.webView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.webView() }

    private fun Device.click(id: Int) {
        runUntil { top?.findViewById<View>(id) }.performClick()
        runUntilRest()
    }

    /** The [key] action of the Compose node tagged [tag], once the screen shows it and it takes that action. */
    private fun <T : Function<Boolean>> Device.action(tag: String, key: SemanticsPropertyKey<AccessibilityAction<T>>) = runUntil {
        composeNodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }?.config?.getOrNull(key)?.action
    }

    private fun Device.tap(tag: String) {
        action(tag, SemanticsActions.OnClick)()
        runUntilRest()
    }

    private fun Device.type(tag: String, text: String) {
        action(tag, SemanticsActions.SetText)(AnnotatedString(text))
        runUntilRest()
    }

    companion object {
        private val data: File = Files.createTempDirectory("backend").toFile()
        private lateinit var backend: LocalBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            DeviceKeyStore.install()
            // As in a fresh process: require() would hand the app the network an earlier test of this JVM made.
            ReflectionHelpers.setStaticField(GustoNetwork::class.java, "instance", null)
            backend = LocalBackend(data).start()
            System.setProperty(LOCAL_BACKEND_PROPERTY, backend.url)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty(LOCAL_BACKEND_PROPERTY)
            ReflectionHelpers.setStaticField(GustoNetwork::class.java, "instance", null)
            backend.stop()
            data.deleteRecursively()
        }
    }
}
