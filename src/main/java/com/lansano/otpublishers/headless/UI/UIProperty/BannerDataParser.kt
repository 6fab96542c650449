package com.lansano.otpublishers.headless.UI.UIProperty

import org.json.JSONObject

object BannerDataParser {
    /**
     * The banner's UI section of the configuration (the whole configuration when it has none),
     * with the stored banner position added.
     */
    fun getOTBannerData(configuration: JSONObject, bannerPosition: String): JSONObject =
        JSONObject((configuration.optJSONObject("BannerUI") ?: configuration).toString())
            .put("bannerPosition", bannerPosition)
}
