/*
 * Descriptor of the location API, whose service client is LocationClientImpl.
 */
package app.location;

import gmsapi.ApiDescriptor;

public final class LocationApiHolder {
    public static final ApiDescriptor API = new ApiDescriptor(LocationClientImpl::new);

    private LocationApiHolder() {
    }
}
