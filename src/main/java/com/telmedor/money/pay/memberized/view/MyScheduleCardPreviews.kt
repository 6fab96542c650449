/*
 * Renders MyScheduleCard in the IDE preview with a no-op click handler and base S400 padding, so
 * tapping the card does nothing.
 */
package com.telmedor.money.pay.memberized.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.padding

@Preview
@Composable
private fun MyScheduleCardPreview() {
    MyScheduleCard(
        onClick = {},
        modifier = Modifier.padding(SpacingToken.Base.S400)
    )
}
