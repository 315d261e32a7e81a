/*
 * Runs the same five checks against each of the ten viewer activities. Each parameter row gives a
 * viewer's class, its three image drawables and its part-name and description string arrays. Each
 * test opens a fresh viewer and drives it only by clicking views found by their labels or by
 * changing the spinner selection. It then reads back the shown bitmap, the zoom label and the
 * description text. The bitmap's size gives the zoom level, and its centre pixel, compared with
 * the centre of each decoded drawable, tells which view is shown.
 */
package com.fentelin.blogspot.bone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 5 to 9 on each of the ten viewers, driven through the buttons of layout ventana. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerTest {

    /**
     * The name pattern {0} labels each run with the viewer class; the column order must match the
     * constructor: class, three views, options array, descriptions array.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> viewers() {
        return Arrays.asList(new Object[][] {
            {ventanaC.class, R.drawable.esqueleto, R.drawable.esqueleto2, R.drawable.esqueleto3, R.array.ArrayOpEsqueleto, R.array.ArrayDescrip},
            {ventana2C.class, R.drawable.cara, R.drawable.cara2, R.drawable.cara3, R.array.ArrayOpCraneo, R.array.ArrayDescripCraneo},
            {ventana3C.class, R.drawable.caja, R.drawable.caja2, R.drawable.caja3, R.array.ArrayOpCaja, R.array.ArrayDescripCaja},
            {ventana4C.class, R.drawable.mano, R.drawable.mano2, R.drawable.mano3, R.array.ArrayOpMano, R.array.ArrayDescripMano},
            {ventana5C.class, R.drawable.pelvis, R.drawable.pelvis2, R.drawable.pelvis3, R.array.ArrayOpPelvis, R.array.ArrayDescripPelvis},
            {ventana6C.class, R.drawable.pie, R.drawable.pie2, R.drawable.pie3, R.array.ArrayOpPie, R.array.ArrayDescripPie},
            {ventana7C.class, R.drawable.brazo, R.drawable.brazo2, R.drawable.brazo3, R.array.ArrayOpBrazo, R.array.ArrayDescripBrazo},
            {ventanaCuerpoC.class, R.drawable.mesqueleto, R.drawable.mesqueleto2, R.drawable.mesqueleto3, R.array.ArrayOpCuerpo, R.array.ArrayDescripCuerpo},
            {ventanaCaraC.class, R.drawable.mcara, R.drawable.mcara2, R.drawable.mcara3, R.array.ArrayOpCara, R.array.ArrayDescripCara},
            {ventanaManoC.class, R.drawable.mmano, R.drawable.mmano2, R.drawable.mmano3, R.array.ArrayOpMuscleMano, R.array.ArrayDescripMuscleMano},
        });
    }

    private final Class<? extends Activity> viewer;
    /**
     * Holds the three drawables in the order Girar is expected to cycle through them, with index 0
     * shown on opening.
     */
    private final int[] views;
    private final int options;
    private final int descriptions;
    private Activity activity;

    public ViewerTest(Class<? extends Activity> viewer, int view1, int view2, int view3,
            int options, int descriptions) {
        this.viewer = viewer;
        this.views = new int[] {view1, view2, view3};
        this.options = options;
        this.descriptions = descriptions;
    }

    @Before
    public void open() {
        activity = Robolectric.buildActivity(viewer).setup().get();
        // Idling the main looper runs any work the viewer queued during setup, so each test starts
        // from a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * findViewsWithText matches views whose text contains the label, so the assert requires the
     * label to be unique in the window before clicking.
     */
    private void press(String label) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(label, 1, found.size());
        found.get(0).performClick();
    }

    private Bitmap shown() {
        ImageView image = activity.findViewById(R.id.imageEsquelto);
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Decodes the raw drawable and samples its centre, and this colour stands for which view is
     * displayed.
     */
    private int colourOfView(int index) {
        return centre(BitmapFactory.decodeResource(activity.getResources(), views[index]));
    }

    /**
     * At 1x the expected size is 480 by 800, and each zoom step adds or removes a quarter of that.
     */
    private void assertShows(int view, int width, int height, String label) {
        Bitmap bitmap = shown();
        assertEquals(width, bitmap.getWidth());
        assertEquals(height, bitmap.getHeight());
        assertEquals(colourOfView(view), centre(bitmap));
        assertEquals(label, ((TextView) activity.findViewById(R.id.textZoom)).getText().toString());
    }

    private TextView description() {
        return activity.findViewById(R.id.textDescripcion);
    }

    /**
     * Idles the main looper after setSelection so that work queued by the selection change has run
     * before the description is read.
     */
    private void select(int position) {
        ((Spinner) activity.findViewById(R.id.spinnerDefine)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensOnTheFirstViewAtOneToOneWithItsParts() {
        assertShows(0, 480, 800, "1x");
        Spinner spinner = activity.findViewById(R.id.spinnerDefine);
        String[] parts = activity.getResources().getStringArray(options);
        assertTrue(parts.length >= 3);
        String[] listed = new String[spinner.getCount()];
        for (int i = 0; i < listed.length; i++) {
            listed[i] = spinner.getItemAtPosition(i).toString();
        }
        assertArrayEquals(parts, listed);
    }

    @Test
    public void selectingAPartShowsTheDescriptionAtTheSamePosition() {
        String[] texts = activity.getResources().getStringArray(descriptions);
        assertEquals(activity.getResources().getStringArray(options).length, texts.length);
        assertEquals(texts[0], description().getText().toString());
        // Walks from the last position down to 0 so every call changes the selection; selecting
        // the item already chosen, position 0, would not be reported by the Spinner.
        for (int i = texts.length - 1; i >= 0; i--) {
            select(i);
            assertEquals(texts[i], description().getText().toString());
        }
    }

    @Test
    public void zoomStepsBetweenHalfAndDoubleAndResetsToOne() {
        String[] up = {"1.25x", "1.5x", "1.75x", "2.0x", "2.0x"};
        for (int i = 0; i < up.length; i++) {
            press("Acercar");
            // step caps at 4, so the fifth Acercar stays at 2.0x and 960 by 1600.
            int step = Math.min(i + 1, 4);
            assertShows(0, 480 + 120 * step, 800 + 200 * step, up[i]);
        }
        String[] down = {"1.75x", "1.5x", "1.25x", "1.0x", "0.75x", "0.5x", "0.5x"};
        for (int i = 0; i < down.length; i++) {
            press("Alejar");
            // The zoom falls from step 3 (1.75x, 840 by 1400) through 0 (1.0x, 480 by 800) and
            // stops at -2 (0.5x, 240 by 400), so the last press changes nothing.
            int step = Math.max(3 - i, -2);
            assertShows(0, 480 + 120 * step, 800 + 200 * step, down[i]);
        }
        press("Normal");
        // Normal writes the label as 1x, while stepping back to one gives 1.0x, so both spellings
        // are expected.
        assertShows(0, 480, 800, "1x");
    }

    @Test
    public void rotateTurnsThroughTheThreeViewsKeepingTheZoom() {
        // Distinct centre colours are a precondition, because assertShows tells the views apart
        // only by that pixel.
        assertNotEquals(colourOfView(0), colourOfView(1));
        assertNotEquals(colourOfView(1), colourOfView(2));
        assertNotEquals(colourOfView(2), colourOfView(0));
        press("Acercar");
        press("Girar");
        assertShows(1, 600, 1000, "1.25x");
        press("Girar");
        assertShows(2, 600, 1000, "1.25x");
        // zoom redraws the view that rotate reached
        press("Alejar");
        assertShows(2, 480, 800, "1.0x");
        press("Normal");
        assertShows(2, 480, 800, "1x");
        press("Girar");
        // Girar wraps from the third view to the first, keeps the 480 by 800 size and rewrites the
        // label in the stepped form 1.0x.
        assertShows(0, 480, 800, "1.0x");
    }

    @Test
    public void hideTogglesTheDescriptionAndANewSelectionShowsIt() {
        press("Ocultar/Mostrar");
        assertEquals(View.GONE, description().getVisibility());
        press("Ocultar/Mostrar");
        assertEquals(View.VISIBLE, description().getVisibility());
        press("Ocultar/Mostrar");
        // Choosing position 1 after hiding must show the description again without pressing the
        // toggle.
        select(1);
        assertEquals(View.VISIBLE, description().getVisibility());
    }
}
