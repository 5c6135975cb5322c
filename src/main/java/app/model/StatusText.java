package app.model;

/** Posted when an NVR's camera list should be read again from the device. */
public class StatusText {
}
