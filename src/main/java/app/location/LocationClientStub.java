/*
 * Empty LocationClientApi implementation with no members of its own.
 */
package app.location;

import locationapi.LocationClientApi;

public final class LocationClientStub implements LocationClientApi {
}
