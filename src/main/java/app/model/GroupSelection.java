package app.model;

/**
 * EventBus event: a device group (label) was created, changed, filled, sorted or deleted; the
 * camera list reloads its groups and devices.
 */
public class GroupSelection {
}
