package com.telmedor.benefits.view

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/** Preview of a benefits screen laid out on a Nexus phone. */
@Preview(device = Devices.NEXUS_5, showBackground = true)
annotation class PreviewLayoutNexus
