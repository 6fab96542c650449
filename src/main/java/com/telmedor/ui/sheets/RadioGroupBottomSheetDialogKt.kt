package com.telmedor.ui.sheets
