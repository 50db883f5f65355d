package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

/** Stand-in for AndroidX AppCompatActivity, the base of every screen, with its fragment manager. */
public class AppCompatActivity extends Activity {
    private FragmentManager fragmentManager;

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }
}
