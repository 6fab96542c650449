/*
 * End-to-end Robolectric tests of the capture flow. HostActivity owns a DalratixDocVLauncher, and
 * launchFlow has it request OrchestratorActivity, then builds that activity by hand from the
 * recorded intent. A MockWebServer, whose URL setUp puts into SessionStore, answers the flow's
 * step-up calls in the order responses were enqueued. Tests drive the screens through fragments
 * and views, read the requests the server got, and pass the flow's result back with returnResult
 * to check the host's success or failure callback. HostApp supplies the environment key and
 * developer options through a Hilt generated component, and waitUntil alternates looper idling
 * with short sleeps so work finishing elsewhere can post back.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.dalratix.docv.capturesdk.common.session.SessionConfig
import com.dalratix.docv.capturesdk.common.session.SessionStore
import com.dalratix.docv.capturesdk.common.utils.DalratixDocVError
import com.dalratix.docv.capturesdk.common.utils.DalratixDocVFailure
import com.dalratix.docv.capturesdk.common.utils.DalratixDocVSuccess
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.FrontIDScannerFragment
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.ModuleFragment
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.OrchestratorActivity
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.PassportScannerFragment
import com.telmedor.developer.AppDeveloperOptions
import com.telmedor.developer.DeveloperOptionsProvider
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.UnstructuredDocContainerFragment
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui.UnstructuredDocUploadFragment
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.IUnstructuredDocUploadViewModel
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.UnstructuredDocAction
import com.dalratix.docv.capturesdk.R
import android.widget.Button
import android.widget.TextView
import com.dalratix.docv.capturesdk.models.ConsentModuleModel
import com.dalratix.docv.capturesdk.models.ModuleModel
import com.telmedor.environment.ApplicationEnvironment
import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.environment.di.EnvironmentProviderEntryPoint
import com.telmedor.money.banking.kyc.dalratix.DalratixDocVLauncher
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The app's launcher starts the capture flow against a local step-up server and reads its result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DalratixCaptureFlowTest.HostApp::class)
class DalratixCaptureFlowTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server and responses
     * queued in one test never reach another.
     */
    private val server = MockWebServer()
    private lateinit var flowIntent: Intent
    /**
     * Kept so recreatedFlowStillShowsItsModule can recreate the very activity launchFlow built.
     */
    private lateinit var flowController: ActivityController<OrchestratorActivity>

    @Before
    fun setUp() {
        server.start()
        // The flow sends its step-up calls to this base URL. tearDown puts back a default
        // SessionConfig, so later code does not keep the shut-down server's URL.
        SessionStore.sessionConfig = SessionConfig(docvBaseUrl = server.url("/").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
        SessionStore.sessionConfig = SessionConfig()
    }

    @Test
    fun launchShowsFirstModuleAndFinishedFlowIsSuccess() {
        // Two answers in order: the start session that returns the consent module, then the submit
        // reply, which has no nextModule and so ends the flow.
        server.enqueue(MockResponse().setBody(START_SESSION))
        server.enqueue(MockResponse().setBody("""{"status":"success","data":{"sessionToken":"sess-1","eventId":"e-2"}}"""))
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val flow = launchFlow(host)

        val module = waitForModule(flow)
        assertEquals("Before we start", (module as ConsentModuleModel).title)
        // takeRequest returns requests in arrival order, so this is the start-session call. It
        // carries the HostApp key as "SDK public-key" and the string given to launch as the
        // transaction token.
        val start = server.takeRequest()
        assertEquals("/api/v3/modules/start-session", start.path)
        assertEquals("SDK public-key", start.getHeader("Authorization"))
        assertEquals("txn-1", start.getHeader("X-Docv-Transaction-Token"))

        // Submitting the consent module sends it with status accepted, under the session token
        // from the first response. The flow then finishes.
        flow.submit(module)
        waitUntil { flow.isFinishing }
        val submit = server.takeRequest()
        assertEquals("/api/v3/modules/submit-module", submit.path)
        assertEquals("sess-1", submit.getHeader("X-Session-Token"))
        val moduleData = submit.body.readUtf8()
        assertTrue(moduleData.contains("\"moduleType\":\"consent\""))
        assertTrue(moduleData.contains("\"consentStatus\":\"accepted\""))

        // Results do not pass between these hand-built activities on their own, so returnResult
        // delivers them. The sessionToken of the submit reply becomes the success value.
        returnResult(host, flow)
        assertEquals(DalratixDocVSuccess("sess-1"), host.success)
    }

    @Test
    fun recreatedFlowStillShowsItsModule() {
        server.enqueue(MockResponse().setBody(startSession(FRONT_MODULE)))
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val flow = launchFlow(host)
        waitUntil { flow.supportFragmentManager.fragments.any { it is FrontIDScannerFragment } }

        // A rotation: the same flow comes back in a new activity with the saved state.
        val recreated = flowController.recreate().get()
        // recreate destroys the activity and builds a new one from its saved state. The restored
        // fragment's binding exists only once its new view is made, hence the wait.
        waitUntil { (recreated.supportFragmentManager.fragments.singleOrNull() as? FrontIDScannerFragment)?.binding != null }
        val screen = (recreated.supportFragmentManager.fragments.single() as FrontIDScannerFragment).binding!!
        // isAttachedToWindow shows the restored fragment's view is on the new activity's window,
        // not merely created.
        assertTrue("the module is on the new activity's screen", screen.root.isAttachedToWindow)
        assertEquals("Scan the front of your ID", screen.titleTextView.text.toString())
    }

    @Test
    fun passportModuleOpensScannerAndSubmitsCapture() {
        server.enqueue(MockResponse().setBody(startSession(PASSPORT_MODULE)))
        server.enqueue(MockResponse().setBody("""{"status":"success","data":{"sessionToken":"sess-1","eventId":"e-2"}}"""))
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val flow = launchFlow(host)
        waitUntil { flow.supportFragmentManager.fragments.any { it is PassportScannerFragment } }
        val scanner = flow.supportFragmentManager.fragments.single() as PassportScannerFragment
        val screen = scanner.binding!!
        assertEquals("Scan your passport", screen.titleTextView.text.toString())
        // The start-session request is taken and dropped here, so the later takeRequest returns
        // the submit.
        server.takeRequest()

        // Finding nothing, the scanner shows the noPassportDetected label. The manual button then
        // opens a confirmation step titled from confirmationTitle, and the progress button
        // submits.
        waitUntil { screen.tvInstruction.text.toString() == "No passport found" }
        screen.btnManual.performClick()
        assertEquals("Is everything readable?", screen.tvConfirmationTitle.text.toString())
        screen.btnProgress.performClick()
        waitUntil { flow.isFinishing }
        // The submit body is multipart: besides the module JSON with captureEngine manual, it
        // holds a JPEG part.
        val submit = server.takeRequest().body.readUtf8()
        assertTrue(submit.contains("\"moduleType\":\"passport\""))
        assertTrue(submit.contains("\"captureEngine\":\"manual\""))
        assertTrue(submit.contains("Content-Type: image/jpeg"))

        returnResult(host, flow)
        assertEquals(DalratixDocVSuccess("sess-1"), host.success)
    }

    @Test
    fun frontIdModuleOpensItsScanner() {
        server.enqueue(MockResponse().setBody(startSession(FRONT_MODULE)))
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val flow = launchFlow(host)
        waitUntil { flow.supportFragmentManager.fragments.any { it is FrontIDScannerFragment } }
        val screen = (flow.supportFragmentManager.fragments.single() as FrontIDScannerFragment).binding!!
        assertEquals("Scan the front of your ID", screen.titleTextView.text.toString())
        // This module sets only the noCardDetected label, so the instruction reaching it shows the
        // label was read from the config.
        waitUntil { screen.tvInstruction.text.toString() == "No ID found" }
    }

    @Test
    fun scannerAsksForManualPhotoAfterItsTimeout() {
        server.enqueue(MockResponse().setBody(startSession(PASSPORT_MODULE)))
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val flow = launchFlow(host)
        waitUntil { flow.supportFragmentManager.fragments.any { it is PassportScannerFragment } }
        val screen = (flow.supportFragmentManager.fragments.single() as PassportScannerFragment).binding!!

        waitUntil { screen.tvInstruction.text.toString() == "No passport found" }
        // This advances the main looper's clock from when the instruction first read "No passport
        // found". At 29 seconds it is unchanged, and after 2 more, 31 in all, it turns to the
        // tryPhotoManually label. So the timeout lies between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29))
        assertEquals("No passport found", screen.tvInstruction.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("Take a photo instead", screen.tvInstruction.text.toString())
    }

    @Test
    fun unstructuredModuleUploadsPickedDocument() {
        server.enqueue(MockResponse().setBody(startSession(UNSTRUCTURED_MODULE)))
        server.enqueue(MockResponse().setBody("""{"status":"success","data":{"sessionToken":"sess-1","eventId":"e-2"}}"""))
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val flow = launchFlow(host)
        waitUntil { flow.supportFragmentManager.fragments.any { it is UnstructuredDocContainerFragment } }
        val container = flow.supportFragmentManager.fragments.single() as UnstructuredDocContainerFragment
        // The container builds its child screen after it is attached, so the title view is
        // awaited. The title comes from documentCollectionTitle.
        waitUntil { container.view?.findViewById<TextView>(R.id.tvDocument) != null }
        val screen = container.requireView()
        assertEquals("Upload your lease", screen.findViewById<TextView>(R.id.tvDocument).text.toString())
        server.takeRequest()

        screen.findViewById<Button>(R.id.btnUpload).performClick()
        // With uploadFileTypes set to pdf, the upload button starts an ACTION_OPEN_DOCUMENT picker
        // limited to application/pdf.
        val picker = shadowOf(flow).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        assertEquals(listOf("application/pdf"), picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)?.toList())
        val document = java.io.File.createTempFile("lease", ".pdf").apply { writeText("%PDF-lease") }
        // The picker's answer is a file URI to a temporary PDF. The flow then shows a bottom sheet
        // tagged preview_bottom_sheet, titled from documentPreviewTitle.
        shadowOf(flow).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(document)))
        waitUntil { container.childFragmentManager.findFragmentByTag("preview_bottom_sheet")?.view != null }
        val sheet = container.childFragmentManager.findFragmentByTag("preview_bottom_sheet")!!.requireView()
        assertEquals("Check your document", sheet.findViewById<TextView>(R.id.tv_preview_title).text.toString())

        sheet.findViewById<Button>(R.id.btn_progress).performClick()
        waitUntil { flow.isFinishing }
        val submit = server.takeRequest().body.readUtf8()
        assertTrue(submit.contains("\"moduleType\":\"unstructured\""))
        // The picked file's bytes reach the submit body unchanged.
        assertTrue(submit.contains("%PDF-lease"))
        returnResult(host, flow)
        assertEquals(DalratixDocVSuccess("sess-1"), host.success)
    }

    @Test
    fun unstructuredModuleSendsPhotoTakenWithCamera() {
        // Adding scan to collectionMethods makes the screen offer btnScanDocument. The camera
        // permission is granted before launch, so the click goes straight to the camera intent.
        server.enqueue(MockResponse().setBody(startSession(UNSTRUCTURED_MODULE.replace("[\"upload\"]", "[\"upload\",\"scan\"]"))))
        server.enqueue(MockResponse().setBody("""{"status":"success","data":{"sessionToken":"sess-1","eventId":"e-2"}}"""))
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        shadowOf(host.application).grantPermissions(android.Manifest.permission.CAMERA)
        val flow = launchFlow(host)
        waitUntil { (flow.supportFragmentManager.fragments.singleOrNull() as? UnstructuredDocContainerFragment)?.view?.findViewById<Button>(R.id.btnScanDocument) != null }
        val container = flow.supportFragmentManager.fragments.single() as UnstructuredDocContainerFragment
        server.takeRequest()

        container.requireView().findViewById<Button>(R.id.btnScanDocument).performClick()
        val camera = shadowOf(flow).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // Before starting the camera, the flow has created exactly one output file in cacheDir
        // named with the dalratix_image_ prefix. The photo is written into it here because the
        // camera result intent carries no data.
        flow.cacheDir.listFiles { f -> f.name.startsWith("dalratix_image_") }!!.single().writeText("photo-bytes")
        shadowOf(flow).receiveResult(camera.intent, android.app.Activity.RESULT_OK, Intent())
        waitUntil { container.childFragmentManager.findFragmentByTag("preview_bottom_sheet")?.view != null }
        container.childFragmentManager.findFragmentByTag("preview_bottom_sheet")!!.requireView()
            .findViewById<Button>(R.id.btn_progress).performClick()
        waitUntil { flow.isFinishing }
        assertTrue(server.takeRequest().body.readUtf8().contains("photo-bytes"))
    }

    @Test
    fun rebuiltUploadScreenKeepsOneStateCollector() {
        server.enqueue(MockResponse().setBody(startSession(UNSTRUCTURED_MODULE)))
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val flow = launchFlow(host)
        waitUntil { (flow.supportFragmentManager.fragments.singleOrNull() as? UnstructuredDocContainerFragment)?.view?.findViewById<TextView>(R.id.tvDocument) != null }
        val container = flow.supportFragmentManager.fragments.single() as UnstructuredDocContainerFragment
        // The upload fragment sits two child managers deep: the container, then an inner fragment,
        // then UnstructuredDocUploadFragment.
        val upload = container.childFragmentManager.fragments.single().childFragmentManager.fragments.single() as UnstructuredDocUploadFragment
        // A state flow that starts from the real current state lets subscriptionCount show how
        // many collectors the fragment holds.
        val states = MutableStateFlow(upload.viewModel.uiState.value)
        // Without a model the rebuilt views keep this view model, whose collectors can be counted.
        upload.model = null
        // This view model exposes the counted flow and ignores every action.
        upload.viewModel = object : IUnstructuredDocUploadViewModel {
            override val uiState = states
            override fun onAction(action: UnstructuredDocAction) = Unit
        }

        // Back-stack navigation: the screen's view is destroyed and built again, twice.
        repeat(2) {
            // Detach and attach, run with commitNow, destroy and rebuild the fragment's view at
            // once, and each rebuild starts collecting again.
            upload.parentFragmentManager.beginTransaction().detach(upload).commitNow()
            upload.parentFragmentManager.beginTransaction().attach(upload).commitNow()
        }
        // Idling lets the collectors started by the rebuilt views subscribe before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle()
        // After two rebuilds exactly one collector is left, so the collectors of the destroyed
        // views have stopped.
        assertEquals(1, states.subscriptionCount.value)
    }

    @Test
    fun cancelledFlowIsFailure() {
        server.enqueue(MockResponse().setBody(START_SESSION))
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val flow = launchFlow(host)
        waitForModule(flow)

        // A back press cancels the flow, and its result maps to USER_CANCELED.
        flow.onBackPressedDispatcher.onBackPressed()
        returnResult(host, flow)
        assertEquals(DalratixDocVError.USER_CANCELED, host.failure?.error)
    }

    @Test
    fun rejectedKeyEndsFlowAsFailure() {
        // A 401 answer to start-session finishes the flow at once, and the result maps to
        // INVALID_PUBLIC_KEY.
        server.enqueue(MockResponse().setResponseCode(401))
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val flow = launchFlow(host)
        waitUntil { flow.isFinishing }

        returnResult(host, flow)
        assertEquals(DalratixDocVError.INVALID_PUBLIC_KEY, host.failure?.error)
    }

    private fun launchFlow(host: HostActivity): OrchestratorActivity {
        // launch only records the orchestrator intent on the host's shadow. The activity is built
        // from that intent here, and the intent is kept for returnResult.
        host.launcher.launch("txn-1")
        flowIntent = shadowOf(host).nextStartedActivityForResult.intent
        flowController = Robolectric.buildActivity(OrchestratorActivity::class.java, flowIntent).setup()
        return flowController.get()
    }

    private fun returnResult(host: HostActivity, flow: OrchestratorActivity) {
        val shadow = shadowOf(flow)
        // receiveResult is given the same intent that was started, so the launcher's waiting
        // callback matches it.
        shadowOf(host).receiveResult(flowIntent, shadow.resultCode, shadow.resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitForModule(flow: OrchestratorActivity): ModuleModel {
        waitUntil { flow.supportFragmentManager.fragments.any { it is ModuleFragment } }
        // The module comes from the fragment's ARG_MODEL argument, the parcelable the flow gave
        // it.
        val fragment = flow.supportFragmentManager.fragments.single { it is ModuleFragment }
        assertTrue(fragment.view != null)
        @Suppress("DEPRECATION")
        return fragment.requireArguments().getParcelable<android.os.Parcelable>(ModuleFragment.ARG_MODEL) as ModuleModel
    }

    private fun waitUntil(condition: () -> Boolean) {
        // There is a ten-second wall-clock deadline. Each pass runs due main-looper work and then
        // sleeps 10 ms, and check throws IllegalStateException once the deadline passes.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    class HostActivity : AppCompatActivity() {
        var success: DalratixDocVSuccess? = null
        var failure: DalratixDocVFailure? = null
        /**
         * The launcher is built with the activity. Its success and failure callbacks store what
         * they get for the assertions, and the third does nothing.
         */
        val launcher = DalratixDocVLauncher(this, { success = it }, { failure = it }, {})

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            // The AppCompat theme is set before super.onCreate because AppCompatActivity requires
            // an AppCompat theme.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    /** Hands the launcher the environment whose key it sends and the developer options it reads. */
    class HostApp : android.app.Application(), GeneratedComponentManager<Any>, DeveloperOptionsProvider {
        interface Component : GeneratedComponent, EnvironmentProviderEntryPoint

        override val developerOptions by lazy { AppDeveloperOptions(this) }

        /**
         * The component serves only the environment entry point. Everything else comes from
         * unused() proxies, so touching any member except dalratixKey throws and fails the test.
         */
        override fun generatedComponent(): Any = object : Component {
            override fun getEnvConfigProvider(): ApplicationEnvironmentProvider =
                object : ApplicationEnvironmentProvider by unused() {
                    override fun currentEnvironment(): ApplicationEnvironment =
                        object : ApplicationEnvironment by unused() {
                            override val dalratixKey = "public-key"
                        }
                }
        }
    }

    private companion object {
        /**
         * Makes a dynamic proxy for interface T whose every method throws, naming the method. With
         * Kotlin delegation, only the overridden members work.
         */
        inline fun <reified T> unused(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
                error("not used: ${method.name}")
            } as T

        /**
         * Each module constant is a JSON member, not a whole object, so startSession can splice it
         * between the data fields.
         */
        val CONSENT_MODULE = """
            "nextModule":{"moduleType":"consent","moduleId":"m-1","moduleConfig":{
               "labels":{"title":"Before we start","agreeButtonText":"Agree","declineButtonText":"Decline"},
               "bodyComponents":[{"type":"checkbox","content":"I agree"}],
               "completedModuleCount":0,"totalModuleCount":2}}
        """.trimIndent()

        val PASSPORT_MODULE = """
            "nextModule":{"moduleType":"passport","moduleId":"m-2","moduleConfig":{
               "labels":{"nativeMessages":{"title":"Scan your passport"},"noPassportDetected":"No passport found",
                 "tryPhotoManually":"Take a photo instead",
                 "confirmationTitle":"Is everything readable?","submitButtonMessages":{"submit":"Submit"}}}}
        """.trimIndent()

        val FRONT_MODULE = """
            "nextModule":{"moduleType":"front","moduleId":"m-3","moduleConfig":{
               "labels":{"nativeMessages":{"title":"Scan the front of your ID"},"noCardDetected":"No ID found"}}}
        """.trimIndent()

        val UNSTRUCTURED_MODULE = """
            "nextModule":{"moduleType":"unstructured","moduleId":"m-4","moduleConfig":{
               "collectionMethods":["upload"],"uploadFileTypes":["pdf"],
               "labels":{"documentCollectionTitle":"Upload your lease","documentPreviewTitle":"Check your document",
                 "mobile":{"uploadDocumentButton":"Upload a file"},"submitButtonMessages":{"submit":"Send"}}}}
        """.trimIndent()

        /**
         * Builds the start-session body: session sess-1, the given nextModule member, and a global
         * config whose theme sets a three-digit primary colour.
         */
        fun startSession(nextModule: String) =
            """{"status":"success","data":{"sessionToken":"sess-1","eventId":"e-1",$nextModule,""" +
                """"globalConfig":{"customization":{"theme":{"primary":{"color":"#222","backgroundColor":"#FFFFFF"}}}}}}"""

        val START_SESSION = startSession(CONSENT_MODULE)
    }
}
