/*
 * Descriptor of the activity-recognition API, whose service client is ActivityClientImpl.
 */
package app.location;

import gmsapi.ApiDescriptor;

public final class ActivityApiHolder {
    public static final ApiDescriptor API = new ApiDescriptor(ActivityClientImpl::new);

    private ActivityApiHolder() {
    }
}
