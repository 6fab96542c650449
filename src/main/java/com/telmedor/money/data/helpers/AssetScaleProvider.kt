/*
 * Supplies the ImageScale to use when choosing image assets.
 */
package com.telmedor.money.data.helpers

import com.telmedor.money.data.service.type.ImageScale

interface AssetScaleProvider {
    fun assetScale(): ImageScale
}
