package com.telmedor.expenses.view.model

import android.os.Bundle
import androidx.navigation.NavType
import com.telmedor.expenses.domain.model.OCRPayload
import java.net.URLDecoder
import java.net.URLEncoder
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Values go through the sealed serializer, so the JSON carries a type field holding the subclass's
 * qualified name. Renaming or moving a subclass stops earlier encoded values from decoding.
 */
@Serializable
sealed interface RoutingExpense {

    @Serializable
    data class Edit(val id: String) : RoutingExpense

    @Serializable
    data class OCR(
        val amount: Double?,
        val description: String?,
        val category: String?,
        val transactionDate: String?,
        val receiptUrl: String?,
        val downloadId: Long?,
        val encodedOCRPayload: OCRPayload? = null,
        val merchantId: String? = null,
        val merchantName: String? = null,
    ) : RoutingExpense

    @Serializable object New : RoutingExpense

    companion object {
        // Ignore unknown keys so decoding doesn't fail on minor data changes
        private val navJson = Json { ignoreUnknownKeys = true }

        val NavigationType = object : NavType<RoutingExpense>(isNullableAllowed = false) {

            override fun put(bundle: Bundle, key: String, value: RoutingExpense) {
                bundle.putString(key, navJson.encodeToString(serializer(), value))
            }

            override fun get(bundle: Bundle, key: String): RoutingExpense? {
                // A missing key returns null instead of throwing.
                return bundle.getString(key)?.let {
                    navJson.decodeFromString(serializer(), it)
                }
            }

            // Route arguments travel URL-encoded
            override fun parseValue(value: String): RoutingExpense {
                val decoded = URLDecoder.decode(value, "UTF-8")
                return navJson.decodeFromString(serializer(), decoded)
            }

            override fun serializeAsValue(value: RoutingExpense): String {
                val json = navJson.encodeToString(serializer(), value)
                // URLEncoder writes spaces as '+', which URLDecoder in parseValue turns back into
                // spaces. Keep both sides on this pair and on UTF-8.
                return URLEncoder.encode(json, "UTF-8")
            }
        }
    }
}
