package app.callback3;

/**
 * The face groups of a device, as FaceGroupsHelper hands them on: the same calls as
 * {@link FaceGroupCallback}.
 */
public interface FaceGroupCallback2 extends FaceGroupCallback {
}
