/*
 * Material 3 colour roles for a light and a dark scheme, as opaque ARGB constants. Each Long
 * literal is read as 0xAARRGGBB, and every value here starts with FF, so none is translucent. Each
 * light role has a dark counterpart with the same name. Several values are shared across roles and
 * across the two schemes, as noted below, so editing one colour may need the same edit elsewhere
 * to keep the pairs matched.
 */
package com.telvoto.demomusix.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Uses the same 0xAARRGGBB layout as the scheme colours, and no scheme role below repeats this
 * exact value.
 */
val seed = Color(0xFF05E0E9)

/**
 * Light surfaceTint and dark inversePrimary use this same value.
 */
val md_theme_light_primary = Color(0xFF00696E)

val md_theme_light_onPrimary = Color(0xFFFFFFFF)

/**
 * Dark onPrimaryContainer uses this same value.
 */
val md_theme_light_primaryContainer = Color(0xFF62F7FF)

val md_theme_light_onPrimaryContainer = Color(0xFF002021)

val md_theme_light_secondary = Color(0xFF4A6364)

val md_theme_light_onSecondary = Color(0xFFFFFFFF)

val md_theme_light_secondaryContainer = Color(0xFFCCE8E9)

val md_theme_light_onSecondaryContainer = Color(0xFF041F21)

val md_theme_light_tertiary = Color(0xFF4E5F7D)

val md_theme_light_onTertiary = Color(0xFFFFFFFF)

val md_theme_light_tertiaryContainer = Color(0xFFD6E3FF)

val md_theme_light_onTertiaryContainer = Color(0xFF081C36)

val md_theme_light_error = Color(0xFFBA1A1A)

val md_theme_light_errorContainer = Color(0xFFFFDAD6)

val md_theme_light_onError = Color(0xFFFFFFFF)

val md_theme_light_onErrorContainer = Color(0xFF410002)

/**
 * Background and surface carry the same colour in this scheme, and so do onBackground and
 * onSurface.
 */
val md_theme_light_background = Color(0xFFFAFDFC)

val md_theme_light_onBackground = Color(0xFF191C1C)

val md_theme_light_surface = Color(0xFFFAFDFC)

val md_theme_light_onSurface = Color(0xFF191C1C)

val md_theme_light_surfaceVariant = Color(0xFFDAE4E5)

val md_theme_light_onSurfaceVariant = Color(0xFF3F4949)

val md_theme_light_outline = Color(0xFF6F7979)

val md_theme_light_inverseOnSurface = Color(0xFFEFF1F1)

val md_theme_light_inverseSurface = Color(0xFF2D3131)

/**
 * Equals dark primary, so the two schemes swap primary and inversePrimary.
 */
val md_theme_light_inversePrimary = Color(0xFF00DCE5)

val md_theme_light_shadow = Color(0xFF000000)

val md_theme_light_surfaceTint = Color(0xFF00696E)

val md_theme_light_outlineVariant = Color(0xFFBEC8C9)

val md_theme_light_scrim = Color(0xFF000000)


/**
 * The dark scheme starts here, and dark surfaceTint uses this same value as dark primary.
 */
val md_theme_dark_primary = Color(0xFF00DCE5)

val md_theme_dark_onPrimary = Color(0xFF003739)

val md_theme_dark_primaryContainer = Color(0xFF004F53)

val md_theme_dark_onPrimaryContainer = Color(0xFF62F7FF)

val md_theme_dark_secondary = Color(0xFFB1CCCD)

val md_theme_dark_onSecondary = Color(0xFF1B3436)

val md_theme_dark_secondaryContainer = Color(0xFF324B4C)

val md_theme_dark_onSecondaryContainer = Color(0xFFCCE8E9)

val md_theme_dark_tertiary = Color(0xFFB6C7E9)

val md_theme_dark_onTertiary = Color(0xFF1F314C)

val md_theme_dark_tertiaryContainer = Color(0xFF364764)

val md_theme_dark_onTertiaryContainer = Color(0xFFD6E3FF)

val md_theme_dark_error = Color(0xFFFFB4AB)

val md_theme_dark_errorContainer = Color(0xFF93000A)

val md_theme_dark_onError = Color(0xFF690005)

val md_theme_dark_onErrorContainer = Color(0xFFFFDAD6)

/**
 * Dark background and dark surface match, and light onBackground, light onSurface and dark
 * inverseOnSurface use the same value.
 */
val md_theme_dark_background = Color(0xFF191C1C)

val md_theme_dark_onBackground = Color(0xFFE0E3E3)

val md_theme_dark_surface = Color(0xFF191C1C)

val md_theme_dark_onSurface = Color(0xFFE0E3E3)

val md_theme_dark_surfaceVariant = Color(0xFF3F4949)

val md_theme_dark_onSurfaceVariant = Color(0xFFBEC8C9)

val md_theme_dark_outline = Color(0xFF899393)

val md_theme_dark_inverseOnSurface = Color(0xFF191C1C)

/**
 * Equals dark onBackground and dark onSurface.
 */
val md_theme_dark_inverseSurface = Color(0xFFE0E3E3)

val md_theme_dark_inversePrimary = Color(0xFF00696E)

val md_theme_dark_shadow = Color(0xFF000000)

val md_theme_dark_surfaceTint = Color(0xFF00DCE5)

/**
 * Dark surfaceVariant and light onSurfaceVariant use this same value.
 */
val md_theme_dark_outlineVariant = Color(0xFF3F4949)

val md_theme_dark_scrim = Color(0xFF000000)
