package app.livedata;

import androidx.lifecycle.Observer;

/**
 * An observer of the app's live data (backgrounds, plans, network state); screens write it as a
 * lambda or an anonymous class.
 */
public interface CustomizeBgsObserver<T> extends Observer<T> {
}
