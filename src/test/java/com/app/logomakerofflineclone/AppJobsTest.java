/*
 * Robolectric tests that drive the app through its screens: each test launches activities, clicks
 * views, then follows the intent an activity started into the next one. Helpers open the home
 * screen, the editor from a template and the saved-designs screen, add and save a design, and read
 * the editor's board by reflection. Checks cover intent extras, preview aspect ratios, background
 * pixels, saved files, and the intents for sharing and rating. Saved designs and images are
 * written under the app's files folder, and later steps of a test read what earlier steps wrote.
 */
package com.app.logomakerofflineclone;

import static com.app.logomakerofflineclone.EditorJobsTest.forgetFileProviderRoots;
import static com.app.logomakerofflineclone.EditorJobsTest.idle;
import static com.app.logomakerofflineclone.EditorJobsTest.pick;
import static com.app.logomakerofflineclone.EditorJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.logomakerofflineclone.lib.cidrawing.DrawingBoard;
import com.app.logomakerofflineclone.lib.cidrawing.element.TextElement;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;

/**
 * Native graphics mode gives real bitmaps, so background pixels and bitmap widths can be read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppJobsTest {

    private MainActivity home() {
        // Uses the launcher intent that the package manager reports, so the test also checks that
        // MainActivity is the launcher entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    private <T extends Activity> T follow(Activity from, Class<T> type) {
        // Consumes the next intent the activity started and checks its target before building that
        // activity with it, so the intent's extras reach the new screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static DrawingBoard board(EditorActivity editor) throws Exception {
        // drawingBoard is private in EditorActivity, so the field is read by reflection; renaming
        // that field breaks these tests.
        Field field = EditorActivity.class.getDeclaredField("drawingBoard");
        field.setAccessible(true);
        return (DrawingBoard) field.get(editor);
    }

    private static float ratio(View view) {
        // Width over height of the layout params, for example 1200 / 1800 = 0.667 for a poster
        // preview.
        return view.getLayoutParams().width / (float) view.getLayoutParams().height;
    }

    /** Adds a text and saves the design (and the image too when gallery is set). */
    private static void saveADesign(EditorActivity editor, String text, boolean gallery) {
        // Opens the text dialog, enters the text and adds it before the save sheet is opened.
        editor.findViewById(R.id.textBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_text)).setText(text);
        dialog.findViewById(R.id.add_text_btn).performClick();
        editor.findViewById(R.id.saveBtn).performClick();
        idle();
        View sheet = ((FragmentActivity) editor).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomSaveFragment).findFirst().get().requireView();
        // When asked for, the gallery box is clicked before the drawing box, and the sheet's save
        // button comes last.
        if (gallery) sheet.findViewById(R.id.saveGalleryCheckBox).performClick();
        sheet.findViewById(R.id.saveDrawingCheckBox).performClick();
        sheet.findViewById(R.id.saveBtn).performClick();
        idle();
    }

    @Test
    public void launchShowsTheThreeButtons() {
        MainActivity home = home();
        for (int id : new int[]{R.id.createBtn, R.id.templateBtn, R.id.savedBtn}) {
            // isShown also requires every ancestor of the view to be visible.
            assertTrue(home.findViewById(id).isShown());
        }
    }

    @Test
    public void createOpensTheEditorAtIconSize() {
        MainActivity home = home();
        home.findViewById(R.id.createBtn).performClick();
        EditorActivity editor = follow(home, EditorActivity.class);
        // The create button opens the editor with an ICON format of 1024 by 1024 pixels and a
        // square preview.
        assertEquals("ICON", editor.getIntent().getStringExtra("type"));
        assertEquals(1024, editor.getIntent().getIntExtra("width", 0));
        assertEquals(1024, editor.getIntent().getIntExtra("height", 0));
        assertEquals(1f, ratio(editor.findViewById(R.id.drawingTop)), 0.01f);
    }

    /** Opens the editor from the template at position of the home screen's picker. */
    private EditorActivity fromTemplate(MainActivity home, int position) throws Exception {
        home.findViewById(R.id.templateBtn).performClick();
        idle();
        // The template picker is the dialog fragment tagged "fragment", and position picks an item
        // from its grid.
        DialogFragment picker = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("fragment");
        RecyclerView grid = picker.requireView().findViewById(R.id.recycler_inner_fragment);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image_grid).performClick();
        EditorActivity editor = follow(home, EditorActivity.class);
        ImageView background = editor.findViewById(R.id.backgroundImage);
        // The background appears later than the editor, so the helper waits until a bitmap is
        // shown.
        waitFor(() -> background.getDrawable() instanceof BitmapDrawable);
        return editor;
    }

    private static int backgroundPixel(Activity editor) {
        Drawable shown = ((ImageView) editor.findViewById(R.id.backgroundImage)).getDrawable();
        assertTrue(shown instanceof BitmapDrawable);
        // The top-left pixel is enough to tell the templates' backgrounds apart.
        return ((BitmapDrawable) shown).getBitmap().getPixel(0, 0);
    }

    @Test
    public void templateOpensTheEditorWithThePickedBackground() throws Exception {
        EditorActivity editor = fromTemplate(home(), 3);
        assertEquals("THUMBNAIL", editor.getIntent().getStringExtra("type"));
        // Template 3 is a THUMBNAIL, whose preview is 1280:720 and whose background bitmap is 128
        // pixels wide.
        assertEquals(1280f / 720f, ratio(editor.findViewById(R.id.drawingTop)), 0.02f);
        ImageView background = editor.findViewById(R.id.backgroundImage);
        assertEquals(128, ((BitmapDrawable) background.getDrawable()).getBitmap().getWidth());
    }

    /** Reopens the saved design at position of a new saved-designs screen; returns its background pixel. */
    private int reopen(int position) throws Exception {
        SavedActivity saved = Robolectric.buildActivity(SavedActivity.class).setup().get();
        idle();
        RecyclerView grid = saved.findViewById(R.id.recyclerviewsaveddrawing);
        // Editing a saved design finishes the saved screen and opens the editor with the design's
        // text element on the current layer.
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.editDesign).performClick();
        assertTrue(saved.isFinishing());
        EditorActivity editor = follow(saved, EditorActivity.class);
        assertEquals("Kept", ((TextElement) board(editor).getElementManager().getCurrentLayer().getLayerObjects()[0]).getText());
        return backgroundPixel(editor);
    }

    @Test
    public void savedDesignsArePreviewedReopenedAndDeleted() throws Exception {
        MainActivity home = home();
        java.util.Set<Integer> backgrounds = new java.util.HashSet<>();
        for (int template = 0; template < 2; template++) {
            // Saves one design per template, each with the text Kept that reopen checks for.
            EditorActivity editor = fromTemplate(home, template);
            backgrounds.add(backgroundPixel(editor));
            saveADesign(editor, "Kept", false);
            Thread.sleep(1100); // designs are named by the second they are saved in
        }
        // Two different backgrounds let the reopen steps tell the two saved designs apart.
        assertEquals(2, backgrounds.size());

        home.findViewById(R.id.savedBtn).performClick();
        SavedActivity saved = follow(home, SavedActivity.class);
        idle();
        RecyclerView grid = saved.findViewById(R.id.recyclerviewsaveddrawing);
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_grid).performClick();
        assertEquals(View.VISIBLE, saved.findViewById(R.id.cardViewPerview).getVisibility());

        // Reopening each position gives back both backgrounds, and a second round shows that each
        // position keeps its design.
        int first = reopen(0), second = reopen(1);
        assertEquals(backgrounds, new java.util.HashSet<>(java.util.Arrays.asList(first, second)));
        assertEquals(first, reopen(0));
        assertEquals(second, reopen(1));

        SavedActivity again = Robolectric.buildActivity(SavedActivity.class).setup().get();
        idle();
        RecyclerView list = again.findViewById(R.id.recyclerviewsaveddrawing);
        // This holder is taken before notifyDataSetChanged, so its clicks land while the list
        // waits to rebind, and none of them may finish the screen.
        View pending = list.findViewHolderForAdapterPosition(0).itemView;
        list.getAdapter().notifyDataSetChanged();
        for (int id : new int[]{R.id.image_grid, R.id.editDesign, R.id.deleteDesign}) {
            pending.findViewById(id).performClick();
        }
        assertFalse(again.isFinishing());
        idle();
        // Deleting asks for confirmation, and the positive button carries it out.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteDesign).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        // Three entries must remain in drawinglogos after one of the two designs is deleted.
        assertEquals(3, new File(again.getFilesDir(), "drawinglogos").list().length);
    }

    /** Exports the images of two new designs through the editor's Save sheet; returns the home screen. */
    private MainActivity exportTwoImages() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity home = home();
        for (String text : new String[]{"First", "Second"}) {
            home.findViewById(R.id.createBtn).performClick();
            saveADesign(follow(home, EditorActivity.class), text, true);
            Thread.sleep(1100); // images are named by the second they are saved in
        }
        return home;
    }

    @Test
    public void savedLogosArePreviewedSharedAndDeleted() throws Exception {
        MainActivity home = exportTwoImages();
        forgetFileProviderRoots();
        home.findViewById(R.id.savedBtn).performClick();
        SavedActivity saved = follow(home, SavedActivity.class);
        idle();
        TabLayout tabs = saved.findViewById(R.id.tablayout);
        // The saved screen opens on its first tab; the second tab, "Logos", lists the exported
        // images.
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals("Logos", tabs.getTabAt(1).getText());
        tabs.getTabAt(1).select();
        idle();
        View page = saved.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SavedLogosFragment).findFirst().get().requireView();
        RecyclerView grid = page.findViewById(R.id.recyclerviewsavedlogos);
        assertEquals(2, grid.getAdapter().getItemCount());
        // The expected share target is the first image that getAllFile lists in the export folder.
        File first = com.app.logomakerofflineclone.utils.Utils.getAllFile(new File(saved.getFilesDir(), "logoMaker_wildOfflineC"), "image").get(0);

        // Clicking an item's image opens the preview card, together with its share button.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_grid).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.cardViewPerview).getVisibility());
        assertTrue(page.findViewById(R.id.shareImage).isShown());
        page.findViewById(R.id.shareImage).performClick();
        Intent chooser = shadowOf(saved).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps a send intent whose stream is a FileProvider URI under the package's
        // ".helloprovider.provider" authority.
        assertEquals(FileProvider.getUriForFile(saved, saved.getPackageName() + ".helloprovider.provider", first),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        page.findViewById(R.id.saveImagePreviewCancel).performClick();
        // Cancel hides the preview card again.
        assertEquals(View.GONE, page.findViewById(R.id.cardViewPerview).getVisibility());

        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteDesign).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        // A confirmed deletion removes the file itself, and the grid drops to one item.
        assertFalse(first.exists());
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void backShowsTheExitDialog() {
        MainActivity home = home();
        // On the first back press, the exit dialog's rate button opens a store page whose URI ends
        // with the package id.
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRateUs).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().endsWith("id=" + home.getPackageName()));
        // On the second back press, No closes the dialog and keeps the home screen open.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        // On the third back press, Yes finishes the home screen.
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void formatPickerResizesThePreviewAndOpensTheEditor() {
        TypeSelectActivity picker = Robolectric.buildActivity(TypeSelectActivity.class).setup().get();
        View frame = picker.findViewById(R.id.frameView);
        // The thumbnail button sets a 1280:720 preview frame, and list entry 3 switches it to
        // 1200:1800.
        picker.findViewById(R.id.type_thumbnail).performClick();
        assertEquals(1280f / 720f, ratio(frame), 0.02f);
        pick(picker.findViewById(R.id.typeSelectList), 3);
        assertEquals(1200f / 1800f, ratio(frame), 0.02f);

        picker.findViewById(R.id.type_selection_done).performClick();
        EditorActivity editor = follow(picker, EditorActivity.class);
        // Done passes the chosen POSTER format and its width to the editor, whose preview keeps
        // the same ratio.
        assertEquals("POSTER", editor.getIntent().getStringExtra("type"));
        assertEquals(1200, editor.getIntent().getIntExtra("width", 0));
        assertEquals(1200f / 1800f, ratio(editor.findViewById(R.id.drawingTop)), 0.02f);
    }

    @Test
    @Config(qualifiers = "tr-rTR")
    public void formatPickerMatchesFormatNamesUnderATurkishLocale() {
        TypeSelectActivity picker = Robolectric.buildActivity(TypeSelectActivity.class).setup().get();
        pick(picker.findViewById(R.id.typeSelectList), 4);
        assertEquals(1280f / 720f, ratio(picker.findViewById(R.id.frameView)), 0.02f);
    }

    @Test
    public void exportedImagesAreListed() throws Exception {
        exportTwoImages();
        Activity grid = Robolectric.buildActivity(com.app.logomakerofflineclone.staggerd_example.MainActivity2.class).setup().get();
        RecyclerView photos = grid.findViewById(R.id.userPhotos_recycler);
        // MainActivity2 lists the two exported images.
        assertEquals(2, photos.getAdapter().getItemCount());
        ImageView image = photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.logoImageView);
        waitFor(() -> image.getDrawable() != null);
        // Each image fills half the list's width and is square, within two pixels.
        assertEquals(photos.getWidth() / 2f, image.getWidth(), 2f);
        assertEquals(image.getWidth(), image.getHeight(), 2f);
        // the two images sit in the two columns
        assertEquals(photos.getWidth() / 2f, Math.abs(photos.findViewHolderForAdapterPosition(1).itemView.getLeft()
                - photos.findViewHolderForAdapterPosition(0).itemView.getLeft()), 2f);
    }
}
