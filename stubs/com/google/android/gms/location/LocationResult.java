/*
 * Stand-in for the Play services client library's LocationResult, under the names this build gave
 * it: the locations handed to a listener, c giving the newest.
 */
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations);
    }

    public Location c() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
