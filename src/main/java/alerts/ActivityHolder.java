package alerts;

/**
 * Holds one value handed to a later callback: the activity, or the runnable to run.
 */
public final class ActivityHolder {
    public final Object value;

    /**
     * The value is kept exactly as given, null included; each reader casts it to the type it
     * expects.
     */
    public ActivityHolder(Object value) {
        this.value = value;
    }
}
