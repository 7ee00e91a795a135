// Stand-in for the app's backend (part of the Server): distances between the user's position and a massagist's, for the
// lists and details that show distance_text and for the order area (how far a massagist has to travel).
package backend

import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

private const val EARTH_RADIUS_KM = 6371.0088

/** Great-circle distance in km (haversine). */
fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLng = Math.toRadians(lng2 - lng1)
    val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
    return 2 * EARTH_RADIUS_KM * asin(sqrt(a.coerceIn(0.0, 1.0)))
}

/** As the lists show it: metres under 1 km ("850m"), else km with one decimal ("3.2km"). */
fun distanceText(km: Double): String = if (km < 1) "${(km * 1000).toInt()}m" else String.format(Locale.US, "%.1fkm", km)

/** A position sent as lat/lng fields; none when either is missing, blank, "null" or out of range. */
class Position(val lat: Double, val lng: Double) {
    fun km(lat: Double, lng: Double) = distanceKm(this.lat, this.lng, lat, lng)
}

fun Call.position(latField: String = "lat", lngField: String = "lng"): Position? {
    val lat = str(latField).toDoubleOrNull() ?: return null
    val lng = str(lngField).toDoubleOrNull() ?: return null
    if (lat !in -90.0..90.0 || lng !in -180.0..180.0 || (lat == 0.0 && lng == 0.0)) return null
    return Position(lat, lng)
}
