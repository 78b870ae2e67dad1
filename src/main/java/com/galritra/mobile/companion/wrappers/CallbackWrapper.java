package com.galritra.mobile.companion.wrappers;

import com.galritra.mobile.companion.utilities.ErrorProcessor;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer that hands each item to onSuccess and turns a failure into the messages to show
 * (the server's ApiError messages, or one message for any other failure).
 */
public abstract class CallbackWrapper<T> implements Observer<T> {
    public abstract void onSuccess(T model);

    public abstract void onError(List<String> messages);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(ErrorProcessor.processResponseError(e));
    }

    @Override
    public void onComplete() {
    }
}
