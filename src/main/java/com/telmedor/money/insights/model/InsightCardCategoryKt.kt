package com.telmedor.money.insights.model
