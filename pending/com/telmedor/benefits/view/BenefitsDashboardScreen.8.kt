package com.telmedor.benefits.view
