package com.qx.wz.net.utils;

import com.qx.wz.net.Feed;
import com.qx.wz.net.RxException;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers of the request Singles. They return raw SingleTransformer because the project's
 * declared Feed types do not agree with each other; the type argument only lets callers name one.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RxJavaUtil {

    private RxJavaUtil() {
    }

    /**
     * Runs the request on the io scheduler and delivers on the main thread.
     */
    public static <T> SingleTransformer getSingleMainThread() {
        return new SingleTransformer() {
            @Override
            public SingleSource apply(Single upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Unwraps a Feed: code 0 gives its data (null included), any other code an
     * RxException(code, msg).
     */
    public static <T> SingleTransformer getSingleFeedTransformer() {
        return new SingleTransformer() {
            @Override
            public SingleSource apply(Single upstream) {
                return new FeedSingle(upstream);
            }
        };
    }

    /**
     * Hands the data straight to the observer, since RxJava operators reject null values.
     */
    private static final class FeedSingle<T> extends Single<T> {

        private final SingleSource<Feed<T>> source;

        FeedSingle(SingleSource<Feed<T>> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(final SingleObserver<? super T> observer) {
            source.subscribe(new SingleObserver<Feed<T>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    observer.onSubscribe(d);
                }

                @Override
                public void onSuccess(Feed<T> feed) {
                    if (feed.code == 0) {
                        observer.onSuccess(feed.data);
                    } else {
                        observer.onError(new RxException(feed.code, feed.msg != null ? feed.msg : ""));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    observer.onError(e);
                }
            });
        }
    }
}
