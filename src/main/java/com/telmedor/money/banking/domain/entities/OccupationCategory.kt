/*
 * Carries an occupation's code and name as a navigation argument. Inside bundles it travels as a
 * Parcelable. In route strings it is written as JSON and then URL-encoded, and parseValue undoes
 * those two steps in reverse order.
 */
package com.telmedor.money.banking.domain.entities

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavType

import java.net.URLDecoder
import java.net.URLEncoder

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Parcelize
@Serializable
data class OccupationCategory(
    val code: String,
    val name: String
) : Parcelable {

    companion object {

        val navigationType = object : NavType<OccupationCategory>(isNullableAllowed = false) {
            override fun get(bundle: Bundle, key: String): OccupationCategory? {
                // The getParcelable overload that takes a class only exists from API 33, so older
                // releases fall back to the deprecated untyped call.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(key, OccupationCategory::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable(key)
                }
            }

            override fun parseValue(value: String): OccupationCategory {
                return Json.decodeFromString(URLDecoder.decode(value, "UTF-8"))
            }

            override fun serializeAsValue(value: OccupationCategory): String {
                // URL-encoding keeps JSON quotes, braces and colons from breaking the route
                // string, so parseValue must URL-decode before parsing.
                return URLEncoder.encode(Json.encodeToString(value), "UTF-8")
            }

            override fun put(bundle: Bundle, key: String, value: OccupationCategory) {
                bundle.putParcelable(key, value)
            }
        }
    }
}
