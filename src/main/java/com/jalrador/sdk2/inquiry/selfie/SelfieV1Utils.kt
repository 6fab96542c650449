/*
 * Builds the selfie camera screen for one render pass, picking the screen type from the input's
 * design version. For V1 it takes pose texts from the input strings, converts the older mode into
 * the newer mode type, and attaches two callbacks that send workflow actions. A facing-mode change
 * moves the workflow to a camera restart state, and a flash toggle copies the current camera state
 * with the new flag. For V0 the older mode and asset overrides pass straight through.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.camera.CameraProperties.FacingMode
import com.jalrador.sdk2.camera.CameraXController
import com.jalrador.sdk2.camera.camera2.Camera2ManagerFactory
import com.jalrador.sdk2.camera.selfie.SelfieBrightnessInfo
import com.jalrador.sdk2.camera.video.VideoCaptureMethod
import com.jalrador.sdk2.inquiry.selfie.SelfieState.Capture
import com.jalrador.sdk2.inquiry.selfie.SelfieState.CountdownToCapture
import com.jalrador.sdk2.inquiry.selfie.SelfieState.CountdownToManualCapture
import com.jalrador.sdk2.inquiry.selfie.SelfieState.RestartCamera
import com.jalrador.sdk2.inquiry.selfie.SelfieState.ShowPoseHint
import com.jalrador.sdk2.inquiry.selfie.SelfieState.StartCapture
import com.jalrador.sdk2.inquiry.selfie.SelfieState.StartCaptureFaceDetected
import com.jalrador.sdk2.inquiry.selfie.SelfieState.WaitForCameraFeed
import com.jalrador.sdk2.inquiry.selfie.SelfieState.WaitForWebRtcSetup
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow.Screen.CameraScreen
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow.Screen.OldCameraScreen
import com.jalrador.sdk2.inquiry.shared.navigation.NavigationState
import com.jalrador.sdk2.inquiry.webrtc.optional.module.loading.WebRtcManagerBridge

/**
 * The render context is captured only so the returned screen's callbacks can send actions later,
 * when the UI fires them; nothing is sent while this function runs. The message and assetOverrides
 * arguments reach only the V0 screen, while pose, hint, score, brightness, facing mode and flash
 * arguments reach only the V1 screen.
 */
internal fun createCameraScreen(
    renderProps: SelfieWorkflow.Input,
    context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
    pose: Selfie.Pose?,
    title: String?,
    message: String? = null,
    realTimeHint: String?,
    isAutoCaptureOn: Boolean,
    mode: OldCameraScreen.Mode,
    assetOverrides: OldCameraScreen.AssetOverrides,
    requireStrictSelfieCapture: Boolean,
    navigationState: NavigationState,
    onBack: () -> Unit,
    onCancel: () -> Unit,
    onCameraError: (Throwable) -> Unit,
    onPermissionChanged: () -> Unit,
    videoCaptureMethod: VideoCaptureMethod,
    webRtcManager: WebRtcManagerBridge?,
    isAudioRequired: Boolean,
    cameraXControllerFactory: CameraXController.Factory,
    camera2ManagerFactoryFactory: Camera2ManagerFactory.Factory,
    poseScore: Float,
    brightnessInfo: SelfieBrightnessInfo?,
    facingMode: FacingMode,
    isFlashEnabled: Boolean,
    isFlashOn: Boolean = false,
    requestingPermissions: Boolean = false,
): SelfieWorkflow.Screen {
    // Used as an expression, this when must cover every design version; a new version value needs
    // its own branch returning some Screen subtype.
    return when (renderProps.designVersion) {
        DesignVersion.V1 -> {
            // While the camera is still loading, the loading title replaces the pose title
            val poseTitle = when (mode) {
                is OldCameraScreen.Mode.PreviewUnavailable,
                is OldCameraScreen.Mode.WaitingOnWebRtcSetup,
                -> renderProps.strings.cameraLoadingTitle
                else -> getPoseTitle(renderProps, pose)
            }
            // Unlike the title, the description has no loading override, so while loading the
            // screen shows the loading title above the pose description, or no description when
            // pose is null.
            val poseDescription = getPoseDescription(renderProps, pose)

            // autoCaptureOnText is null when auto capture is off, so the screen gets no text for
            // that label rather than an empty one.
            CameraScreen(
                toolbarTitle = title,
                poseTitle = poseTitle,
                poseDescription = poseDescription,
                autoCaptureOnText = if (isAutoCaptureOn) renderProps.strings.autoCaptureOn else null,
                captureSuccessText = renderProps.strings.captureSuccess,
                realTimeHint = realTimeHint,
                isAutoCaptureOn = isAutoCaptureOn,
                mode = mode.to(),
                styles = renderProps.styles,
                requireStrictSelfieCapture = requireStrictSelfieCapture,
                navigationState = navigationState,
                onBack = onBack,
                onCancel = onCancel,
                onCameraError = onCameraError,
                onPermissionChanged = onPermissionChanged,
                videoCaptureMethod = videoCaptureMethod,
                webRtcManager = webRtcManager,
                isAudioRequired = isAudioRequired,
                cameraXControllerFactory = cameraXControllerFactory,
                camera2ManagerFactoryFactory = camera2ManagerFactoryFactory,
                onFacingModeChanged = { newFacingMode ->
                    context.actionSink.send(action {
                        // The current state is replaced whatever its type, with a back state built
                        // with returnToPoseHint = false and the chosen facing mode carried inside
                        // the restart state.
                        state = (
                            RestartCamera(
                                backState = createBackState(returnToPoseHint = false),
                                newFacingMode = newFacingMode
                            )
                        )
                    })
                },
                poseScore = poseScore,
                brightnessInfo = brightnessInfo,
                facingMode = facingMode,
                isFlashButtonVisible = isFlashEnabled,
                isFlashOn = isFlashOn,
                onFlashStateChanged = { isOn ->
                    context.actionSink.send(action {
                        // Copying state into a local val lets the is checks below smart-cast it,
                        // which a mutable property would not allow.
                        val currentState = state
                        // Only camera states carry a flash setting; other states are left unchanged
                        if (currentState is CameraState) {
                            // With no else branch, this when compiles only while these eight cases
                            // cover every CameraState subtype, so a new camera state must be added
                            // here. Each copy keeps every other field and changes only isFlashOn;
                            // for example a Capture with isFlashOn = false and isOn = true becomes
                            // the same Capture with isFlashOn = true.
                            state = when (currentState) {
                                is Capture -> currentState.copy(isFlashOn = isOn)
                                is CountdownToManualCapture -> currentState.copy(isFlashOn = isOn)
                                is StartCapture -> currentState.copy(isFlashOn = isOn)
                                is CountdownToCapture -> currentState.copy(isFlashOn = isOn)
                                is ShowPoseHint -> currentState.copy(isFlashOn = isOn)
                                is StartCaptureFaceDetected -> currentState.copy(isFlashOn = isOn)
                                is WaitForCameraFeed -> currentState.copy(isFlashOn = isOn)
                                is WaitForWebRtcSetup -> currentState.copy(isFlashOn = isOn)
                            }
                        }
                    })
                },
                pose = pose,
                requestingPermissions = requestingPermissions,
            )
        }
        // The V0 screen takes the mode unconverted and gets no facing-mode or flash callbacks, so
        // those controls cannot change workflow state from this screen.
        DesignVersion.V0 -> OldCameraScreen(
            toolbarTitle = title,
            message = message,
            mode = mode,
            styles = renderProps.styles,
            assetOverrides = assetOverrides,
            requireStrictSelfieCapture = requireStrictSelfieCapture,
            navigationState = navigationState,
            onBack = onBack,
            onCancel = onCancel,
            onCameraError = onCameraError,
            onPermissionChanged = onPermissionChanged,
            videoCaptureMethod = videoCaptureMethod,
            webRtcManager = webRtcManager,
            isAudioRequired = isAudioRequired,
            cameraXControllerFactory = cameraXControllerFactory,
            camera2ManagerFactoryFactory = camera2ManagerFactoryFactory,
        )
    }
}

/**
 * Maps the pose to its title string; a null pose gives a null title, for example when no pose is
 * being requested.
 */
private fun getPoseTitle(
    renderProps: SelfieWorkflow.Input,
    pose: Selfie.Pose?
): String? {
    return when (pose) {
        null -> null
        Selfie.Pose.Left -> renderProps.strings.selfieHintLookLeft
        Selfie.Pose.Right -> renderProps.strings.selfieHintLookRight
        // Center maps to the not-centered hint as its title, while its description uses the
        // center-face string.
        Selfie.Pose.Center -> renderProps.strings.selfieHintPoseNotCentered
    }
}

/**
 * Mirrors getPoseTitle with the matching description strings, so a pose always yields a title and
 * description from the same pair, for example Left giving selfieHintLookLeft and
 * selfieHintLookLeftDescription.
 */
private fun getPoseDescription(
    renderProps: SelfieWorkflow.Input,
    pose: Selfie.Pose?
): String? {
    return when (pose) {
        null -> null
        Selfie.Pose.Left -> renderProps.strings.selfieHintLookLeftDescription
        Selfie.Pose.Right -> renderProps.strings.selfieHintLookRightDescription
        Selfie.Pose.Center -> renderProps.strings.selfieHintCenterFace
    }
}

/**
 * Maps each older mode to the newer mode with the same name, converting its overlay with that
 * type's own to() and passing every other field unchanged. Callbacks such as onError or
 * previewReady are handed over as the same function values, so a call from the new screen reaches
 * the handler the workflow supplied. With no else branch, a new older mode fails to compile until
 * a case is added here.
 */
private fun OldCameraScreen.Mode.to(): CameraScreen.Mode = when (this) {
    is OldCameraScreen.Mode.AutoCapture -> CameraScreen.Mode.AutoCapture(overlay.to())
    is OldCameraScreen.Mode.CountDownAndStartLocalRecordingIfNeeded -> CameraScreen.Mode.CountDownAndStartLocalRecordingIfNeeded(
        overlay = overlay.to(),
        countDown = countDown,
        recordLocalVideo = recordLocalVideo,
        maxRecordingLengthMs = maxRecordingLengthMs,
        onError = onError
    )
    is OldCameraScreen.Mode.FinalizeLocalVideoCapture -> CameraScreen.Mode.FinalizeLocalVideoCapture(
        overlay = overlay.to(),
        finalizeVideo = finalizeVideo,
        onAnimationComplete = onAnimationComplete,
        startFinalize = startFinalize
    )
    is OldCameraScreen.Mode.ManualCapture -> CameraScreen.Mode.ManualCapture(
        overlay = overlay.to(),
        processImage = processImage,
        onError = onError,
        forceCapture = forceCapture
    )
    is OldCameraScreen.Mode.ManualCaptureWithCountDown -> CameraScreen.Mode.ManualCaptureWithCountDown(
        overlay = overlay.to(),
        onCaptureClicked = onCaptureClicked
    )
    is OldCameraScreen.Mode.PlayPoseHint -> CameraScreen.Mode.PlayPoseHint(
        overlay = overlay.to(),
        poseHintComplete = poseHintComplete
    )
    is OldCameraScreen.Mode.PreviewUnavailable -> CameraScreen.Mode.PreviewUnavailable(
        overlay = overlay.to(),
        previewReady = previewReady
    )
    is OldCameraScreen.Mode.Transition -> CameraScreen.Mode.Transition(
        overlay = overlay.to(),
        onComplete = onComplete,
        imageCaptured = imageCaptured
    )
    is OldCameraScreen.Mode.WaitingOnWebRtcSetup -> CameraScreen.Mode.WaitingOnWebRtcSetup(
        overlay = overlay.to(),
        maxRecordingLengthMs = maxRecordingLengthMs
    )
}
