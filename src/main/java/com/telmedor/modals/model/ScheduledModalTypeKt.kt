package com.telmedor.modals.model
