package com.telmedor.money.pay.common.view

import com.telmedor.compose.illustration.Illustration
import com.telmedor.foundation.model.resourceString
import com.telmedor.money.pay.common.model.ListItemData

/**
 * The list item the ListItem previews show (a bank account row without subtext).
 */
internal val ListItemPreviewSample = ListItemData(
    illustration = Illustration.BANK,
    title = "Checking ••1234".resourceString(),
)
