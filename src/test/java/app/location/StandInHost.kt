/*
 * The host's part in the location tests: binds the stand-in location service for the library's
 * service intent, and runs what waits on the main looper.
 */
package app.location

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Looper
import apicall.RemoteCall
import apicall.StatusException
import com.google.android.gms.common.api.internal.g_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import gmsapi.ApiClient
import gmsapi.ApiDescriptor
import gmsclient.BaseServiceClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

val context: Context get() = RuntimeEnvironment.getApplication()

fun bindStandIn(): LocationServiceStandIn {
    val service = LocationServiceStandIn()
    shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
        BaseServiceClient.serviceIntent(), ComponentName(BaseServiceClient.PACKAGE, "LocationService"), service)
    return service
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun pendingIntent(action: String): PendingIntent =
    PendingIntent.getBroadcast(context, 0, Intent(action), PendingIntent.FLAG_IMMUTABLE)

fun location(latitude: Double) = Location("test").apply { this.latitude = latitude }

fun apiClient(api: ApiDescriptor = LocationApiHolder.API) =
    ApiClient(context, api, ApiDescriptor.Options.NONE, ApiClient.Settings.DEFAULT)

/** Runs the call on the client's LocationClientImpl, as a caller's RemoteCall does. */
fun ApiClient.call(call: (LocationClientImpl, TaskCompletionSource) -> Unit): Task =
    runCall(RemoteCall { client, completion -> call(client as LocationClientImpl, completion as TaskCompletionSource) })

fun ApiClient.runCall(call: RemoteCall): Task = runWriteCall(g_2.a().b(call).e(0).a()).also { idle() }

/** The proxy of the bound service, reached through a RemoteCall. */
fun ApiClient.service(): LocationManagerService =
    call { client, source -> source.c(client.service) }.result as LocationManagerService

val Task.statusCode: Int get() = (exception as StatusException).status.statusCode
