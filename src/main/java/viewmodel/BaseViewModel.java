package viewmodel;

import androidx.lifecycle.ViewModel;

/** Base of the screens' view models: a ViewModel kept across configuration changes. */
public class BaseViewModel extends ViewModel {
}
