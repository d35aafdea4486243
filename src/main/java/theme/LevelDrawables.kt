package theme

import com.misalio.syrirel.R

// Widget themes below 5 are light, the others dark.

/** The level picture of the wide widget in this theme. */
fun Int.levelDrawableWide(): Int = if (this < 5) R.drawable.ic_level_wide_light else R.drawable.ic_level_wide_dark

/** The level picture of the compact widget in this theme. */
fun Int.levelDrawableCompact(): Int = if (this < 5) R.drawable.ic_level_compact_light else R.drawable.ic_level_compact_dark
