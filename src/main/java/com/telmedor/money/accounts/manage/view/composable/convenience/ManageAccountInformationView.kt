/*
 * Draws a rounded information card whose fill, border and icon all come from the given type. A row
 * puts the type's icon on the left, and the caller's content is stacked in a column beside it.
 * Callers choose only the style and supply the content.
 */
package com.telmedor.money.accounts.manage.view.composable.convenience

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.mediumPadding

@Composable
public fun ManageAccountInformationView(
    type: ManageAccountInformationViewType,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // The fill and the hairline border both come from the type, so changing the type alone
    // switches the whole palette.
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.large,
        backgroundColor = type.backgroundColor,
        border = BorderStroke(hairlineWidth(), type.strokeColor)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(mediumPadding()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon is decorative: a null contentDescription makes accessibility services skip
            // it, leaving the content text to carry the meaning.
            Image(
                painter = painterResource(type.painterRes),
                contentDescription = null
            )

            // weight(1f) gives the column all the width left after the icon, so long text wraps
            // rather than pushing the icon aside.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = mediumPadding()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                content()
            }
        }
    }
}
