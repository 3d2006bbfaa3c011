package app.location

import android.os.Parcel
import com.google.android.gms.common.api.Status
import locationapi.ActivityRecognitionRequest
import locationapi.GeofenceCodes
import locationapi.GeofenceRequest
import locationapi.LocationSettingsRequest
import locationapi.SettingsResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import safeparcel.ParcelReader
import safeparcel.ParcelWriter

@RunWith(RobolectricTestRunner::class)
class LocationApiClientsTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own service
     * from bindStandIn.
     */
    private val service = bindStandIn()

    @Test
    fun geofencesAreAddedUpToTheServiceLimitAndRemoved() {
        val client = FusedLocationClient(context)
        val intent = pendingIntent("geofence")
        // fill holds MAX_GEOFENCES names, fence0, fence1 and so on. With "home" already added for
        // the same intent, adding fill asks for one more than the limit, for example N+1 against a
        // limit of N, and gets GEOFENCE_TOO_MANY_GEOFENCES.
        val fill = GeofenceRequest(*Array(LocationServiceStandIn.MAX_GEOFENCES) { "fence$it" })

        val added = client.addGeofences(GeofenceRequest("home"), intent).also { idle() }
        val tooMany = client.addGeofences(fill, intent).also { idle() }
        // Once the intent's geofences are removed, the same full set of MAX_GEOFENCES fits, which
        // shows that removing them frees the limit.
        val removed = client.removeGeofences(intent).also { idle() }
        val addedAgain = client.addGeofences(fill, intent).also { idle() }

        assertTrue(added.isSuccessful)
        assertEquals(GeofenceCodes.GEOFENCE_TOO_MANY_GEOFENCES, tooMany.statusCode)
        assertTrue(removed.isSuccessful)
        assertTrue(addedAgain.isSuccessful)
    }

    @Test
    fun geofenceCodesKeepSuccessAndGeofenceCodesOnly() {
        // toStatusCode keeps 0 and 1002 as they are but maps 1 and 1003 to ERROR.
        assertEquals(0, GeofenceCodes.toStatusCode(0))
        assertEquals(1002, GeofenceCodes.toStatusCode(1002))
        assertEquals(GeofenceCodes.ERROR, GeofenceCodes.toStatusCode(1))
        assertEquals(GeofenceCodes.ERROR, GeofenceCodes.toStatusCode(1003))
    }

    @Test
    fun settingsCheckAnswersFromTheServiceState() {
        val client = SettingsClient(context)

        val passed = client.checkLocationSettings(LocationSettingsRequest(true)).also { idle() }
        // Once power saving is on, a high-accuracy request gets RESOLUTION_REQUIRED while a
        // low-accuracy one still succeeds.
        LocationManagerProxy(service).setPowerSaving(true)
        val refused = client.checkLocationSettings(LocationSettingsRequest(true)).also { idle() }
        val lowAccuracy = client.checkLocationSettings(LocationSettingsRequest(false)).also { idle() }
        // A null request fails the task with an exception message rather than a status code.
        val missing = client.checkLocationSettings(null).also { idle() }

        assertTrue((passed.result as SettingsResponse).result.status.isSuccess)
        assertEquals(LocationServiceStandIn.RESOLUTION_REQUIRED, refused.statusCode)
        assertTrue(lowAccuracy.isSuccessful)
        assertEquals("locationSettingsRequest can't be null", missing.exception!!.message)
    }

    @Test
    fun activityRecognitionIsRegisteredAndRemoved() {
        val client = apiClient(ActivityApiHolder.API)
        val intent = pendingIntent("activity")

        // A missing request or a missing intent fails with its own exception message. After one
        // removal succeeds, a second RemoveUpdatesExecutor for the same intent gets ERROR.
        val noRequest = client.runCall(ActivityRecognitionExecutor(null, intent))
        val noIntent = client.runCall(ActivityRecognitionExecutor(ActivityRecognitionRequest(), null))
        val registered = client.runCall(ActivityRecognitionExecutor(ActivityRecognitionRequest(), intent))
        val removed = client.runCall(RemoveUpdatesExecutor(intent))
        val removedTwice = client.runCall(RemoveUpdatesExecutor(intent))
        client.runCall(ActivityRecognitionExecutor(ActivityRecognitionRequest(), intent))
        // The registration just above gives RemoveIntentExecutor something to remove. The
        // RemoveUpdatesExecutor that follows then fails, so removing the intent also dropped its
        // updates.
        val intentRemoved = client.runCall(RemoveIntentExecutor(intent))
        val afterIntentRemoved = client.runCall(RemoveUpdatesExecutor(intent))

        assertEquals("ActivityRecognitionRequest can't be null.", noRequest.exception!!.message)
        assertEquals("PendingIntent must be specified.", noIntent.exception!!.message)
        assertTrue(registered.isSuccessful)
        assertTrue(removed.isSuccessful)
        assertEquals(GeofenceCodes.ERROR, removedTwice.statusCode)
        assertTrue(intentRemoved.isSuccessful)
        assertFalse(afterIntentRemoved.isSuccessful)
    }

    @Test
    fun locationStatusResultCrossesTheCallbackBinder() {
        var received: LocationStatusResult? = null
        var done = false
        val stub = object : FusedLocationCallbackStub() {
            override fun onResult(locationStatusResult: LocationStatusResult) {
                received = locationStatusResult
            }

            override fun onDone() {
                done = true
            }
        }
        // Calls go through the proxy and reach the stub's overrides, so received holding status 7
        // and done being set show that the result and the done signal both pass through.
        val proxy = FusedLocationCallbackProxy(stub)

        proxy.onResult(LocationStatusResult(Status(7)))
        proxy.onDone()

        assertEquals(7, received!!.status.statusCode)
        assertTrue(done)
    }

    @Test
    fun fieldHeaderLayoutSkipsUnknownFieldsAndRejectsOverreads() {
        val parcel = Parcel.obtain()
        // The object holds field 5 with Status(99) and then field 1 with Status(8). The read must
        // skip field 5, because the asserted code is 8.
        val start = ParcelWriter.beginObjectHeader(parcel)
        ParcelWriter.writeParcelable(parcel, 5, Status(99), 0, false)
        ParcelWriter.writeParcelable(parcel, 1, Status(8), 0, false)
        ParcelWriter.finishObjectHeader(parcel, start)
        // With writeNull set, only the int 1 is written. Its high 16 bits are 0, so readSize takes
        // the size from them: (1 >> 16) & 0xFFFF = 0, and createParcelable returns null.
        ParcelWriter.writeParcelable(parcel, 1, null, 0, true)
        parcel.setDataPosition(0)
        assertEquals(8, LocationStatusResult.CREATOR.createFromParcel(parcel).status.statusCode)
        assertNull(ParcelReader.createParcelable(parcel, ParcelReader.readHeader(parcel), Status.CREATOR))

        // After rewinding, validateObjectHeader reads only the header and leaves the position at
        // the object's start, not at end = start + size. ensureAtEnd therefore throws, and the
        // test checks its message.
        parcel.setDataPosition(0)
        val end = ParcelReader.validateObjectHeader(parcel)
        val error = runCatching { ParcelReader.ensureAtEnd(parcel, end) }.exceptionOrNull()
        assertTrue(error!!.message!!.startsWith("Overread allowed size"))
        parcel.recycle()
    }
}
