package unnamed;

import android.os.IInterface;

/** A service interface reached through a binder. */
public interface RemoteService extends IInterface {
}
