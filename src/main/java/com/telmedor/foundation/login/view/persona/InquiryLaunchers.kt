package com.telmedor.foundation.login.view.persona

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import com.jalrador.sdk2.inquiry.Inquiry
import com.jalrador.sdk2.inquiry.InquiryResponse

/** Called with the SDK's debug message, its error code and the cause when an inquiry fails. */
typealias InquiryErrorCallback = (debugMessage: String, errorCode: String?, cause: Throwable) -> Unit

/**
 * Registers a launcher for inquiries; it must be called before [activityResultRegistryOwner]
 * reaches STARTED (for example in a fragment's onCreate).
 */
fun getInquiryLauncher(
    activityResultRegistryOwner: ActivityResultCaller,
    contract: ActivityResultContract<Inquiry, InquiryResponse>,
    onComplete: (inquiryId: String) -> Unit,
    onError: InquiryErrorCallback,
    onCancel: () -> Unit,
): ActivityResultLauncher<Inquiry> =
    activityResultRegistryOwner.registerForActivityResult(contract) { response ->
        response.dispatch(onComplete, onError, onCancel)
    }

/** The Compose form of [getInquiryLauncher]. */
@Composable
fun rememberInquiryLauncher(
    contract: ActivityResultContract<Inquiry, InquiryResponse>,
    onResponse: (inquiryId: String) -> Unit,
    onFailure: InquiryErrorCallback,
    onCanceled: () -> Unit,
): ManagedActivityResultLauncher<Inquiry, InquiryResponse> =
    rememberLauncherForActivityResult(contract) { response ->
        response.dispatch(onResponse, onFailure, onCanceled)
    }

private fun InquiryResponse.dispatch(
    onComplete: (String) -> Unit,
    onError: InquiryErrorCallback,
    onCancel: () -> Unit,
) = when (this) {
    is InquiryResponse.Complete -> onComplete(inquiryId)
    is InquiryResponse.Error -> onError(debugMessage, errorCode, cause)
    is InquiryResponse.Cancel -> onCancel()
}
