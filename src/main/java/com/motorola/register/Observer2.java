/*
 * Lets RxJava 1 subscribers skip onCompleted through an empty body, while onError and onNext stay
 * abstract.
 */
package com.motorola.register;

import rx.Observer;

public abstract class Observer2<T> implements Observer<T> {
    @Override
    public void onCompleted() {

    }

    @Override
    public abstract void onError(Throwable e);

    @Override
    public abstract void onNext(T t);
}
