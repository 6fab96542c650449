package com.telmedor.money.banking.domain.entities.check

import android.os.Parcelable
import com.telmedor.money.data.service.type.CheckImageType
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Link one base64 encoded image content with the image type.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public data class CheckImage(
    val base64ImageContent: String?,
    val type: CheckImageType
) : Parcelable
