package com.telmedor.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telmedor.compose.theme.Palette

/**
 * State object for configuring the toolbar.
 * 
 * All properties have sensible defaults and can be customized as needed.
 */
data class GustoToolbarState(
    val visible: Boolean = true,
    
    // ==================== Theme & Styling ====================
    
    val palette: Palette = Palette.KALE,
    
    /** Toolbar button colors. Defaults to palette colors. Customize to override. */
    val buttonColors: ToolbarButtonColors = ToolbarButtonColors(
        palette.colors.secondaryVariant,
        palette.colors.primary
    ),
    
    /** Enable automatic Light/Dark mode adaptation for toolbar buttons */
    val applySystemTheme: Boolean = false,
    
    val elevation: Dp = 0.dp,
    val showLogo: Boolean = false,
    
    // ==================== Title Configuration ====================
    
    val title: String = "",
    
    /** Center title in toolbar */
    val titleCentered: Boolean = true,
    
    val showTitle: Boolean = true,
    
    /** Custom title styling; null keeps the default styling. */
    val titleStyle: TextStyle? = null,
    
    // ==================== Back Button Configuration ====================
    
    val backVisible: Boolean = true,
    val backEnabled: Boolean = true,
    
    // ==================== Close Button Configuration ====================
    
    val closeVisible: Boolean = true,
    val closeEnabled: Boolean = true,
    
    // ==================== Grouped Configs ====================
    
    val progressConfig: ToolbarProgressConfig = ToolbarProgressConfig(),
    val menuConfig: ToolbarMenuConfig = ToolbarMenuConfig()
)
