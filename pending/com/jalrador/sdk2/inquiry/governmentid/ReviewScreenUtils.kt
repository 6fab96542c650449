/*
 * Handles the review step of the government ID workflow once the user accepts a captured image. If
 * the ID class is already known, the images go straight to moveToNextStep. Otherwise the review
 * state is marked as submitting for auto classification. runAutoClassificationWorker sends the
 * reviewed images to a classify worker and turns each response into an action. An error ends the
 * workflow with an Error output. A match moves on to the detected ID's parts. A rejection, or a
 * failure to classify, swaps the state for an AutoClassificationError.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import com.jalrador.sdk2.camera.CameraProperties
import com.jalrador.sdk2.inquiry.governmentid.network.AutoClassifyWorker
import com.jalrador.sdk2.inquiry.governmentid.video_capture.VideoCaptureHelper

fun onAcceptImageClick(
  renderProps: GovernmentIdWorkflow.Input,
  renderState: GovernmentIdState.ReviewImageState,
  context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
  videoCaptureHelper: VideoCaptureHelper
) {
  // The branch depends on the capture config. An IdCaptureConfig already names the ID class, so
  // the images move on with that class and the state's own camera properties, and no
  // classification happens.
  when (val captureConfig = renderState.captureConfig) {
    is CaptureConfig.AutoClassifyConfig -> {
      // Flag the review state as submitting for auto classification.
      context.actionSink.send(action {
        // The action runs later against whatever state is current at that point. If that state is
        // no longer a review state, the flag is left unset.
        val reviewState = state as? GovernmentIdState.ReviewImageState ?: return@action
        state = reviewState.updateSubmittingForAutoClassification(true)
      })
    }
    is CaptureConfig.IdCaptureConfig -> {
      moveToNextStep(
        renderState = renderState,
        context = context,
        renderProps = renderProps,
        idImages = renderState.idForReview,
        idClass = captureConfig.id,
        videoCaptureHelper = videoCaptureHelper,
        cameraProperties = renderState.cameraProperties
      )
    }
  }
}

/**
 * The worker gets the session, inquiry, step and component from the props, plus the images under
 * review and empty supplementary data. Text extraction follows the auto-classification config.
 */
fun runAutoClassificationWorker(
  renderProps: GovernmentIdWorkflow.Input,
  renderState: GovernmentIdState.ReviewImageState,
  context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
  videoCaptureHelper: VideoCaptureHelper,
  autoClassifyWorkerFactory: AutoClassifyWorker.Factory
) = context.runningWorker(
  autoClassifyWorkerFactory.create(
    sessionToken = renderProps.sessionToken,
    inquiryId = renderProps.inquiryId,
    fromStep = renderProps.fromStep,
    fromComponent = renderProps.fromComponent,
    idImages = renderState.idForReview,
    supplementaryData = AutoClassifyWorker.SupplementaryData(),
    manualCaptureButtonDelayMs = renderProps.manualCaptureButtonDelayMs,
    extractTextFromImage = renderProps.autoClassificationConfig.extractTextFromImage
  )
) { response ->
  when(response) {
    is AutoClassifyWorker.Response.Error -> action {
      // Every worker error becomes an Error output, whatever the current state is.
      setOutputForWorkflow(context, GovernmentIdWorkflow.Output.Error(response.cause), videoCaptureHelper)
    }
    is AutoClassifyWorker.Response.Success -> when(val autoClassificationResult = response.autoClassificationResult) {
      is AutoClassifyWorker.AutoClassificationResult.IdClassifySuccess -> action {
        // Success is applied only if the state is still a review state. Otherwise the response is
        // dropped.
        val reviewState = state
        if(reviewState is GovernmentIdState.ReviewImageState) {
          // The submitting flag is cleared before moving on.
          state = reviewState.updateSubmittingForAutoClassification(false)
          // Unlike the IdCaptureConfig path, this call passes the classified config's parts,
          // starts at part index 0 and uses default CameraProperties.
          moveToNextStep(
            renderState = reviewState,
            context = context,
            renderProps = renderProps,
            idImages = renderState.idForReview,
            idClass = autoClassificationResult.idConfig,
            cameraProperties = CameraProperties(),
            parts = autoClassificationResult.idConfig.parts,
            videoCaptureHelper = videoCaptureHelper,
            updatePartIndex = 0
          )
        }
      }
      is AutoClassifyWorker.AutoClassificationResult.IdTypeRejected -> action {
        val reviewingState = state
        if(reviewingState is GovernmentIdState.ReviewImageState) {
          // On rejection, the current part, uploads, parts and part index carry over from the
          // current state. The frames come from renderState, which was captured when the worker
          // was started. The back state excludes auto-classification back navigation, and the
          // worker's idClassesPerCountry is stored.
          state = GovernmentIdState.AutoClassificationError(
            currentPart = reviewingState.currentPart,
            uploadingIds = reviewingState.uploadingIds,
            parts = reviewingState.parts,
            partIndex = reviewingState.partIndex,
            backState = createBackState(includeAutoClassificationBackNav = false),
            countryCode = reviewingState.countryCode,
            frames = renderState.idForReview.frames,
            autoClassificationCameraProperties = CameraProperties(),
            errorType = AutoClassificationErrorType.IdTypeRejected,
            idClassesPerCountry = autoClassificationResult.idClassesPerCountry
          )
        }
      }
      is AutoClassifyWorker.AutoClassificationResult.UnableToClassify -> action {
        val reviewingState = state
        if(reviewingState is GovernmentIdState.ReviewImageState) {
          // Built the same way as the rejection case. Only errorType, UnableToClassify, differs.
          state = GovernmentIdState.AutoClassificationError(
            currentPart = reviewingState.currentPart,
            uploadingIds = reviewingState.uploadingIds,
            parts = reviewingState.parts,
            partIndex = reviewingState.partIndex,
            backState = createBackState(includeAutoClassificationBackNav = false),
            countryCode = reviewingState.countryCode,
            frames = renderState.idForReview.frames,
            autoClassificationCameraProperties = CameraProperties(),
            errorType = AutoClassificationErrorType.UnableToClassify,
            idClassesPerCountry = autoClassificationResult.idClassesPerCountry
          )
        }
      }
    }
  }
}
