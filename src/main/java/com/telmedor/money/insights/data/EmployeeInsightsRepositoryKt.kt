package com.telmedor.money.insights.data
