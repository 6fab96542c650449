/*
 * Models the outcome of checking a US address as a closed set of cases. Each case carries the
 * entered address, a standardized form where one exists and a suggested action, or else failure
 * text. The companion's NavType lets a result travel as a navigation argument: a Bundle holds it
 * as a Parcelable, and a route string holds it as URL-encoded JSON. Each subclass needs both
 * annotations for these two paths.
 */
package com.telmedor.money.banking.domain.entities.address

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import java.net.URLDecoder
import java.net.URLEncoder
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
@Parcelize
sealed class ValidateUsAddressResult : Parcelable {
    companion object {
        /**
         * Passing false makes the argument non-nullable, so a route must always supply a value.
         */
        val NavigationType = object : NavType<ValidateUsAddressResult>(false) {
            override fun put(bundle: Bundle, key: String, value: ValidateUsAddressResult) {
                bundle.putParcelable(key, value)
            }

            override fun get(bundle: Bundle, key: String): ValidateUsAddressResult? {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(key, ValidateUsAddressResult::class.java)
                } else {
                    // Deprecated, but only runs on APIs older than T.
                    @Suppress("DEPRECATION")
                    bundle.getParcelable(key)
                }
            }

            // This reverses serializeAsValue by URL-decoding first and then parsing JSON;
            // malformed text or an unknown subclass discriminator makes decodeFromString throw.
            override fun parseValue(value: String): ValidateUsAddressResult {
                return Json.decodeFromString(URLDecoder.decode(value, "UTF-8"))
            }

            // JSON is URL-encoded so characters such as braces, quotes and slashes can't break the
            // route. The default Json writes a type discriminator, which lets the sealed subclass
            // be restored.
            override fun serializeAsValue(value: ValidateUsAddressResult): String {
                return URLEncoder.encode(Json.encodeToString(value), "UTF-8")
            }
        }
    }

    @Serializable
    @Parcelize
    data class MissingSecondaryNumber(
        val input: BankingBridgeAddress,
        val standardized: BankingBridgeAddress,
        val suggestedAction: AddressValidationAction
    ) : ValidateUsAddressResult()

    @Serializable
    @Parcelize
    data class UnrecognizedSecondaryNumber(
        val input: BankingBridgeAddress,
        val standardized: BankingBridgeAddress,
        val suggestedAction: AddressValidationAction
    ) : ValidateUsAddressResult()

    @Serializable
    @Parcelize
    data class Confirm(
        val input: BankingBridgeAddress,
        val standardized: BankingBridgeAddress,
        val suggestedAction: AddressValidationAction
    ) : ValidateUsAddressResult()

    /**
     * Unlike the three cases above, this one has no standardized address.
     */
    @Serializable
    @Parcelize
    data class InvalidAddress(
        val input: BankingBridgeAddress,
        val suggestedAction: AddressValidationAction
    ) : ValidateUsAddressResult()

    /**
     * This is the only case with no addresses and no suggested action, and its suggestion may be
     * null.
     */
    @Serializable
    @Parcelize
    data class GeneralFailure(
        val message: String,
        val suggestion: String?
    ) : ValidateUsAddressResult()
}
