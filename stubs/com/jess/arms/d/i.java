package com.jess.arms.d;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Stand-in for MVPArms' lifecycle binding: a stream bound to a view ends when the view's screen
 * is destroyed.
 */
public final class i {
    private i() {
    }

    public static <T> ObservableTransformer<T, T> a(IView view) {
        if (!(view instanceof LifecycleOwner)) {
            // A view that is not a lifecycle owner gets its stream back unchanged here, while
            // MVPArms throws IllegalArgumentException for a view that isn't Lifecycleable.
            return upstream -> upstream;
        }
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        Observable<Lifecycle.Event> destroyed = Observable.<Lifecycle.Event>create(emitter -> {
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        });
        return upstream -> upstream.takeUntil(destroyed);
    }
}
