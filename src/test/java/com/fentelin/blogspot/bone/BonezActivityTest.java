/*
 * Launches the app the way the launcher would, by resolving the manifest's launch intent, and
 * checks the menu it opens under Robolectric. Each test starts a fresh menu through start(). It
 * then checks the title font, or clicks every button of the two button layouts in order and
 * matches each started intent against a fixed list of viewer classes, or clicks the single Salir
 * view and checks that the menu finishes.
 */
package com.fentelin.blogspot.bone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the manifest's launcher entry opens the menu, whose buttons open the viewers. */
@RunWith(RobolectricTestRunner.class)
public class BonezActivityTest {

    /**
     * Resolves the launcher class by name from the manifest instead of naming BonezActivity, so
     * the first test really checks which activity the manifest launches; setup() takes it through
     * create, start and resume with the launch intent attached.
     */
    private Activity start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest has a launcher activity", launch);
        Class<? extends Activity> main =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(main, launch).setup().get();
    }

    /**
     * Collects only direct children that are Buttons, in child order; a button nested deeper is
     * not found, and this order is what the expected list below is matched against.
     */
    private static List<Button> buttons(ViewGroup group) {
        List<Button> found = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof Button) {
                found.add((Button) group.getChildAt(i));
            }
        }
        return found;
    }

    @Test
    public void startOpensTheMenuWithTheTitleInTheAssetFont() throws Exception {
        Activity menu = start();
        assertTrue(menu instanceof BonezActivity);
        Typeface font = ((TextView) menu.findViewById(R.id.titulo)).getTypeface();
        assertNotNull(font);
        assertNotEquals(Typeface.DEFAULT, font);
    }

    @Test
    public void eachMenuButtonOpensItsDeclaredViewer() throws Exception {
        Activity menu = start();
        // Buttons of layoutBonez come first, then those of layoutMuscles, and the expected array
        // is compared with that combined order index by index.
        List<Button> all = buttons((ViewGroup) menu.findViewById(R.id.layoutBonez));
        all.addAll(buttons((ViewGroup) menu.findViewById(R.id.layoutMuscles)));
        Class<?>[] expected = {ventanaC.class, ventana2C.class, ventana3C.class, ventana4C.class,
                ventana5C.class, ventana6C.class, ventana7C.class,
                ventanaCuerpoC.class, ventanaCaraC.class, ventanaManoC.class};
        assertEquals(expected.length, all.size());
        for (int i = 0; i < expected.length; i++) {
            all.get(i).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent its own click started; a null from resolveActivity means the viewer has no
            // manifest entry.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(expected[i].getName(), started.getComponent().getClassName());
            assertNotNull(expected[i].getName() + " is declared",
                    menu.getPackageManager().resolveActivity(started, 0));
        }
    }

    @Test
    public void salirClosesTheMenu() throws Exception {
        Activity menu = start();
        ArrayList<View> salir = new ArrayList<>();
        menu.getWindow().getDecorView().findViewsWithText(
                salir, menu.getString(R.string.Salir), View.FIND_VIEWS_WITH_TEXT);
        // The lookup matches by text, so exactly one view in the window may show the Salir string
        // for the click to have a single target.
        assertEquals(1, salir.size());
        salir.get(0).performClick();
        assertTrue(menu.isFinishing());
    }
}
