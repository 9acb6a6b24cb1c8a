package listing;

/**
 * A pair of values; what each side holds is up to the user (header views, a row list and its visible
 * indices, an activity holder and a folder).
 */
public final class ValuePair {
    public Object first;
    public Object second;

    public ValuePair() {
    }

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
