package colors;

import android.content.Context;

import com.dalladex.carsapp.R;

/** The paywall's radio tints: the chosen plan's colour and the others'. */
public final class ColorHelper {
    private ColorHelper() {
    }

    public static int checkedColor(Context context) {
        return context.getResources().getColor(R.color.selected);
    }

    public static int uncheckedColor(Context context) {
        return context.getResources().getColor(R.color.unselected);
    }
}
