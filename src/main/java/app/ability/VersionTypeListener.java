/*
 * Single callback reporting whether a version type was set.
 */
package app.ability;

public interface VersionTypeListener {
    void onVersionTypeSet(boolean success);
}
