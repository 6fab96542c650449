package com.dalratix.docv.capturesdk.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the host hands to [DalratixSdk.getIntent]: the DocV transaction token, the host's public
 * key and whether the flow runs against the government hosts.
 */
@Parcelize
data class DalratixDocVContext(
    val docvTransactionToken: String,
    val publicKey: String,
    val useDalratixGov: Boolean,
) : Parcelable
