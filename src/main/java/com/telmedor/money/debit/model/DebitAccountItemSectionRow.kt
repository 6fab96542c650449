/*
 * Concrete AccountInfoSectionRow; as a data class it gets value equality over all three fields.
 */
package com.telmedor.money.debit.model

data class DebitAccountItemSectionRow(
    override val type: AccountItemType,
    override val title: String,
    override val subTitle: String?
) : AccountInfoSectionRow
