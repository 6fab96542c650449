/*
 * Picks an ImageScale bucket from the display density on the first call and caches it for later
 * calls.
 */
package com.telmedor.money.data.helpers

import com.telmedor.money.data.service.type.ImageScale

class AndroidAssetScaleProvider(private val density: Float) :
    AssetScaleProvider {

    private lateinit var scale: ImageScale

    override fun assetScale(): ImageScale {
        if (!::scale.isInitialized)
            // Thresholds run from highest down, so a density of 2.75 fails 4 and 3, meets 2, and
            // gives TWO.
            scale = when {
                density >= 4 -> ImageScale.FOUR
                density >= 3 -> ImageScale.THREE
                density >= 2 -> ImageScale.TWO
                density >= 1.5 -> ImageScale.ONE_POINT_FIVE
                else -> ImageScale.ONE
            }

        return scale
    }
}
