/*
 * Pairs each information-card style with its background colour, border colour and icon drawable,
 * which ManageAccountInformationView reads to paint the card.
 */
package com.telmedor.money.accounts.manage.view.composable.convenience

import androidx.compose.ui.graphics.Color
import com.telmedor.compose.theme.neutral100
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.warning100
import com.telmedor.compose.theme.warning500
import com.telmedor.money.accounts.R

public enum class ManageAccountInformationViewType(
    val backgroundColor: Color,
    val strokeColor: Color,
    val painterRes: Int
) {
    INFO(
        backgroundColor = neutral100,
        strokeColor = neutral400,
        painterRes = R.drawable.ic_info_circle
    ),

    /**
     * Swaps the neutral palette and circle icon for warning colours and a triangle icon.
     */
    WARNING(
        backgroundColor = warning100,
        strokeColor = warning500,
        painterRes = R.drawable.ic_info_triangle_warning
    )
}
