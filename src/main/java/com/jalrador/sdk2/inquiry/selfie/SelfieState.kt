package com.jalrador.sdk2.inquiry.selfie

import com.jalrador.sdk2.camera.CameraProperties
import com.jalrador.sdk2.camera.selfie.SelfieBrightnessInfo
import com.squareup.workflow1.WorkflowAction

/** Where the selfie step stands. Each state carries the state the back button leads to. */
sealed class SelfieState {
    abstract val backState: SelfieState?
    abstract val selfieError: SelfieError?

    /** How far the flash of the front camera has come: switched on, then lit long enough to capture. */
    enum class FlashState { Enabled, ReadyToCapture }

    /** The counted-down start of an automatic capture, one second per step of [countDown]. */
    data class CountdownToCapture(
        val countDown: Int,
        override val selfieError: SelfieError?,
        val posesNeeded: List<Selfie.Pose>,
        val startCaptureTimestamp: Long,
        val cameraProperties: CameraProperties,
        val startSelfieTimestamp: Long,
        val poseScore: Float,
        val brightnessInfo: SelfieBrightnessInfo?,
        val cameraFacingMode: CameraProperties.FacingMode,
        val isFlashEnabled: Boolean,
        override val backState: SelfieState? = null,
        override val isFlashOn: Boolean = false,
    ) : SelfieState(), CameraState

    /** The count-down shown after the user pressed the capture button; it stops at zero. */
    data class CountdownToManualCapture(
        val countDown: Int,
        override val selfieError: SelfieError?,
        override val backState: SelfieState? = null,
        override val isFlashOn: Boolean = false,
    ) : SelfieState(), CameraState

    /** The camera is capturing the [posesNeeded]. */
    data class Capture(
        override val selfieError: SelfieError?,
        val posesNeeded: List<Selfie.Pose>,
        val startCaptureTimestamp: Long,
        val cameraProperties: CameraProperties,
        val startSelfieTimestamp: Long,
        override val backState: SelfieState?,
        val poseConfigs: List<Selfie.PoseConfig>,
        val poseScore: Float,
        val brightnessInfo: SelfieBrightnessInfo?,
        val cameraFacingMode: CameraProperties.FacingMode,
        val isFlashEnabled: Boolean,
        val flashState: FlashState? = null,
        override val isFlashOn: Boolean = false,
    ) : SelfieState(), CameraState, CaptureState {
        /** The capture button is offered once automatic capture has run for [MANUAL_CAPTURE_DELAY_MS]. */
        override val manualCaptureEnabled: Boolean
            get() = System.currentTimeMillis() - startCaptureTimestamp >= CaptureState.MANUAL_CAPTURE_DELAY_MS
    }

    /** The pose hint is shown before capture starts. */
    data class ShowPoseHint(
        override val backState: SelfieState? = null,
        override val selfieError: SelfieError? = null,
        override val isFlashOn: Boolean = false,
    ) : SelfieState(), CameraState

    /** The camera is open and looks for a face. */
    data class StartCapture(
        override val backState: SelfieState? = null,
        override val selfieError: SelfieError? = null,
        override val isFlashOn: Boolean = false,
    ) : SelfieState(), CameraState

    /** A face is in view; capture is about to start. */
    data class StartCaptureFaceDetected(
        override val backState: SelfieState? = null,
        override val selfieError: SelfieError? = null,
        override val isFlashOn: Boolean = false,
    ) : SelfieState(), CameraState

    /** The camera is opening and has sent no frame yet. */
    data class WaitForCameraFeed(
        override val backState: SelfieState? = null,
        override val selfieError: SelfieError? = null,
        override val isFlashOn: Boolean = false,
    ) : SelfieState(), CameraState

    /** The video call the selfie is streamed over is being set up. */
    data class WaitForWebRtcSetup(
        override val backState: SelfieState? = null,
        override val selfieError: SelfieError? = null,
        override val isFlashOn: Boolean = false,
    ) : SelfieState(), CameraState

    /** The camera is closed and opened again facing [newFacingMode]. */
    data class RestartCamera(
        override val backState: SelfieState?,
        val newFacingMode: CameraProperties.FacingMode,
        override val selfieError: SelfieError? = null,
    ) : SelfieState()
}

/** A state in which the camera is open; the flash of the screen may be on. */
sealed interface CameraState {
    val isFlashOn: Boolean
}

/** A state in which the camera captures, and which may offer the capture button. */
internal interface CaptureState {
    val manualCaptureEnabled: Boolean

    companion object {
        const val MANUAL_CAPTURE_DELAY_MS: Long = 8_000L
    }
}

/**
 * The state the back button leads to from the state [updater] holds: that state's own back state,
 * with its selfie error kept only when [showError] is set.
 */
internal fun createBackState(
    updater: WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater,
    showError: Boolean,
): SelfieState? {
    val back = updater.state.backState
    if (showError) return back
    return when (back) {
        null -> null
        is SelfieState.CountdownToCapture -> back.copy(selfieError = null)
        is SelfieState.CountdownToManualCapture -> back.copy(selfieError = null)
        is SelfieState.Capture -> back.copy(selfieError = null)
        is SelfieState.ShowPoseHint -> back.copy(selfieError = null)
        is SelfieState.StartCapture -> back.copy(selfieError = null)
        is SelfieState.StartCaptureFaceDetected -> back.copy(selfieError = null)
        is SelfieState.WaitForCameraFeed -> back.copy(selfieError = null)
        is SelfieState.WaitForWebRtcSetup -> back.copy(selfieError = null)
        is SelfieState.RestartCamera -> back.copy(selfieError = null)
    }
}

/**
 * The state the back button leads to when the camera restarts: the pose hint when
 * [returnToPoseHint] is set, otherwise the back state of the state this updater holds.
 */
@JvmName("createRestartBackState")
internal fun WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater.createBackState(
    returnToPoseHint: Boolean,
): SelfieState? {
    val current = state
    return if (returnToPoseHint) SelfieState.ShowPoseHint(backState = current.backState) else current.backState
}
