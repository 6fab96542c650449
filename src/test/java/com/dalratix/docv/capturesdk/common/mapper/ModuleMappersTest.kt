/*
 * Tests that StartSessionMapper turns a step-up start-session response into the module model and
 * global config the flow uses. map wraps a nextModule and a globalConfig JSON fragment into a full
 * response, parses it with a Moshi adapter for ResponseWrapper, and maps its data inside
 * runBlocking. Each test then checks the mapped fields: which labels are copied, which defaults
 * fill gaps, how an absent or unknown module is handled, and how theme colours come out.
 */
package com.dalratix.docv.capturesdk.common.mapper

import com.dalratix.docv.capturesdk.common.network.model.stepup.modules.ResponseWrapper
import com.dalratix.docv.capturesdk.models.FinishedModuleModel
import com.dalratix.docv.capturesdk.models.FrontModuleModel
import com.dalratix.docv.capturesdk.models.SelfieAutoCaptureModuleModel
import com.dalratix.docv.capturesdk.models.StartSessionModel
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A step-up response, read as the service client reads it, becomes the module the flow shows. */
@RunWith(RobolectricTestRunner::class)
class ModuleMappersTest {
    private val adapter = Moshi.Builder().build().adapter(ResponseWrapper::class.java)
    /**
     * The mapper is built from its real sub-mappers, one per module type plus the global config
     * chain, so these tests run the whole mapping rather than one piece.
     */
    private val mapper = StartSessionMapper(
        ModuleConfigMapper(
            SelfieModuleMapper(), BackModuleMapper(), FrontModuleModelMapper(), PassportModuleMapper(),
            IdSelectionModelMapper(), ConsentModuleMapper(), UnstructuredModuleMapper(), ManualCaptureMapper(),
            SelfieAutoCaptureMapper(),
        ),
        GlobalConfigMapper(ConfigSourceMapper(ConfigSourceReader(ConfigSourceDecoder(JsonConfigDecoder())), ConfigMetadataMapper()), GlobalSettingsMapper()),
    )

    /**
     * Both fragments are inserted raw, so callers pass JSON text. The default "null" makes
     * globalConfig a JSON null.
     */
    private fun map(nextModule: String, globalConfig: String = "null"): StartSessionModel = runBlocking {
        val json = """{"status":"success","data":{"sessionToken":"s","eventId":"e","nextModule":$nextModule,"globalConfig":$globalConfig}}"""
        mapper.mapToStartSessionModel(adapter.fromJson(json)!!.data)
    }

    @Test
    fun frontModuleTakesLabelsAndFillsWhatIsMissing() {
        val front = map(
            """{"moduleType":"front","moduleId":"f-1","moduleConfig":{
                "labels":{"documentName":"Driver's license","helpMessages":{"placeIdFlat":"Place it flat"},
                          "submitButtonMessages":{"submit":"Submit"}},
                "multiframeConfig":{"enabled":true,"numFrames":3},"totalModuleCount":4}}"""
        ).moduleModel as FrontModuleModel

        assertEquals("f-1", front.moduleId)
        assertEquals("Driver's license", front.documentName)
        // The JSON key placeIdFlat ends up in placeFlatId. A help message the JSON leaves out,
        // such as focusCameraId, becomes an empty string.
        assertEquals("Place it flat", front.helpMessages.placeFlatId)
        assertEquals("", front.helpMessages.focusCameraId)
        assertEquals("Submit", front.submitButtonMessages.submit)
        // primaryFormat is not in the JSON, so ["jpeg"] is a default. completedModuleCount is
        // likewise 0 when absent, while totalModuleCount is copied.
        assertEquals(listOf("jpeg"), front.primaryFormat)
        assertEquals(true, front.multiframeModel.enabled)
        assertEquals(3, front.multiframeModel.numFrames)
        assertEquals(0, front.completedModuleCount)
        assertEquals(4, front.totalModuleCount)
    }

    @Test
    fun selfieAutoCaptureKeepsSelfieMessagesInPlace() {
        val selfie = map(
            """{"moduleType":"selfie_auto_capture","moduleId":"s-1","moduleConfig":{"labels":{
                "nativeMessages":{"holdPhoneFront":"Hold in front","clickCapture":"Capture"},
                "helpMessages":{"holdDevice":"Hold the device","holdPhoneOverId":"Over the ID"},
                "keepSteady":"Keep steady"}}}"""
        ).moduleModel as SelfieAutoCaptureModuleModel

        assertEquals("Hold in front", selfie.nativeMessages.holdPhoneFront)
        assertEquals("Capture", selfie.nativeMessages.clickCapture)
        assertEquals("Hold the device", selfie.helpMessages.holdDevice)
        assertEquals("Over the ID", selfie.helpMessages.holdPhoneOverId)
        // keepSteady sits directly under labels in the JSON but is read into helpMessages beside
        // the nested help messages.
        assertEquals("Keep steady", selfie.helpMessages.keepSteady)
    }

    @Test
    fun noNextModuleEndsTheFlowAndUnknownTypeIsRejected() {
        // A null nextModule maps to the FinishedModuleModel object itself. A moduleType no mapper
        // knows, here hologram, makes mapping throw IllegalArgumentException.
        assertSame(FinishedModuleModel, map("null").moduleModel)
        val error = runCatching { map("""{"moduleType":"hologram","moduleId":"x"}""") }.exceptionOrNull()
        assertEquals(IllegalArgumentException::class.java, error?.javaClass)
    }

    @Test
    fun themeColoursAreNormalisedAndMissingOnesFallBack() {
        val theme = map(
            "null",
            """{"customization":{"theme":{"primary":{"color":"#abc","backgroundColor":"blue",
                "button":{"primary":{"backgroundColor":"#112233"}}}},"config":{"swapPrimarySecondaryButtons":true}}}""",
        ).globalConfig

        val primary = theme.customization.theme.primary
        // The three-digit #abc expands each digit twice and upper-cases the result to #AABBCC. The
        // named colour blue is not kept and falls back to #FFFFFF.
        assertEquals("#AABBCC", primary.color)
        assertEquals("#FFFFFF", primary.backgroundColor)
        assertEquals("#112233", primary.button.primary.backgroundColor)
        // A button border colour left out takes that button's background, #112233. A missing text
        // colour falls back to #FFFFFF.
        assertEquals("#112233", primary.button.primary.borderColor)
        assertEquals("#FFFFFF", primary.button.primary.color)
        assertEquals(true, theme.customization.config.swapPrimarySecondaryButtons)
    }
}
