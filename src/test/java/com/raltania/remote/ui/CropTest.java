/*
 * Exercises the main screen's crop tab against the app server: adding species from the catalogue,
 * renaming, dating, picking and deleting a crop, and writing, editing and deleting notes. setUp
 * signs in a new account and opens the crop tab, keeping main and crops for every test. Screens
 * started from Main are opened with next() and closed with back(), which passes their result code
 * and data to Main through receiveResult. The crop list is read again from the fragment after each
 * hand-back. texts and findText locate rows and controls by walking view trees.
 */
package com.raltania.remote.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltania.remote.AppRun;
import com.raltania.remote.R;
import com.raltania.remote.util.PreferenceUtils;
import com.raltania.remote.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Crops and plant logs on the app server, from Main's crop tab. */
@RunWith(RobolectricTestRunner.class)
public class CropTest {
    /**
     * The password used for every account these tests create.
     */
    private static final String PW = "secret123";
    private MainActivity main;
    private CropFragment crops;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // Clears the saved login flag, so logIn goes through the login screens from a signed-out
        // state.
        PreferenceUtils.getInstance(AppRun.app()).setIsLogin(false);
        main = (MainActivity) AppRun.logIn(AppRun.newAccount(PW), PW);
        main.binding.lineTabCrop.performClick();
        AppRun.idle();
        // Index 1 assumes the crop fragment is the second fragment in Main's manager;
        // MainActivityTest.plant takes index 0 for the rack fragment.
        crops = (CropFragment) main.getSupportFragmentManager().getFragments().get(1);
    }

    @Test
    public void addCropFromCatalogueAndReadItsPage() {
        // A new account starts with no crops.
        assertEquals(0, list().getAdapter().getItemCount());
        crops.binding.ivAdd.performClick();
        AddCropActivity add = next();
        RecyclerView catalogue = MainActivityTest.recycler(add.findViewById(R.id.gv_crop));
        // Catalogue row 1 is expected to be Basil.
        catalogue.getChildAt(1).findViewById(R.id.line_detail).performClick();
        assertEquals("Basil", MainActivityTest.dialogText(R.id.tv_name));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_more).performClick();
        IntroduceDetailActivity page = AppRun.next();
        // Row 1 opens page 2. The species tab's row 0 opens page 1, so the page number is the row
        // plus one.
        assertTrue(shadowOf(page.binding.web).getLastLoadedUrl().endsWith("/floristics/page/2"));
        assertEquals(page.getString(R.string.label_encyclopedia), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        // After the detail page, the species dialog is still the latest dialog, and its tv_add
        // adds the crop.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_add).performClick();
        AppRun.idle();
        assertEquals("Crop added", AppRun.toast());
        back(add);
        assertEquals(1, list().getAdapter().getItemCount());
        assertTrue(texts(list().getChildAt(0)).contains("Basil"));
        // A crop that has just been added shows no picked badge.
        assertEquals(View.GONE, list().getChildAt(0).findViewById(R.id.iv_picked).getVisibility());
    }

    @Test
    public void editPickAndDeleteCrop() {
        addCrop(0);
        addCrop(1);
        // Newest first: Basil, then Lettuce.
        MyCropActivity crop = open(0);
        AppRun.tapText(crop, crop.getString(R.string.name));
        // A name of spaces only is refused with the input_empty toast, and the next text is typed
        // into the latest dialog again.
        typeInDialog(R.id.et_input, "   ");
        assertEquals(crop.getString(R.string.input_empty), AppRun.toast());
        typeInDialog(R.id.et_input, "Window basil");
        assertEquals("Window basil", ((TextView) crop.findViewById(R.id.tv_name)).getText().toString());

        AppRun.tapText(crop, crop.getString(R.string.my_crop_plant_time));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_done).performClick();
        AppRun.idle();
        String planted = Utils.getDate(); // the dialog opens on today, this year
        // Planted and today are the same date here, so the expected day count is whatever
        // Utils.dateSum gives for two equal dates.
        assertEquals(Utils.dateSum(planted, Utils.getDate()) + "", ((TextView) crop.findViewById(R.id.tv_day)).getText().toString());

        // Marks the crop as picked on its own screen, before going back to the list.
        crop.findViewById(R.id.tv_picked).performClick();
        AppRun.idle();
        back(crop);
        // Picked, it moves after the growing ones, with its badge; the new name and date came from the server.
        assertTrue(texts(list().getChildAt(0)).contains("Lettuce"));
        assertTrue(texts(list().getChildAt(1)).contains("Window basil"));
        assertTrue(texts(list().getChildAt(1)).contains(Utils.getEnglishMonth(planted)));
        assertEquals(View.VISIBLE, list().getChildAt(1).findViewById(R.id.iv_picked).getVisibility());

        crop = open(1);
        // right() opens the delete dialog, and tv_del confirms the deletion.
        crop.right();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_del).performClick();
        AppRun.idle();
        assertTrue(crop.isFinishing());
        back(crop);
        // Deleting the picked crop leaves only Lettuce.
        assertEquals(1, list().getAdapter().getItemCount());
        assertTrue(texts(list().getChildAt(0)).contains("Lettuce"));
    }

    @Test
    public void addEditAndDeleteNotes() {
        addCrop(2);
        MyCropActivity crop = open(0);
        // The note-add button is taken as the second child of the my_crop_log label's parent, so
        // this depends on that layout order.
        View add = ((ViewGroup) findText(crop.getWindow().getDecorView(), crop.getString(R.string.my_crop_log)).getParent()).getChildAt(1);
        add.performClick();
        // A note of a single space is refused just like an empty name.
        typeInDialog(R.id.et_detail, " ");
        assertEquals(crop.getString(R.string.input_empty), AppRun.toast());
        typeInDialog(R.id.et_detail, "Sowed 12 seeds");
        RecyclerView notes = crop.findViewById(R.id.recyclerView);
        assertEquals(1, notes.getAdapter().getItemCount());

        // Tapping a note reopens the dialog filled with its current text, and saving it edits that
        // note in place.
        notes.getChildAt(0).findViewById(R.id.line_click).performClick();
        assertEquals("Sowed 12 seeds", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_detail)).getText().toString());
        typeInDialog(R.id.et_detail, "Sowed 12 seeds, 9 came up");
        add.performClick();
        typeInDialog(R.id.et_detail, "First leaves");

        // Reopened, the notes come from the server, newest first.
        back(crop);
        crop = open(0);
        notes = crop.findViewById(R.id.recyclerView);
        assertEquals(2, notes.getAdapter().getItemCount());
        assertTrue(texts(notes.getChildAt(0)).contains("First leaves"));
        assertTrue(texts(notes.getChildAt(1)).contains("Sowed 12 seeds, 9 came up"));
        notes.getChildAt(0).findViewById(R.id.line_click).performClick();
        // tv_edit in the note's dialog removes the note, as the count of 1 after reopening shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_edit).performClick();
        AppRun.idle();
        back(crop);
        crop = open(0);
        notes = crop.findViewById(R.id.recyclerView);
        assertEquals(1, notes.getAdapter().getItemCount());
        assertTrue(texts(notes.getChildAt(0)).contains("Sowed 12 seeds, 9 came up"));
    }

    private RecyclerView list() {
        // lvCrop wraps its RecyclerView, so the list is found by searching the view tree.
        return MainActivityTest.recycler(crops.binding.lvCrop);
    }

    /** Adds the catalogue's species at this row through AddCrop. */
    private void addCrop(int row) {
        crops.binding.ivAdd.performClick();
        AddCropActivity add = next();
        // Only rows that are laid out as children can be reached through getChildAt.
        MainActivityTest.recycler(add.findViewById(R.id.gv_crop)).getChildAt(row).findViewById(R.id.line_detail).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_add).performClick();
        AppRun.idle();
        back(add);
    }

    private MyCropActivity open(int row) {
        // line_click on a crop row opens that crop's MyCropActivity.
        list().getChildAt(row).findViewById(R.id.line_click).performClick();
        return next();
    }

    /** Opens the screen Main asked for a result from (a copy of its intent, so Main's request stays as it was sent). */
    private static <T extends Activity> T next() {
        // The return type is inferred from the caller's variable, so a screen of a different class
        // fails with a ClassCastException at the caller.
        return AppRun.launch(new Intent(shadowOf(AppRun.app()).getNextStartedActivity()));
    }

    /** The screen closes (back for MyCrop); Main gets its result as the system would hand it over. */
    private void back(Activity screen) {
        // For MyCrop, its result is set by onBack; any other screen is handed over with whatever
        // result it already holds.
        if (screen instanceof MyCropActivity) {
            ((MyCropActivity) screen).onBack();
        }
        ShadowActivity shadow = shadowOf(screen);
        // The request intent is rebuilt from the screen's action alone and has to match the one
        // Main started, so that the result reaches Main's handler for that request.
        shadowOf(main).receiveResult(new Intent(screen.getIntent().getAction()), shadow.getResultCode(), shadow.getResultIntent());
        AppRun.idle();
    }

    private static void typeInDialog(int id, String text) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(id)).setText(text);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_done).performClick();
        AppRun.idle();
    }


    private static List<String> texts(View view) {
        // Collects texts depth-first, with a view's own text before its children's texts.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static View findText(View view, String text) {
        // contentEquals compares styled text by its characters. The first match in depth-first
        // order is returned, and null if there is none.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
