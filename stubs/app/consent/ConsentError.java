// Stand-in for the User Messaging Platform's internal error, turned into the form error (fq0).
package app.consent;

import com.google.android.gms.internal.ads.fq0;

public final class ConsentError {
    public final String message;
    public final int code;

    public ConsentError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public fq0 toResult() {
        return new fq0(code, message);
    }
}
