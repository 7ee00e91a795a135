// Stand-in for the app's backend (part of the Server): distances between two points (massagist and address, user and
// massagist) and how the lists show them.
package backend

import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** Great-circle distance in km between two lat/lng points. */
fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val rad = Math.PI / 180
    val a = sin((lat2 - lat1) * rad / 2).pow(2) + cos(lat1 * rad) * cos(lat2 * rad) * sin((lng2 - lng1) * rad / 2).pow(2)
    return 2 * 6371.0 * asin(sqrt(a))
}

/** "850m" under a km, else "3.2km". */
fun distanceText(km: Double): String = if (km < 1) "${(km * 1000).toInt()}m" else String.format(Locale.ROOT, "%.1fkm", km)
