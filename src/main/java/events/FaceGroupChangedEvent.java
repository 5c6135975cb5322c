package events;

/** Posted on the EventBus when the face groups (family members) changed; the alarm list reloads them. */
public class FaceGroupChangedEvent {
}
