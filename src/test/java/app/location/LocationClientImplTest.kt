package app.location

import android.location.Location
import android.os.Looper
import apicall.StatusCallbackAdapter
import com.google.android.gms.common.api.internal.d_2
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.TaskCompletionSource
import locationapi.ActivityUpdatesRequest
import locationapi.CurrentLocationQuery
import locationapi.DoneHandler
import locationapi.DoneListener
import locationapi.GeofenceCodes
import locationapi.GeofenceRequest
import locationapi.GeofenceUpdateRequest
import locationapi.LocationResultListener
import locationapi.LocationStatusQuery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationClientImplTest {
    private val service = bindStandIn()
    private val client = apiClient()

    /**
     * inject goes past the impl to the service itself, cast to LocationManagerService. It wraps
     * the call's source in TaskResultHolder and StatusCallbackAdapter, so the injection completes
     * a task like the other calls do.
     */
    private fun inject(location: Location) = client.call { impl, source ->
        (impl.service as LocationManagerService).injectLocation(location, StatusCallbackAdapter(TaskResultHolder(source)))
    }

    @Test
    fun registeredListenerGetsLocationsUntilRemoved() {
        val received = mutableListOf<Double>()
        val listener = object : LocationResultListener() {
            override fun onLocationResult(locationResult: LocationResult) {
                received += locationResult.c().latitude
            }
        }
        // The holder is built from the listener and the tag "updates". removeListener later names
        // it by the same pair through d_2.c, and the removed task's result equals that pair.
        val holder = d_2.createListenerHolder(listener, Looper.getMainLooper(), "updates")

        val registered = client.call { impl, source -> impl.requestLocationUpdates(holder, LocationRequest(), source) }
        inject(location(1.0))
        // Removing before the second injection keeps 2.0 out of received, so only 1.0 arrives and
        // the service has no listeners left.
        val removed = client.call { impl, source -> impl.removeListener(d_2.c(listener, "updates"), false, source) }
        inject(location(2.0))

        assertTrue(registered.isSuccessful)
        assertEquals(listOf(1.0), received)
        assertEquals(d_2.c(listener, "updates"), removed.result)
        assertFalse(service.hasListeners())
    }

    @Test
    fun currentLocationComesFromTheServiceAndCancelsThere() {
        // With no location injected yet, the query ends in ERROR. After 3.0 is injected, the same
        // query returns that location.
        val unknown = client.call { impl, source -> impl.getCurrentLocation(CurrentLocationQuery(), source) }
        inject(location(3.0))
        val known = client.call { impl, source -> impl.getCurrentLocation(CurrentLocationQuery(), source) }
        val pending = mutableListOf<Boolean>()
        // runCall exposes the source, so the test can cancel the task while the query is still
        // open. pending records true before the cancel and false after, which shows that
        // cancelling the task withdraws the query at the service.
        val canceled = client.runCall { impl, source ->
            (impl as LocationClientImpl).getCurrentLocation(CurrentLocationQuery(), source as TaskCompletionSource)
            pending += service.hasPendingCurrentLocation()
            source.task.cancel()
            pending += service.hasPendingCurrentLocation()
        }

        assertEquals(GeofenceCodes.ERROR, unknown.statusCode)
        assertEquals(3.0, (known.result as Location).latitude, 0.0)
        assertTrue(canceled.isCanceled)
        assertEquals(listOf(true, false), pending)
    }

    @Test
    fun oneShotCurrentLocationTakesTheFirstLocationAndRemovesItsListener() {
        // With the LocationRequest overload, a cancel removes the listener the query added. A
        // waiting query completes with the first location injected, 4.0, and a null request gives
        // ERROR; either way no listener is left.
        val canceled = client.runCall { impl, source ->
            (impl as LocationClientImpl).getCurrentLocation(LocationRequest(), source as TaskCompletionSource)
            source.task.cancel()
        }
        val removedOnCancel = !service.hasListeners()
        val waiting = client.call { impl, source -> impl.getCurrentLocation(LocationRequest(), source) }
        inject(location(4.0))
        val refused = client.call { impl, source -> impl.getCurrentLocation(null as LocationRequest?, source) }

        assertTrue(canceled.isCanceled && removedOnCancel)
        assertEquals(4.0, (waiting.result as Location).latitude, 0.0)
        assertEquals(GeofenceCodes.ERROR, refused.statusCode)
        assertFalse(service.hasListeners())
    }

    @Test
    fun locationStatusCarriesTheServiceLocation() {
        // Before any location is injected the status query gives ERROR; after 5.0 is injected its
        // result carries that location.
        val none = client.call { impl, source -> impl.requestLocationStatus(LocationStatusQuery(), source) }
        inject(location(5.0))
        val status = client.call { impl, source -> impl.requestLocationStatus(LocationStatusQuery(), source) }

        assertEquals(GeofenceCodes.ERROR, none.statusCode)
        assertEquals(5.0, (status.result as Location).latitude, 0.0)
    }

    @Test
    fun mockModeSetsTheLocationTheServiceGives() {
        val proxy = client.service()
        assertNull(proxy.lastLocation)
        assertFalse(proxy.getLocationAvailability("test").isLocationAvailable)

        // A mock location set while mock mode is off is not kept, so turning the mode on still
        // gives null. With the mode on, the mock 7.0 wins over the injected 8.0 and availability
        // turns true. Turning the mode off falls back to the injected 8.0.
        proxy.setMockLocation(location(6.0))
        assertNull(proxy.lastLocation)
        proxy.setMockMode(MockModeSpec(true))
        assertNull(proxy.lastLocation)
        proxy.setMockLocation(location(7.0))
        inject(location(8.0))
        assertEquals(7.0, proxy.lastLocation.latitude, 0.0)
        assertTrue(proxy.getLocationAvailability("test").isLocationAvailable)

        proxy.setMockMode(MockModeSpec(false))
        assertEquals(8.0, proxy.lastLocation.latitude, 0.0)
    }

    @Test
    fun callbacksFinishTheTaskAndSignalDone() {
        var handled = false
        var listened = false

        // The keyed overload completes with the key itself, while the DoneHandler and DoneListener
        // overloads succeed and each call their callback.
        val keyed = client.call { impl, source -> impl.requestCallbacks("key", source) }
        val handler = client.call { impl, source -> impl.requestCallbacks(source, DoneHandler { handled = true }) }
        val listener = client.call { impl, source -> impl.requestCallbacks(source, DoneListener { listened = true }) }

        assertEquals("key", keyed.result)
        assertTrue(handler.isSuccessful && handled)
        assertTrue(listener.isSuccessful && listened)
    }

    @Test
    fun activityUpdatesAndGeofenceUpdatesAreKeptAndRemoved() {
        val intent = pendingIntent("updates")
        // Like inject, status hands each step the service and a StatusCallbackAdapter around the
        // call's source, so every task carries the service's status code.
        fun status(call: (LocationManagerService, StatusCallbackAdapter) -> Unit) = client.call { impl, source ->
            call(impl.service as LocationManagerService, StatusCallbackAdapter(TaskResultHolder(source)))
        }

        val requested = status { s, callback -> s.requestActivityUpdates(intent, ActivityUpdatesRequest(), callback) }
        val removed = status { s, callback -> s.removeActivityUpdates(intent, callback) }
        status { s, callback -> s.requestActivityUpdates(intent, ActivityUpdatesRequest(), callback) }
        // Following the re-request above, removeActivityTransitionUpdates succeeds once. The next
        // call finds nothing left and gives ERROR.
        val transitionsRemoved = status { s, callback -> s.removeActivityTransitionUpdates(intent, callback) }
        val nothingLeft = status { s, callback -> s.removeActivityTransitionUpdates(intent, callback) }
        // requestGeofences gives GEOFENCE_NOT_AVAILABLE until a geofence is added for the intent.
        // After FusedLocationClient adds "park", the same request succeeds.
        val noGeofences = status { s, callback -> s.requestGeofences(GeofenceUpdateRequest(), intent, callback) }
        FusedLocationClient(context).addGeofences(GeofenceRequest("park"), intent).also { idle() }
        val geofenceUpdates = status { s, callback -> s.requestGeofences(GeofenceUpdateRequest(), intent, callback) }
        val reporting = status { s, callback -> s.setLocationReporting(true, callback) }
        // The service's addGeofences reports through a GeofencerResultCallback built on the
        // source, rather than through a StatusCallbackAdapter.
        val added = client.call { impl, source -> (impl.service as LocationManagerService).addGeofences(intent, GeofencerResultCallback(source), "gate") }

        assertTrue(requested.isSuccessful && removed.isSuccessful && transitionsRemoved.isSuccessful)
        assertEquals(GeofenceCodes.ERROR, nothingLeft.statusCode)
        assertEquals(GeofenceCodes.GEOFENCE_NOT_AVAILABLE, noGeofences.statusCode)
        assertTrue(geofenceUpdates.isSuccessful && added.isSuccessful && reporting.isSuccessful)
    }
}
