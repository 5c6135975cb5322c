package app.model;

/** Posted when a camera's low-power work mode changes: the new mode as a count. */
public class Counter {

    private int count;

    public Counter(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
