// Stand-in for Uber's RxDogTag, which the registry doesn't serve: install() tags each error that reaches an
// RxJava observer without its own error handler with the place where that observer subscribed.
package com.uber.rxdogtag;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.LambdaConsumerIntrospection;
import io.reactivex.plugins.RxJavaPlugins;

public final class RxDogTag {
  private RxDogTag() {
  }

  /** The subscribe site, added to the error as a suppressed exception. */
  static final class SubscribedAt extends Throwable {
    SubscribedAt() {
      super("[RxDogTag] the observer that got this error subscribed here");
    }
  }

  /**
   * Only these four hooks are set; RxDogTag also tags Flowable subscribers.
   */
  public static synchronized void install() {
    RxJavaPlugins.setOnObservableSubscribe((source, observer) -> untagged(observer) ? new Tagged<Object>(observer) : observer);
    RxJavaPlugins.setOnSingleSubscribe((source, observer) -> untagged(observer) ? new Tagged<Object>(observer) : observer);
    RxJavaPlugins.setOnMaybeSubscribe((source, observer) -> untagged(observer) ? new Tagged<Object>(observer) : observer);
    RxJavaPlugins.setOnCompletableSubscribe((source, observer) -> untagged(observer) ? new Tagged<Object>(observer) : observer);
  }

  private static boolean untagged(Object observer) {
    return observer instanceof LambdaConsumerIntrospection && !((LambdaConsumerIntrospection) observer).hasCustomOnError();
  }

  /** Forwards everything to the observer it wraps, tagging errors with the subscribe site. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  static final class Tagged<T> implements Observer<T>, SingleObserver<T>, MaybeObserver<T>, CompletableObserver {
    private final Object delegate;
    private final SubscribedAt site = new SubscribedAt();

    Tagged(Object delegate) {
      this.delegate = delegate;
    }

    @Override
    public void onSubscribe(Disposable d) {
      if (delegate instanceof Observer) ((Observer) delegate).onSubscribe(d);
      else if (delegate instanceof SingleObserver) ((SingleObserver) delegate).onSubscribe(d);
      else if (delegate instanceof MaybeObserver) ((MaybeObserver) delegate).onSubscribe(d);
      else ((CompletableObserver) delegate).onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
      ((Observer) delegate).onNext(t);
    }

    @Override
    public void onSuccess(T t) {
      if (delegate instanceof SingleObserver) ((SingleObserver) delegate).onSuccess(t);
      else ((MaybeObserver) delegate).onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
      // The site goes on as a suppressed exception; RxDogTag instead rewrites the delivered
      // error's stack trace to show the subscribe point.
      e.addSuppressed(site);
      if (delegate instanceof Observer) ((Observer) delegate).onError(e);
      else if (delegate instanceof SingleObserver) ((SingleObserver) delegate).onError(e);
      else if (delegate instanceof MaybeObserver) ((MaybeObserver) delegate).onError(e);
      else ((CompletableObserver) delegate).onError(e);
    }

    @Override
    public void onComplete() {
      if (delegate instanceof Observer) ((Observer) delegate).onComplete();
      else if (delegate instanceof MaybeObserver) ((MaybeObserver) delegate).onComplete();
      else ((CompletableObserver) delegate).onComplete();
    }
  }
}
