/*
 * Pairs a status string with its ConsentData payload.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

data class ConsentPostResponse(val data: ConsentData, val status: String)
