/*
 * Lists location-use statements, each pairing a string resource id with whether it describes
 * something the app will do (true) or won't do (false).
 */
package com.telmedor.money.timetracking.onboarding.model

import com.telmedor.money.timetracking.R

enum class GeolocationTerm(val willUse: Boolean, val description: Int) {

    USE_YOUR_LOCATION_1(true, R.string.how_we_use_your_location_1),
    USE_YOUR_LOCATION_2(true, R.string.how_we_use_your_location_2),

    WONT_USE_YOUR_LOCATION_1(false, R.string.what_we_wont_do_1),
    WONT_USE_YOUR_LOCATION_2(false, R.string.what_we_wont_do_2),
    WONT_USE_YOUR_LOCATION_3(false, R.string.what_we_wont_do_3)
}
