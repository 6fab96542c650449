/*
 * Distinguishes instant transfers from ACH transfers as the two delivery options.
 */
package com.telmedor.money.bankingtransfers.model

enum class TransferDeliveryType {
    INSTANT,
    ACH,
}
