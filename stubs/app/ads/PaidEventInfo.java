// Stand-in for Google Mobile Ads' paid event parcel (ad value): precision, currency, value in micros.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaidEventInfo implements Parcelable {
    public static final Parcelable.Creator<PaidEventInfo> CREATOR = new Parcelable.Creator<PaidEventInfo>() {
        @Override
        public PaidEventInfo createFromParcel(Parcel in) {
            return new PaidEventInfo(in.readInt(), in.readString(), in.readLong());
        }

        @Override
        public PaidEventInfo[] newArray(int size) {
            return new PaidEventInfo[size];
        }
    };
    public final int precision;
    public final String currency;
    public final long valueMicros;

    public PaidEventInfo(int precision, String currency, long valueMicros) {
        this.precision = precision;
        this.currency = currency;
        this.valueMicros = valueMicros;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(precision);
        out.writeString(currency);
        out.writeLong(valueMicros);
    }
}
