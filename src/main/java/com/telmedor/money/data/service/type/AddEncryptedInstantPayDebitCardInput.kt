/*
 * Input for adding a debit card from encrypted card data, where only cardData is required and any
 * field left as Optional.Absent is omitted rather than sent as null.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

public data class AddEncryptedInstantPayDebitCardInput(
    public val address: Optional<InstantPayDebitCardAddressInput?> = Optional.Absent,
    public val cardData: String,
    public val cardNickname: Optional<String?> = Optional.Absent,
    public val firstName: Optional<String?> = Optional.Absent,
    public val lastName: Optional<String?> = Optional.Absent,
)
