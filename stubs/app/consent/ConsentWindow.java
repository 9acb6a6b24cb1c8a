// Stand-in for the User Messaging Platform's form window: the context it opens links from.
package app.consent;

import android.content.Context;
import android.content.ContextWrapper;

public final class ConsentWindow extends ContextWrapper {
    public ConsentWindow(Context base) {
        super(base);
    }
}
