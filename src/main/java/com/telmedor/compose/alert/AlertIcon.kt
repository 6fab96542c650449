package com.telmedor.compose.alert

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** A drawable resource drawn as an icon in the given tint, as the alert banner draws its icons. */
@Composable
internal fun Icon(
    @DrawableRes resourceId: Int,
    contentDesc: String?,
    tintColor: Color,
    modifier: Modifier = Modifier,
) = androidx.compose.material3.Icon(painterResource(resourceId), contentDesc, modifier, tintColor)
