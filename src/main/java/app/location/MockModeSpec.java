/*
 * Whether the location service is in mock mode, where the locations it gives are the mock
 * locations set through setMockLocation.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelableBase;

public final class MockModeSpec extends SafeParcelableBase {
    public static final Parcelable.Creator<MockModeSpec> CREATOR = new Parcelable.Creator<MockModeSpec>() {
        @Override
        public MockModeSpec createFromParcel(Parcel parcel) {
            return new MockModeSpec(parcel.readInt() != 0);
        }

        @Override
        public MockModeSpec[] newArray(int size) {
            return new MockModeSpec[size];
        }
    };
    private final boolean enabled;

    public MockModeSpec(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(enabled ? 1 : 0);
    }
}
