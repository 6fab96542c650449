package com.telmedor.foundation.analytics.interfaces
