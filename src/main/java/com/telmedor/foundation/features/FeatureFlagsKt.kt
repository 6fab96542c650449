package com.telmedor.foundation.features
