/*
 * Defines the fixed set of statuses an expense can show in the UI. Each variant pairs a title
 * string resource, an icon and a tint with an optional background colour, and only the description
 * varies between instances.
 */
package com.telmedor.expenses.view.model

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.telmedor.compose.theme.error200
import com.telmedor.compose.theme.error900
import com.telmedor.compose.theme.info900
import com.telmedor.compose.theme.success900
import com.telmedor.compose.theme.warning200
import com.telmedor.compose.theme.warning900
import com.telmedor.expenses.R

@Immutable
sealed interface ExpenseStatus {
    val titleRes: Int
    val icon: ImageVector
    val tint: Color
    val description: String?
    val bgColor: Color?

    data class NeedsReview(
        override val description: String? = null
    ) : ExpenseStatus {
        // Only description is a constructor parameter, so equals, hashCode and copy look at
        // description alone; the icon, tint, title and background are the same for every instance
        // of a variant.
        override val icon: ImageVector = Icons.Outlined.Schedule
        override val tint: Color = warning900
        override val titleRes: Int = R.string.expenses_status_pending_review
        override val bgColor: Color = warning200
    }

    data class Approved(
        override val description: String? = null
    ) : ExpenseStatus {
        override val titleRes: Int = R.string.expenses_status_approved
        override val icon: ImageVector = Icons.Outlined.CheckCircle
        override val tint: Color = success900
        /**
         * Typed Nothing? so this override can only be null, which means Approved has no background
         * colour.
         */
        override val bgColor: Nothing? = null
    }

    data class Rejected(
        override val description: String? = null
    ) : ExpenseStatus {
        override val titleRes: Int = R.string.expenses_status_rejected
        override val icon: ImageVector = Icons.Outlined.Cancel
        override val tint: Color = error900
        override val bgColor: Color = error200
    }

    data class Paid(
        override val description: String? = null
    ) : ExpenseStatus {
        override val icon: ImageVector = Icons.Outlined.Schedule
        override val tint: Color = info900
        override val titleRes: Int = R.string.expenses_status_paid
        override val bgColor: Nothing? = null
    }
}
