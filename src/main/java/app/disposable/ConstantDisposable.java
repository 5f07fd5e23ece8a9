/*
 * A Disposable that always reports itself disposed and whose dispose does nothing.
 */
package app.disposable;

import io.reactivex.disposables.Disposable;

public final class ConstantDisposable implements Disposable {

    @Override
    public boolean isDisposed() {
        return true;
    }

    @Override
    public void dispose() {

    }
}
