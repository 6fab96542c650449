/*
 * The parcelable outcome a capture flow reports: a success or a failure, each with a nullable
 * device session token, passed to a single-method listener.
 */
package com.dalratix.docv.capturesdk.common.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Outcome of one capture flow, handed back through [ResultListener]. */
sealed interface DalratixResult : Parcelable

@Parcelize
data class DalratixDocVSuccess(val deviceSessionToken: String?) : DalratixResult

/**
 * A failure always names one error from the fixed set below, even when its token is null.
 */
@Parcelize
data class DalratixDocVFailure(
    val error: DalratixDocVError,
    val deviceSessionToken: String?,
) : DalratixResult

enum class DalratixDocVError {
    USER_CANCELED,
    CAMERA_PERMISSION_DECLINED,
    CONSENT_DECLINED,
    INVALID_PUBLIC_KEY,
    INVALID_DOCV_TRANSACTION_TOKEN,
    SESSION_EXPIRED,
    SESSION_INITIATION_FAILURE,
    DOCUMENT_UPLOAD_FAILURE,
    NO_INTERNET_CONNECTION,
    UNKNOWN,
}

fun interface ResultListener {
    fun onResult(result: DalratixResult)
}
