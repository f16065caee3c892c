// Stand-in for Doodle's DoodleParams (cn.hzw.doodle, the doodle library), with the short member names
// its callers use: the settings handed to DoodleActivity under "key_doodle_params".
package cn.hzw.doodle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Settings of one doodle screen.
 */
public class DoodleParams implements Parcelable {
    /**
     * Full screen (no status bar).
     */
    public boolean h;
    /**
     * Path of the image to draw on; null gives a blank page.
     */
    public String b;
    /**
     * Paint width in pixels.
     */
    public float j;
    /**
     * Paint colour.
     */
    public int m;
    /**
     * A library switch the caller sets; this stand-in carries it and draws the same either way.
     */
    public boolean n;

    public DoodleParams() {
    }

    protected DoodleParams(Parcel in) {
        h = in.readInt() != 0;
        b = in.readString();
        j = in.readFloat();
        m = in.readInt();
        n = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(h ? 1 : 0);
        dest.writeString(b);
        dest.writeFloat(j);
        dest.writeInt(m);
        dest.writeInt(n ? 1 : 0);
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
