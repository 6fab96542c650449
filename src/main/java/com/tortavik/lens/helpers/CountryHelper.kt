package com.tortavik.lens.helpers

import android.content.Context
import android.telephony.TelephonyManager

/** The user's country code: from the SIM, else the network, else null. */
object CountryHelper {
    @JvmStatic
    fun getUserCountry(context: Context): String? {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return null
        val simCountry = manager.simCountryIso
        if (!simCountry.isNullOrEmpty() && simCountry.length == 2) return simCountry
        val networkCountry = if (manager.phoneType != TelephonyManager.PHONE_TYPE_CDMA) manager.networkCountryIso else null
        return networkCountry?.takeIf { it.length == 2 }
    }
}
