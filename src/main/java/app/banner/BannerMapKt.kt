/*
 * Stores a banner position in a mutable map under its name, replacing any entry with the same
 * name.
 */
package app.banner

import com.callaria.superclass.common.banner.bean.BannerPosition

fun MutableMap<String, BannerPosition>.addBanner(banner: BannerPosition) {
    this[banner.name] = banner
}
