/*
 * Holds one boolean, read and written as {"value": true} by EnableSelfieJsonAdapter.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EnableSelfie(
  public val `value`: Boolean,
)
