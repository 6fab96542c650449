package com.tortavik.lens.camera.capture
