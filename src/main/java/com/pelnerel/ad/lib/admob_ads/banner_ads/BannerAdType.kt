package com.pelnerel.ad.lib.admob_ads.banner_ads

/**
 * The kind of banner request: a plain adaptive banner, or a collapsible one anchored at the top or
 * the bottom edge.
 */
enum class BannerAdType {
    ADAPTIVE,
    COLLAPSIBLE_TOP,
    COLLAPSIBLE_BOTTOM
}
