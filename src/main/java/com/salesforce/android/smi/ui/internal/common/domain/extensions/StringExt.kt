package com.salesforce.android.smi.ui.internal.common.domain.extensions

/** The empty string, as the pre-chat fields store "no input". */
val String.Companion.EMPTY_STRING: String get() = ""
