package app.livedata;

import androidx.lifecycle.Observer;

/** An observer of a screen's LiveData answer (backgrounds, plans, packages, network state). */
public interface CustomizeBgsObserver<T> extends Observer<T> {
}
