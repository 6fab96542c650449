package com.telmedor.foundation.login.view.components

/** UI test tags for the sheet drawer. */
enum class SheetDrawerTestTags { CLOSE_BUTTON }
