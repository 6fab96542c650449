/*
 * Lambda-friendly callback delivering a nullable advertising ID and its lookup status.
 */
package com.dalratix.idplus.device.internal.viewModel.deviceV2

import com.dalratix.idplus.device.internal.utils.AdvertisingIdStatus

internal fun interface DeviceIdCallback {
    fun onResult(advertisingId: String?, status: AdvertisingIdStatus)
}
