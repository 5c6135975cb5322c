package app.model;

/** Posted when a camera's video frame rate changes. */
public class ValueHolder2 {

    private final int value;

    public ValueHolder2(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
