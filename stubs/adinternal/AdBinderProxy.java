// Stand-in for the remote proxy of a Google app-open ad: showing it shows nothing and closes it at once.
package adinternal;

import android.os.Parcel;
import android.os.RemoteException;

public final class AdBinderProxy {
    public final CallbackHolder holder;
    public AdBinderProxy(CallbackHolder holder) {
        this.holder = holder;
    }
    public final Parcel obtainData() {
        return Parcel.obtain();
    }
    public final void send(Parcel parcel, int code) throws RemoteException {
        parcel.recycle();
        holder.contentCallback.onAdDismissedFullScreenContent();
    }
}
