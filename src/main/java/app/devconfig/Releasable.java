/*
 * A common hook the managers implement so an owner can release them the same way.
 */
package app.devconfig;

public interface Releasable {
    void release();
}
