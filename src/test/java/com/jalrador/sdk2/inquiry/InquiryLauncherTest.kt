/*
 * Tests the inquiry launcher under Robolectric. A ComponentActivity host registers the launcher,
 * and a launch is caught as a started-for-result intent. That intent is then run as
 * InquiryActivity, and the screen's result is fed back to the host so the registered callbacks
 * fire. Each callback appends a tagged string to results, and the tests compare that list.
 */
package com.jalrador.sdk2.inquiry

import android.widget.Button
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import com.jalrador.sdk2.inquiry.resources.R
import com.telmedor.foundation.login.view.persona.PersonaLauncherConfig
import com.telmedor.foundation.login.view.persona.getInquiryLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class InquiryLauncherTest {
    private val results = mutableListOf<String>()
    private lateinit var host: ComponentActivity
    private lateinit var launcher: ActivityResultLauncher<Inquiry>

    /** Registers the launcher the way the 2FA help screen does, then resumes the host. */
    private fun registerHost() {
        // The launcher is registered after create but before start, because lifecycle-bound result
        // registration has to happen before the owner reaches STARTED.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        host = controller.get()
        launcher = getInquiryLauncher(
            activityResultRegistryOwner = host,
            contract = PersonaLauncherConfig(host).inquiryContract,
            onComplete = { results += "complete:$it" },
            onError = { _, code, _ -> results += "error:$code" },
            onCancel = { results += "cancel" },
        )
        controller.start().resume()
    }

    /** Launches [inquiry], lets [act] drive the inquiry screen, and hands its result back. */
    private fun run(inquiry: Inquiry, act: (ActivityController<InquiryActivity>) -> Unit) {
        launcher.launch(inquiry)
        // Robolectric records the launch instead of performing it. The recorded intent is built
        // into the inquiry screen, and once act has finished that screen, its result code and data
        // go back to the host through receiveResult.
        val request = shadowOf(host).nextStartedActivityForResult
        assertEquals(InquiryActivity::class.java.name, request.intent.component?.className)
        val screen = Robolectric.buildActivity(InquiryActivity::class.java, request.intent).setup()
        act(screen)
        assertTrue(screen.get().isFinishing)
        val shadow = shadowOf(screen.get())
        shadowOf(host).receiveResult(request.intent, shadow.resultCode, shadow.resultIntent)
    }

    @Test
    fun `a finished inquiry hands its id back to the caller`() {
        registerHost()
        run(PersonaLauncherConfig(host).inquiryInstance) {
            it.get().requireViewById<Button>(R.id.pi2_standin_submit).performClick()
        }

        assertEquals(1, results.size)
        assertTrue(results.single(), results.single().matches(Regex("complete:inq_[0-9a-f-]{36}")))
    }

    @Test
    fun `an inquiry that cannot run reports an error and one left early reports a cancel`() {
        registerHost()
        // A blank template id is expected to make the screen finish at once with
        // configuration_error, so act does nothing here.
        run(Inquiry(templateId = " ")) {}
        run(PersonaLauncherConfig(host).inquiryInstance) { it.get().onBackPressedDispatcher.onBackPressed() }

        assertEquals(listOf("error:configuration_error", "cancel"), results)
    }
}
