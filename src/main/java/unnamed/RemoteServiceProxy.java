/*
 * Binder-backed handle that stores the binder it is given and returns it from asBinder.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy implements RemoteService {

  public IBinder remote;

  public RemoteServiceProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }


  public static RemoteService sDefaultImpl;
}
