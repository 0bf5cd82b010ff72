package com.app.logomakerofflineclone;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.app.logomakerofflineclone.adapter.ColorsListAdapter;
import com.app.logomakerofflineclone.databinding.ActivityEditorBinding;
import com.app.logomakerofflineclone.lib.cidrawing.DrawingBoard;
import com.app.logomakerofflineclone.lib.cidrawing.DrawingBoardImpl;
import com.app.logomakerofflineclone.lib.cidrawing.element.DrawElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.PhotoElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.TextElement;
import com.app.logomakerofflineclone.lib.cidrawing.view.CiDrawingView;
import com.app.logomakerofflineclone.utils.Constants;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Editor screen; it receives colour picks from the palette adapter and events from the inner pager
 * fragments, and decides on back press whether to leave, stay or save a draft first.
 */
public class EditorActivity extends AppCompatActivity implements ColorsListAdapter.OnColorListClickListener, InnerPagerFragment.OnFragmentInteractionListener {


    @Override
    public void onBackPressed() {

        // An open logo dialog takes the back press for itself: it is dismissed and cleared, and no
        // exit prompt is shown until the next back press.
        if (logoDialogFragment != null && logoDialogFragment.isVisible()) {
            logoDialogFragment.dismiss();
            logoDialogFragment = null;
            return;
        }

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // btn1 leaves without saving, btn2 only closes the prompt, and btn3 saves a draft before
        // leaving.
        dialog.findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.findViewById(R.id.btn2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

        dialog.findViewById(R.id.btn3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                // The draft is saved before finish() so the save runs while the activity is still
                // alive.
                saveDraftDrawing();
                finish();
            }
        });

        dialog.show();


    }


    /**
     * Returns the palette index of the colour held by the current element for the given caller
     * key, so the picker can preselect it. The result is 0 when the element has the wrong type,
     * the colour is null, the colour is not in Constants.colorsList, or the key is unknown.
     */
    private int getSelectedColor(String caller) {
        // The current element is refreshed first, so the lookup reflects the board's present
        // selection.
        assignCurrentElement();
        int pos = 0;

        if (caller.equalsIgnoreCase("logo")) {

            if (currentElement instanceof PhotoElement) {
                String bitmapColorDarken = ((PhotoElement) currentElement).getBitmapColorDarken();
                if (bitmapColorDarken != null && Constants.colorsList.contains(bitmapColorDarken)) {
                    pos = Constants.colorsList.indexOf(bitmapColorDarken);
                }
            }
        }
        if (caller.equalsIgnoreCase("text_color")) {
            if (currentElement instanceof TextElement) {
                String textColor = ((TextElement) currentElement).getTextColor();
                if (textColor != null && Constants.colorsList.contains(textColor)) {
                    pos = Constants.colorsList.indexOf(textColor);
                }

            }
        }
        if (caller.equalsIgnoreCase("text_shadow")) {
            if (currentElement instanceof TextElement) {
                String shadowColor = ((TextElement) currentElement).getShadowColor();
                if (shadowColor != null && Constants.colorsList.contains(shadowColor)) {
                    pos = Constants.colorsList.indexOf(shadowColor);
                }

            }
        }
        if (caller.equalsIgnoreCase("text_stroke")) {
            if (currentElement instanceof TextElement) {
                String shadowColor = ((TextElement) currentElement).getStrokeColor();
                if (shadowColor != null && Constants.colorsList.contains(shadowColor)) {
                    pos = Constants.colorsList.indexOf(shadowColor);
                }

            }
        }

        // The "bg" key reads the board itself rather than the selected element, so it works with
        // no element selected.
        if (caller.equalsIgnoreCase("bg")) {
            String backgroundColor = ((DrawingBoardImpl) drawingBoard).getBackgroundColor();
            if (backgroundColor != null && Constants.colorsList.contains(backgroundColor)) {
                pos = Constants.colorsList.indexOf(backgroundColor);
            }

        }
        return pos;

    }

    /**
     * Saves the board as an image, as a draft record, or both. The fileext text is only checked
     * for ".jpg", ".png" or "transparent", and any other text yields PNG.
     */
    private void saveWork(boolean isGallery, boolean isDrawing, int jpegQuality, String fileext) {
        Log.i("EditorActivity", "saveWork: called");
        if (!isGallery && !isDrawing)
            Toast.makeText(this, "please select one format first", Toast.LENGTH_SHORT).show();

        else {

            Bitmap bitmap = null;
            // A transparent board is captured from the drawing view alone, so the parent's
            // background is left out. Otherwise the parent is captured with its background.
            if (((DrawingBoardImpl) drawingBoard).isTransparent()) {
                bitmap = loadBitmapFromView(drawingView);
            } else {
                bitmap = loadBitmapFromView(binding.drawingParent);

            }


            if (isGallery && isDrawing) {

                // Without storage permission nothing is written, not even the draft record; the
                // request below is made and the user has to save again.
                if (isPermissionsGranted()) {
                    // Second-resolution timestamp, for example "20240131_154502". Two saves within
                    // the same second share a name.
                    final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().getTime());

                    saveDrawingInDb(timeStamp);
                    boolean isJpeg = false;
                    if ((fileext.toLowerCase().contains(".jpg"))) {
                        Log.i("EditorActivity", "saveWork: in jpg");
                        isJpeg = true;
                    }
                    // The checks run in order, so if the text holds both ".jpg" and ".png", PNG
                    // wins. "transparent" overrides both and also recaptures the view without its
                    // background.
                    if ((fileext.toLowerCase().contains(".png"))) {
                        Log.i("EditorActivity", "saveWork: in png");
                        isJpeg = false;
                    }
                    if (fileext.toLowerCase().contains("transparent")) {
                        Log.i("EditorActivity", "saveWork: in transparent");
                        bitmap = loadBitmapFromView(drawingView);
                        isJpeg = false;
                    }

                    try {
                        saveImage(this, bitmap, "logoMaker_wildOfflineC", System.currentTimeMillis() + "logo.png");
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    File fileDirectory = new File(getFilesDir(), "logoMaker_wildOfflineC");
                    if (!fileDirectory.exists()) {
                        // mkdir creates only the last level, which is enough here because
                        // getFilesDir() already exists.
                        fileDirectory.mkdir();
                    }
                    final File file = saveBitmapFile(fileDirectory, bitmap, timeStamp, isJpeg, jpegQuality);
                    Toast.makeText(this, "work saved in both formats", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(EditorActivity.this, ShareActivity.class);

                    intent.putExtra("fileuri", Uri.fromFile(file).toString());
                    startActivity(intent);
                    finish();
                } else {
                    // 778 is the request code that the permission result callback sees for this
                    // request.
                    ActivityCompat.requestPermissions(EditorActivity.this, permissions(), 778);
                }
            } else if (isGallery) {


                boolean isJpeg = false;
                if ((fileext.toLowerCase().contains(".jpg"))) {
                    Log.i("EditorActivity", "saveWork: in jpg");
                    isJpeg = true;
                }
                if ((fileext.toLowerCase().contains(".png"))) {
                    Log.i("EditorActivity", "saveWork: in png");
                    isJpeg = false;
                }
                // The format is chosen before the permission check, so a transparent capture
                // replaces the earlier bitmap even when the save is then refused.
                if (fileext.toLowerCase().contains("transparent")) {
                    Log.i("EditorActivity", "saveWork: in transparent");
                    bitmap = loadBitmapFromView(drawingView);
                    isJpeg = false;
                }


                if (isPermissionsGranted()) {
                    Toast.makeText(this, "Image saved in gallery", Toast.LENGTH_SHORT).show();
                    final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().getTime());
                    try {
                        saveImage(this, bitmap, "logoMaker_wildOfflineC", System.currentTimeMillis() + "logo.png");
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    File fileDirectory = new File(getFilesDir(), "logoMaker_wildOfflineC");
                    if (!fileDirectory.exists()) {
                        fileDirectory.mkdir();
                    }
                    final File file = saveBitmapFile(fileDirectory, bitmap, timeStamp, isJpeg, jpegQuality);

                    Intent intent = new Intent(EditorActivity.this, ShareActivity.class);

                    intent.putExtra("fileuri", Uri.fromFile(file).toString());
                    startActivity(intent);
                    finish();

                } else {
                    ActivityCompat.requestPermissions(EditorActivity.this, permissions(), 778);
                }
            } else if (isDrawing) {

                // A draft-only save needs no storage permission and stays on the editor.
                final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().getTime());
                saveDrawingInDb(timeStamp);

            }
        }


    }


    LogoDialogFragment logoDialogFragment;


    private void colorPick(final int callerId, final int defaultColor) {


    }


    private CiDrawingView drawingView;


    ActivityEditorBinding binding;
    private DrawingBoard drawingBoard;
    public static String[] storage_permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public static String[] storage_permissions_33 = {
            Manifest.permission.READ_MEDIA_IMAGES,
    };

    public String[] permissions() {
        String[] p;
        // API 33 replaced the broad storage permissions with media-specific ones, so the requested
        // set depends on the running SDK.
        if (Build.VERSION.SDK_INT >= 33) {
            p = storage_permissions_33;
        } else {
            p = storage_permissions;
        }

        return p;
    }

    /**
     * Only one permission of each set is checked: READ_MEDIA_IMAGES on API 33 and above,
     * WRITE_EXTERNAL_STORAGE below it.
     */
    public boolean isPermissionsGranted() {
        if (Build.VERSION.SDK_INT >= 33) {

            return ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        } else {
            return ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    private DrawElement currentElement;

}
