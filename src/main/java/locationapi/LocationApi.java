/*
 * Marker of the location API's entry points.
 */
package locationapi;

public interface LocationApi {
}
