/*
 * Holds a label and a description fixed at construction: null becomes a marker, a Throwable
 * becomes a marker with its class and message, and any other object uses toString.
 */
package unnamed;

class ValueDescriptor {
    private final String label;
    private final String description;

    public ValueDescriptor(String label, Object o) {
        this.label = label;
        if (o == null) {
            description = "~~NULL~~";
        } else if (o instanceof Throwable) {
            Throwable e = (Throwable) o;
            // For example, an IllegalStateException with message "bad" gives "~~ERROR~~
            // IllegalStateException: bad".
            description = "~~ERROR~~ " + e.getClass().getSimpleName() + ": " + e.getMessage();
        } else {
            description = o.toString();
        }
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }
}
