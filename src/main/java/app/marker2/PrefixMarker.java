/*
 * Empty marker interface restricted to code within the library group prefix.
 */
package app.marker2;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface PrefixMarker {
}
