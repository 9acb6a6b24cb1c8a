package holders;

/**
 * Lets a button listener reach the dialog that shows it.
 */
public final class DialogRef {
    public final Object dialog;

    public DialogRef(Object dialog) {
        this.dialog = dialog;
    }
}
