package com.telmedor.ui.adapter.delegates
