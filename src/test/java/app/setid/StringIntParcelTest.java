/*
 * Writes a StringIntParcel and a StringPairParcel back to back into one Parcel and reads them in
 * the same order, so each creator must consume exactly what its writer produced. It also checks
 * that the first entry of AppSetIds.appSetIds is the appSetId constant named app_set_id.
 */
package app.setid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringIntParcelTest {
    @Test
    public void setIdParcelsReadBackThroughTheirCreators() {
        Parcel parcel = Parcel.obtain();
        new StringIntParcel("scope", 42).writeToParcel(parcel, 0);
        new StringPairParcel("id", "app").writeToParcel(parcel, 0);
        // Rewinds the parcel so both objects are read back from the start, in write order.
        parcel.setDataPosition(0);
        StringIntParcel scope = StringIntParcel.CREATOR.createFromParcel(parcel);
        StringPairParcel pair = StringPairParcel.CREATOR.createFromParcel(parcel);
        assertEquals("scope", scope.name);
        assertEquals(42, scope.value);
        assertEquals("id", pair.first);
        assertEquals("app", pair.second);
        parcel.recycle();
        assertSame(AppSetIds.appSetId, AppSetIds.appSetIds[0]);
        assertEquals("app_set_id", AppSetIds.appSetId.name);
    }
}
