/*
 * Collects device identifiers and signals: a DRM-derived device ID, a root check and the
 * advertising ID. Each helper catches its own failures, logs them through FullStory with a fixed
 * tag, and falls back to null, false or an AdvertisingIdStatus instead of throwing.
 * getAdvertisingId runs cheap checks on the caller's thread, reports through DeviceIdCallback, and
 * moves only the Play Services lookup in queryAdvertisingId onto ThreadUtils.runAsync.
 */
package com.dalratix.idplus.device.internal.utils

import android.content.Context
import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import android.os.Build
import android.util.Base64
import com.fullstory.FS
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.dalratix.idplus.device.internal.common.utils.AppUtils
import com.dalratix.idplus.device.internal.logger.LogLevel
import com.dalratix.idplus.device.internal.permission.Permission
import com.dalratix.idplus.device.internal.permission.PermissionChecker
import com.dalratix.idplus.device.internal.thread.ThreadUtils
import com.dalratix.idplus.device.internal.viewModel.deviceV2.DeviceIdCallback
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.UUID

internal object DeviceUtils {
    private const val TAG = "DeviceUtils"

    /**
     * The same scheme UUID goes to both the support check and the MediaDrm constructor in
     * getDrmId.
     */
    val WIDEVINE_UUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)

    // Only the first two logger levels (error, info) are forwarded to FullStory
    private fun log(message: String) {
        // The level is fixed to D's ordinal, so whether any message reaches FullStory depends only
        // on where D sits in LogLevel; an ordinal other than 0 or 1 sends nothing.
        when (LogLevel.D.ordinal) {
            0 -> FS.log_e(TAG, message)
            1 -> FS.log_i(TAG, message)
        }
    }

    fun getDrmId(): String? {
        try {
            if (MediaDrm.isCryptoSchemeSupported(WIDEVINE_UUID)) {
                var mediaDrm: MediaDrm? = null
                try {
                    mediaDrm = MediaDrm(WIDEVINE_UUID)
                    // The raw property bytes are Base64-encoded with NO_WRAP, so the ID is one
                    // line with no trailing newline.
                    val byteArray = mediaDrm.getPropertyByteArray("deviceUniqueId")
                    val result = Base64.encodeToString(byteArray, Base64.NO_WRAP)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        mediaDrm.release()
                    } else {
                        mediaDrm.release()
                    }
                    return result
                } catch (e: UnsupportedSchemeException) {
                    log("getDrmId: $e")
                    return null
                } catch (e: Exception) {
                    log("getDrmId: $e")
                    mediaDrm?.release()
                    return null
                }
            }
        } catch (e: Exception) {
            log("getDrmId: isCryptoSchemeSupported failed - $e")
        }
        return null
    }

    /**
     * Returns true when `which su` prints at least one line, meaning an su binary was found on its
     * search path; any error, such as exec failing, yields false, and the process is destroyed in
     * finally on every path.
     */
    fun isRooted(): Boolean {
        var process: Process? = null
        return try {
            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            val bufferedReader = BufferedReader(
                InputStreamReader(process.inputStream)
            )
            bufferedReader.readLine() != null
        } catch (ignore: Throwable) {
            log("could not fetch process $ignore")
            false
        } finally {
            process?.destroy()
        }
    }

    /**
     * Fetches the Advertising ID (AAID) using Google Play Services.
     *
     * • Uses the provided [androidAdId] if supplied and non-blank.
     * • Otherwise attempts to obtain the device-specific Advertising ID via
     *   `AdvertisingIdClient.getAdvertisingIdInfo(context)`.
     * • If Google Play Services is unavailable, the callback receives `null`.
     *
     * Runs asynchronously and returns the result
     * through [DeviceIdCallback.onResult].
     */
    fun getAdvertisingId(context: Context, androidAdId: String?, callback: DeviceIdCallback) {
        // Checks run in this order, and each early exit calls the callback synchronously on the
        // caller's thread; for example targetSdk 34 without AD_ID reports NO_PERMISSION without
        // starting any background work.
        if (!androidAdId.isNullOrBlank()) {
            callback.onResult(androidAdId, AdvertisingIdStatus.MANUAL)
            return
        }

        if (!AppUtils.isClassPresent("com.google.android.gms.ads.identifier.AdvertisingIdClient")) {
            log("DeviceAdvertisingId: Ads Identifier class not found.")
            callback.onResult(null, AdvertisingIdStatus.NO_LIBRARY)
            return
        }

        val targetSdk = AppUtils.getTargetSdkVersion(context)
        if (targetSdk >= 33 && !PermissionChecker.isGranted(Permission.AD_ID, context)) {
            log("DeviceAdvertisingId: missing AD_ID permission (targetSdk=$targetSdk)")
            callback.onResult(null, AdvertisingIdStatus.NO_PERMISSION)
            return
        }

        // An exception escaping queryAdvertisingId is reported as OTHER; normal results pass their
        // id and status through unchanged.
        ThreadUtils.runAsync(
            callable = { queryAdvertisingId(context) },
            onSuccess = { (id, status) -> callback.onResult(id, status) },
            onFailure = { callback.onResult(null, AdvertisingIdStatus.OTHER) }
        )
    }

    /**
     * Blocking Play Services lookup, which getAdvertisingId runs through ThreadUtils.runAsync.
     * When the user limits ad tracking the ID is withheld as null with TRACKING_LIMITED, while
     * missing Play Services and any other exception both map to OTHER.
     */
    fun queryAdvertisingId(context: Context): Pair<String?, AdvertisingIdStatus> {
        return try {
            val idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            if (idInfo.isLimitAdTrackingEnabled) {
                null to AdvertisingIdStatus.TRACKING_LIMITED
            } else {
                idInfo.id to AdvertisingIdStatus.AVAILABLE
            }
        } catch (e: GooglePlayServicesNotAvailableException) {
            log("DeviceAdvertisingId: Google Play Services not available: $e")
            null to AdvertisingIdStatus.OTHER
        } catch (e: Exception) {
            log("DeviceAdvertisingId: error fetching Advertising ID: $e")
            null to AdvertisingIdStatus.OTHER
        }
    }
}
