/*
 * Holds one label string, fixed at construction, with no setter.
 */
package app.group;

public class LabelHolder {
    private String label;
    public LabelHolder(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
