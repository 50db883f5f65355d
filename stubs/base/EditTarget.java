package base;

import android.app.Activity;

import androidx.fragment.app.l0_2;

/**
 * Stand-in for AndroidX AppCompatActivity, the base of every screen (also named f.m_2,
 * support.EditTarget and f.EditTarget in the decompiled code). m() is getSupportFragmentManager().
 */
public class EditTarget extends Activity {
    private l0_2 fragmentManager;

    public l0_2 m() {
        if (fragmentManager == null) {
            fragmentManager = new l0_2(this);
        }
        return fragmentManager;
    }
}
