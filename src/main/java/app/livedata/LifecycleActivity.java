package app.livedata;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen whose lifecycle the cloud requests of the presenters and repositories are bound to
 * (they end when it is destroyed). The app's screens reach it through BaseActivity.
 */
public abstract class LifecycleActivity extends AppCompatActivity {
}
