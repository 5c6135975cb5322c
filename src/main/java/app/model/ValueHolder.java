package app.model;

/** EventBus event carrying one int: the device list's home model flag after a list refresh. */
public class ValueHolder {
    public int value;

    public ValueHolder(int value) {
        this.value = value;
    }
}
