/*
 * Marker of the location client's entry points.
 */
package locationapi;

public interface LocationClientApi {
}
