package com.jalrador.sdk2.inquiry.selfie

import com.jalrador.sdk2.camera.CameraProperties.FacingMode
import com.jalrador.sdk2.camera.CameraXController
import com.jalrador.sdk2.camera.camera2.Camera2ManagerFactory
import com.jalrador.sdk2.camera.selfie.SelfieBrightnessInfo
import com.jalrador.sdk2.camera.video.VideoCaptureMethod
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyles
import com.jalrador.sdk2.inquiry.shared.navigation.NavigationState
import com.jalrador.sdk2.inquiry.webrtc.optional.module.loading.WebRtcManagerBridge
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import java.io.File

/**
 * The selfie step of an inquiry: the camera states of [SelfieState], driven by the timers of this
 * package (count-downs, flash, manual-capture check), and the camera [Screen]s built from them.
 * Showing those screens belongs to the inquiry engine, which is not in this build (the inquiry
 * runs in the stand-in [com.jalrador.sdk2.inquiry.InquiryActivity]).
 */
abstract class SelfieWorkflow : StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>() {

    /**
     * What the step is given: the configuration of each pose to capture, the design of the camera
     * screen, its texts and its styles.
     */
    data class Input(
        val poseConfigs: List<Selfie.PoseConfig>,
        val designVersion: DesignVersion,
        val strings: Strings,
        val styles: StepStyles.SelfieStepStyle?,
    ) {
        /** The texts of the camera screen. */
        data class Strings(
            val cameraLoadingTitle: String?,
            val autoCaptureOn: String?,
            val captureSuccess: String?,
            val selfieHintLookLeft: String?,
            val selfieHintLookRight: String?,
            val selfieHintPoseNotCentered: String?,
            val selfieHintLookLeftDescription: String?,
            val selfieHintLookRightDescription: String?,
            val selfieHintCenterFace: String?,
        )
    }

    /** How the step ends. */
    sealed class Output {
        data class Error(val cause: Throwable) : Output()
    }

    /** What the step shows. */
    sealed class Screen {
        /** The camera screen of design V1: pose title and description, hints, flash and camera switch. */
        data class CameraScreen(
            val toolbarTitle: String?,
            val poseTitle: String?,
            val poseDescription: String?,
            val autoCaptureOnText: String?,
            val captureSuccessText: String?,
            val realTimeHint: String?,
            val isAutoCaptureOn: Boolean,
            val mode: Mode,
            val styles: StepStyles.SelfieStepStyle?,
            val requireStrictSelfieCapture: Boolean,
            val navigationState: NavigationState,
            val onBack: () -> Unit,
            val onCancel: () -> Unit,
            val onCameraError: (Throwable) -> Unit,
            val onPermissionChanged: () -> Unit,
            val videoCaptureMethod: VideoCaptureMethod,
            val webRtcManager: WebRtcManagerBridge?,
            val isAudioRequired: Boolean,
            val cameraXControllerFactory: CameraXController.Factory,
            val camera2ManagerFactoryFactory: Camera2ManagerFactory.Factory,
            val onFacingModeChanged: (FacingMode) -> Unit,
            val poseScore: Float,
            val brightnessInfo: SelfieBrightnessInfo?,
            val facingMode: FacingMode,
            val isFlashButtonVisible: Boolean,
            val isFlashOn: Boolean,
            val onFlashStateChanged: (Boolean) -> Unit,
            val pose: Selfie.Pose?,
            val requestingPermissions: Boolean,
        ) : Screen() {
            /** The face outline drawn over the camera picture. */
            enum class Overlay { Center, Left, Right }

            /** What the camera is doing. */
            sealed class Mode {
                abstract val overlay: Overlay

                data class AutoCapture(override val overlay: Overlay) : Mode()

                data class CountDownAndStartLocalRecordingIfNeeded(
                    override val overlay: Overlay,
                    val countDown: Int,
                    val recordLocalVideo: Boolean,
                    val maxRecordingLengthMs: Long,
                    val onError: (Throwable) -> Unit,
                ) : Mode()

                data class FinalizeLocalVideoCapture(
                    override val overlay: Overlay,
                    val finalizeVideo: Boolean,
                    val onAnimationComplete: () -> Unit,
                    val startFinalize: Boolean,
                ) : Mode()

                data class ManualCapture(
                    override val overlay: Overlay,
                    val processImage: (File) -> Unit,
                    val onError: (Throwable) -> Unit,
                    val forceCapture: Boolean,
                ) : Mode()

                data class ManualCaptureWithCountDown(
                    override val overlay: Overlay,
                    val onCaptureClicked: () -> Unit,
                ) : Mode()

                data class PlayPoseHint(override val overlay: Overlay, val poseHintComplete: () -> Unit) : Mode()

                data class PreviewUnavailable(override val overlay: Overlay, val previewReady: () -> Unit) : Mode()

                data class Transition(
                    override val overlay: Overlay,
                    val onComplete: () -> Unit,
                    val imageCaptured: File?,
                ) : Mode()

                data class WaitingOnWebRtcSetup(override val overlay: Overlay, val maxRecordingLengthMs: Long) : Mode()
            }
        }

        /** The camera screen of design V0: one message, with overridable assets. */
        data class OldCameraScreen(
            val toolbarTitle: String?,
            val message: String?,
            val mode: Mode,
            val styles: StepStyles.SelfieStepStyle?,
            val assetOverrides: AssetOverrides,
            val requireStrictSelfieCapture: Boolean,
            val navigationState: NavigationState,
            val onBack: () -> Unit,
            val onCancel: () -> Unit,
            val onCameraError: (Throwable) -> Unit,
            val onPermissionChanged: () -> Unit,
            val videoCaptureMethod: VideoCaptureMethod,
            val webRtcManager: WebRtcManagerBridge?,
            val isAudioRequired: Boolean,
            val cameraXControllerFactory: CameraXController.Factory,
            val camera2ManagerFactoryFactory: Camera2ManagerFactory.Factory,
        ) : Screen() {
            /** The face outline drawn over the camera picture. */
            enum class Overlay { Center, Left, Right }

            /** Assets the host app put in place of the screen's own: the pose hint animation (raw resource). */
            data class AssetOverrides(val poseHintAnimation: Int? = null)

            /** What the camera is doing; the same modes as [CameraScreen.Mode]. */
            sealed class Mode {
                abstract val overlay: Overlay

                data class AutoCapture(override val overlay: Overlay) : Mode()

                data class CountDownAndStartLocalRecordingIfNeeded(
                    override val overlay: Overlay,
                    val countDown: Int,
                    val recordLocalVideo: Boolean,
                    val maxRecordingLengthMs: Long,
                    val onError: (Throwable) -> Unit,
                ) : Mode()

                data class FinalizeLocalVideoCapture(
                    override val overlay: Overlay,
                    val finalizeVideo: Boolean,
                    val onAnimationComplete: () -> Unit,
                    val startFinalize: Boolean,
                ) : Mode()

                data class ManualCapture(
                    override val overlay: Overlay,
                    val processImage: (File) -> Unit,
                    val onError: (Throwable) -> Unit,
                    val forceCapture: Boolean,
                ) : Mode()

                data class ManualCaptureWithCountDown(
                    override val overlay: Overlay,
                    val onCaptureClicked: () -> Unit,
                ) : Mode()

                data class PlayPoseHint(override val overlay: Overlay, val poseHintComplete: () -> Unit) : Mode()

                data class PreviewUnavailable(override val overlay: Overlay, val previewReady: () -> Unit) : Mode()

                data class Transition(
                    override val overlay: Overlay,
                    val onComplete: () -> Unit,
                    val imageCaptured: File?,
                ) : Mode()

                data class WaitingOnWebRtcSetup(override val overlay: Overlay, val maxRecordingLengthMs: Long) : Mode()
            }
        }
    }

    /** Ends the step with an error: the video call the selfie needs could not be set up. */
    fun setWebRtcErrorOutput(updater: WorkflowAction<Input, SelfieState, Output>.Updater) {
        updater.setOutput(Output.Error(IllegalStateException("The selfie video call could not be set up")))
    }
}

/** The new screen's outline for the old screen's: the same pose. */
internal fun SelfieWorkflow.Screen.OldCameraScreen.Overlay.to(): SelfieWorkflow.Screen.CameraScreen.Overlay =
    SelfieWorkflow.Screen.CameraScreen.Overlay.valueOf(name)
