package com.telmedor.expenses.view.model

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.telmedor.expenses.domain.model.OCRPayload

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

            // Route arguments travel URL-encoded; navigation hands them over already decoded
            override fun parseValue(value: String): RoutingExpense {
                return navJson.decodeFromString(serializer(), value)
            }

            override fun serializeAsValue(value: RoutingExpense): String {
                val json = navJson.encodeToString(serializer(), value)
                // Uri.encode writes spaces as %20, which navigation decodes before parseValue.
                // Keep encoding and decoding on this pair and on UTF-8.
                return Uri.encode(json)
            }
        }
    }
}
