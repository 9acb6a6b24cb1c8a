/*
 * Binder interface for reporting paid events and querying whether paid.
 */
package app.ads;

import android.os.IInterface;

public interface PaidEventListener extends IInterface {
    boolean isPaid();

    void onPaidEvent(PaidEventInfo paidEventInfo);
}
