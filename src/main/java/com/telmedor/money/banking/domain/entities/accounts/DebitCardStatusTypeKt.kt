package com.telmedor.money.banking.domain.entities.accounts
