/*
 * Empty LocationApi implementation with no members of its own.
 */
package app.location;

import locationapi.LocationApi;

public final class LocationApiStub implements LocationApi {
}
