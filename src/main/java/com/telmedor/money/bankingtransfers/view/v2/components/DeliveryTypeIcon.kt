/*
 * Picks a drawable and a brand color from the transfer delivery type and draws it as a fixed-size,
 * purely decorative icon. The caller can override the size, which otherwise comes from a
 * small-icon dimension resource.
 */
package com.telmedor.money.bankingtransfers.view.v2.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1200
import com.telmedor.money.bankingtransfers.R
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType

/**
 * Delivery type indicator icon.
 * - [TransferDeliveryType.INSTANT] shows a lightning icon.
 * - [TransferDeliveryType.ACH] shows a clock icon.
 */
@Composable
fun DeliveryTypeIcon(
    deliveryType: TransferDeliveryType,
    modifier: Modifier = Modifier,
    size: Dp = dimensionResource(R.dimen.money_movement_icon_size_small),
) {
    // The when has no else branch, so adding a new TransferDeliveryType value will not compile
    // until it gets a pairing here.
    val (iconRes, tint) = when (deliveryType) {
        TransferDeliveryType.INSTANT -> R.drawable.ic_lightning to brand800
        TransferDeliveryType.ACH -> R.drawable.ic_clock_kale to neutral1200
    }
    // A null contentDescription makes accessibility services skip the icon. The size is chained
    // after the caller's modifier, so it is applied on top of whatever the caller passed.
    Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = modifier.size(size),
        tint = tint,
    )
}
