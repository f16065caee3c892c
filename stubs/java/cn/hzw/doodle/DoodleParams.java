/*
 * Stand-in for Doodle's DoodleParams (the Doodle library, not served here), keeping the member
 * names its callers use: h, b (image path), j (paint width), m (paint colour), n.
 */
package cn.hzw.doodle;

import android.os.Parcel;
import android.os.Parcelable;

public class DoodleParams implements Parcelable {
    public boolean h;
    public String b;
    public float j;
    public int m;
    public boolean n;

    public DoodleParams() {
    }

    protected DoodleParams(Parcel in) {
        h = in.readByte() != 0;
        b = in.readString();
        j = in.readFloat();
        m = in.readInt();
        n = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (h ? 1 : 0));
        dest.writeString(b);
        dest.writeFloat(j);
        dest.writeInt(m);
        dest.writeByte((byte) (n ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DoodleParams> CREATOR = new Creator<DoodleParams>() {
        @Override
        public DoodleParams createFromParcel(Parcel in) {
            return new DoodleParams(in);
        }

        @Override
        public DoodleParams[] newArray(int size) {
            return new DoodleParams[size];
        }
    };
}
