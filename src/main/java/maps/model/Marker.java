/*
 * Wraps a marker delegate behind plain getters and setters. Every method forwards to one delegate
 * call and rethrows a RemoteException as the unchecked RuntimeRemoteException wrapping it.
 * Equality and hash code also come from the delegate rather than from this wrapper's identity.
 */
package maps.model;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class Marker {
    /**
     * Set once in the constructor from the value returned by J3.z_2.r; every method reaches the
     * marker only through this field.
     */
    public final s4.n_2 delegate;

    public Marker(s4.n_2 delegate) {
        this.delegate = J3.z_2.r(delegate);
    }

    /**
     * Each method below repeats this pattern: one delegate call, with a RemoteException turned
     * into RuntimeRemoteException so callers need no checked-exception handling.
     */
    public void remove() {
        try {
            this.delegate.l();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isInfoWindowShown() {
        try {
            return this.delegate.s();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @k.O_2
    public String getId() {
        try {
            return this.delegate.j();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public float getZIndex() {
        try {
            return this.delegate.g();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public float getRotation() {
        try {
            return this.delegate.i();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Anything that is not a Marker, null included, is unequal without a delegate call; otherwise
     * the result is what this delegate's L1 reports for the other wrapper's delegate.
     */
    @Override // java.lang.Object
    public boolean equals(@k.Q_2 Object marker) {
        if (!(marker instanceof Marker)) {
            return false;
        }
        try {
            return this.delegate.L1(((Marker) marker).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isDraggable() {
        try {
            return this.delegate.z();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void hideInfoWindow() {
        try {
            this.delegate.k();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setDraggable(boolean draggable) {
        try {
            this.delegate.C5(draggable);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Taken from the delegate's a(), so hashCode and equals both depend on the delegate. A remote
     * failure throws here instead of returning a value.
     */
    @Override // java.lang.Object
    public int hashCode() {
        try {
            return this.delegate.a();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setZIndex(float zIndex) {
        try {
            this.delegate.J5(zIndex);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setFlat(boolean flat) {
        try {
            this.delegate.m0(flat);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setRotation(float rotation) {
        try {
            this.delegate.T4(rotation);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
