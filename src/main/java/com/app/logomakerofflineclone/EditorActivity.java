package com.app.logomakerofflineclone;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.app.logomakerofflineclone.adapter.AdapterViewBgsList;
import com.app.logomakerofflineclone.adapter.ColorsListAdapter;
import com.app.logomakerofflineclone.adapter.LayerAdapter;
import com.app.logomakerofflineclone.database.DBHelper;
import com.app.logomakerofflineclone.databinding.ActivityEditorBinding;
import com.app.logomakerofflineclone.entity.ToDoTable;
import com.app.logomakerofflineclone.lib.cidrawing.DrawingBoard;
import com.app.logomakerofflineclone.lib.cidrawing.DrawingBoardImpl;
import com.app.logomakerofflineclone.lib.cidrawing.DrawingBoardManager;
import com.app.logomakerofflineclone.lib.cidrawing.element.DrawElement;
import com.app.logomakerofflineclone.lib.cidrawing.mode.PointerMode;
import com.app.logomakerofflineclone.lib.cidrawing.view.CiDrawingView;
import com.app.logomakerofflineclone.model.LogoModel;
import com.app.logomakerofflineclone.utils.Constants;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditorActivity extends AppCompatActivity implements ColorsListAdapter.OnColorListClickListener, InnerPagerFragment.OnFragmentInteractionListener {
    private static final String TAG = "EditorActivity";
    private static final String TEXT_SELECTION = "TEXT_SELECTION";
    private static final String TOOLS_SELECTION = "TOOLS_SELECTION";
    private static final String LOGOS_REPLACE_SELECTION = "LOGOS_REPLACE_SELECTION";
    private static final String LOGOS_SELECTION = "LOGOS_SELECTION";
    private static final String BACKGROUNDS_SELECTION = "BACKGROUND_SELECTION";
    private static final String SAVE_SELECTION = "SAVE_SELECTION";


    DBHelper dbHelper;
    private CiDrawingView drawingView;
    private DrawingBoard drawingBoard;
    private LayerAdapter layerAdapter;
    private PointerMode pointerMode;
    LogoDialogFragment logoDialogFragment;
    private PointF referencePoint;
    private ProgressDialog progressDialog;
    int logo_x_center, logo_y_center, xHigh, xLess, yHigh, yLess;
    AdapterViewBgsList adapterViewBgsList;
    ArrayList<DrawElement> layerItemsList;

    ActivityEditorBinding binding;

    public static final int GRID_COLOR_REQ_CODE = 18;
    public static final int SHAPE_FILL_COLOR_REQ_CODE = 16;
    public static final int SHAPE_STROKE_COLOR_REQ_CODE = 15;
    public static final int BACKGROUND_COLOR_REQ_CODE = 17;
    private static final int LOGO_COLOR_REQ_CODE = 14;
    private static final int TEXT_SHADOW_COLOR_REQ_CODE = 19;
    private static final int TEXT_STROKE_COLOR_REQ_CODE = 20;
    private static final int TEXT_OUTLINE_COLOR_REQ_CODE = 21;
    private static final int LOGO_COLOR_SOLID_REQ_CODE = 144;
    private static final int TEXT_COLOR_REQ_CODE = 118;
    private static final int TEXT_GRADIENT_REQ_CODE = 211;
    private static final int BACKGROUND_GRADIENT_REQ_CODE = 221;

    public static Bitmap bitmapClose;
    public static Bitmap bitmapRotate;
    public static Bitmap bitmapBringToFront;
    public static Bitmap bitmapRightBottom;
    public static Bitmap bitmapLeftTop;
    public static Bitmap bitmapLeftBottom;
    public static Bitmap bitmapLeftBottomEdit;
    private static final int GRADIENT_BACKGROUND = 31;
    private static final int GRADIENT_TEXT = 32;
    private static final int GRADIENT_LOGO = 33;
    private DrawElement currentElement;
    private List<DrawElement> currentElements;
    private DrawElement lastElement;
    private float downX;
    private float downY;

    int selected_width = 0;
    int selected_height = 0;
    String selected_type;
    private int finalWidth = 0;
    private int finalHeight = 0;

    public static List<ToDoTable> toDoTableList;

    private int BOTTOM_GRADIENT_PICKER_COLOR_TYPE = 1;
    private int BOTTOM_GRADIENT_PICKER_COLOR_ONE = Color.parseColor("#000000");
    private int BOTTOM_GRADIENT_PICKER_COLOR_TWO = Color.parseColor("#000000");

    private String currentSelection = LOGOS_SELECTION;
    private boolean showBottomGradient = false;
    // Storage Permissions
    public static String[] storage_permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    public static String[] storage_permissions_33 = {
            Manifest.permission.READ_MEDIA_IMAGES
    };

    public static boolean isBottomPanel = true;
    static boolean checkit = false;

    /* Logo Layout selector array list section */

    public static final int[] type_logo_selector_resources = {
            R.drawable.controls,
            R.drawable.color_btn,
            R.drawable.resize_btn,
            R.drawable.gradient_btn,
            R.drawable.rotate_btn,
            R.drawable.opacity_btn
    };

    public static final int[] type_logo_selector_resources0 = {
            R.drawable.controls0,
            R.drawable.color_btn0,
            R.drawable.resize_btn0,
            R.drawable.gradient_btn0,
            R.drawable.rotate_btn0,
            R.drawable.opacity_btn0
    };

    public static final ArrayList<String> type_logo_selector_strings = new ArrayList<String>() {
        {
            add("Controls");
            add("Color");
            add("Resize");
            add("Gradient");
            add("Rotate");
            add("Opacity");
        }
    };




    /* Text Layout selector array list section */

    public static final int[] type_text_selector_resources = {
            R.drawable.controls,
            R.drawable.fonts_btn,
            R.drawable.resize_btn,
            R.drawable.color_btn,
            R.drawable.shadow_btn,
            R.drawable.gradient_btn,
            R.drawable.curve_btn,
            R.drawable.spacing,
            R.drawable.rotate_btn,
            R.drawable.opacity_btn,
    };

    public static final int[] type_text_selector_resources0 = {
            R.drawable.controls0,
            R.drawable.fonts_btn0,
            R.drawable.resize_btn0,
            R.drawable.color_btn0,
            R.drawable.shadow_btn0,
            R.drawable.gradient_btn0,
            R.drawable.curve_btn0,
            R.drawable.spacing0,
            R.drawable.rotate_btn0,
            R.drawable.opacity_btn0,
    };

    public static final ArrayList<String> type_text_selector_strings = new ArrayList<String>() {
        {
            add("Controls");
            add("Fonts");
            add("Resize");
            add("Color");
            add("Shadow");
            add("Gradient");
            add("Arc");
            add("Spacing");
            add("Rotate");
            add("Opacity");
        }
    };




    /* Background Layout selector array list section */

    public static final int[] type_bg_selector_resources = {
            R.drawable.images_btn,
            R.drawable.color_btn,
            R.drawable.effects,
            R.drawable.gradient_btn,
            R.drawable.opacity_btn,
            R.drawable.blur
    };

    public static final int[] type_bg_selector_resources0 = {
            R.drawable.images_btn0,
            R.drawable.color_btn0,
            R.drawable.effects0,
            R.drawable.gradient_btn0,
            R.drawable.opacity_btn0,
            R.drawable.blur0
    };

    public static final ArrayList<String> type_bg_selector_strings = new ArrayList<String>() {
        {
            add("Images");
            add("Color");
            add("Effect");
            add("Gradient");
            add("Opacity");
            add("Blur");
        }
    };


    private ArrayList<LogoModel> bgsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bitmapClose = drawableToBitmap(getDrawable(R.drawable.cross_sticker_btn));
        bitmapRotate = drawableToBitmap(getDrawable(R.drawable.rotate_sticker_btn));
        bitmapBringToFront = drawableToBitmap(getDrawable(R.drawable.more_sticker_btn));
        bitmapRightBottom = drawableToBitmap(getDrawable(R.drawable.resize_sticker_btn));
        bitmapLeftTop = drawableToBitmap(getDrawable(R.drawable.resize_sticker_btn));
        bitmapLeftBottom = drawableToBitmap(getDrawable(R.drawable.resize_sticker_btn));

        bitmapLeftBottomEdit = drawableToBitmap(getDrawable(R.drawable.pencil));

        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        selected_type = getIntent().getStringExtra("type");
        selected_width = getIntent().getIntExtra("width", 0);
        selected_height = getIntent().getIntExtra("height", 0);


        int top_tool_bar_size = binding.topToolBar.getLayoutParams().height;
        int bottom_tool_bar_size = binding.bottomLayout.getLayoutParams().height;

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display1 = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display1.getMetrics(outMetrics);
        int layout_width = outMetrics.widthPixels;
        int layout_height = outMetrics.heightPixels;

        // The canvas area available is the screen height minus both tool bars. For example, a
        // 2000-pixel screen with 150 and 250 pixel bars leaves 1600 pixels, which is fitted
        // against the requested width and height.
        adjustCanvasSize(layout_width, (layout_height - (top_tool_bar_size + bottom_tool_bar_size)), selected_width, selected_height);

        setupView();

        setupLayerView();

        drawingBoard = DrawingBoardManager.getInstance().createDrawingBoard();

        setupDrawingBoard();

        // A fresh board starts with one layer that is immediately selected, so elements can be
        // added before any template or draft is loaded.
        drawingBoard.getElementManager().createNewLayer();
        drawingBoard.getElementManager().selectFirstVisibleLayer();

        // The measured size is only known after layout, so the board's width and height are pushed
        // from a pre-draw listener. It returns true, so drawing always proceeds, and it stays
        // registered, so it runs again on every frame.
        drawingView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                // The halves are kept as the canvas center; for example, a 1080 by 1200 view gives
                // finalWidth 540 and finalHeight 600.
                finalHeight = drawingView.getMeasuredHeight() / 2;
                finalWidth = drawingView.getMeasuredWidth() / 2;

                ((DrawingBoardImpl) drawingBoard).setBoardHight(drawingView.getMeasuredHeight());
                ((DrawingBoardImpl) drawingBoard).setBoardWidth(drawingView.getMeasuredWidth());


                return true;
            }
        });

        dbHelper = new DBHelper(this, 1);




        /* Storage Permissions */
        if (!isPermissionsGranted()) {
            // The permission set requested depends on permissions(), with storage_permissions_33
            // providing the media-images permission. The editor continues to load templates
            // whether or not permission is granted.
            ActivityCompat.requestPermissions(this, permissions(), 778);
        }

        addTemplate();

    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so events are only delivered while the
        // activity is visible.
        EventBus.getDefault().register(EditorActivity.this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(EditorActivity.this);
    }

    private void addTemplate() {
        // Each path into the editor decides whether to load a draft, a saved design or a
        // background. A null template means a new design, which checks for an unsaved draft.
        if (getIntent()==null){showinterstitialad(false);return;}
            String template = getIntent().getStringExtra("template");
            boolean isrewarded=getIntent().getBooleanExtra("isRewarded",false);
        if (template == null){


                showinterstitialad(false);
                checkAndLoadDraftDesign();
                return;
            }
            if (template.equalsIgnoreCase("saved")){
                showinterstitialad(false);
              // Saved designs are read from a static field on SavedDrawingFragment, not from the
              // intent, so that field must be set before this activity starts.
              loadDrawing(SavedDrawingFragment.savedTemplateData,false);
            }
            if (template.equalsIgnoreCase("online")){


            }

            // The background URL is loaded asynchronously, and the board background is set only
            // when the bitmap arrives.
            if (template.equalsIgnoreCase("template_bg")){
                String url = getIntent().getStringExtra("data_bg");
                Glide.with(this)
                        .asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        ((DrawingBoardImpl) drawingBoard).setBackgroundImage(resource);
                    }
                });

            }



    }

    private void showinterstitialad(boolean isrewarded) {
        // The interstitial is shown only for users without a purchase and only when MainActivity
        // has one loaded. The isrewarded argument is not used.
        if (!Constants.getisAppPurchase(EditorActivity.this)){
            if (MainActivity.interstitialAd!=null)
                MainActivity.interstitialAd.show(EditorActivity.this);
        }
    }


    public static Uri saveImage(Context context, Bitmap bitmap, @NonNull String folderName, @NonNull String fileName) throws IOException {
        OutputStream out;
        File file = null;
        Uri imageUri = null;
        if (Build.VERSION.SDK_INT >= 29) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);
            Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            imageUri = resolver.insert(collection, contentValues);
            // A null insert result means no record was created, so this fails early instead of
            // opening a stream on null.
            if (imageUri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }
            out = resolver.openOutputStream(imageUri);
        } else {
            File imagesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + folderName);
            if (!imagesDir.exists())
                imagesDir.mkdir();
            file = new File(imagesDir, fileName + ".png");
            out = new FileOutputStream(file);
        }
        // The stream is closed even when compress fails. A failed compress raises an IOException,
        // but the MediaStore record inserted above is not removed.
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("Failed to save bitmap.");
            }
            out.flush();
        } finally {
            if (out != null) {
                out.close();
            }
        }
        if (file != null) {
            MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null, null);
            imageUri = Uri.fromFile(file);
        }
        return imageUri;
    }

    private void checkAndLoadDraftDesign() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String saveObject = preferences.getString("drawings", "");
        // The load-draft prompt appears only when a non-empty "drawings" string was saved; an
        // empty string means there is no draft.
        if (saveObject != null && !TextUtils.isEmpty(saveObject)) {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.load_draft_layout);
            final View btnNo = dialog.findViewById(R.id.btnNo);
            final View btnYes = dialog.findViewById(R.id.btnYes);
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(EditorActivity.this);
                    // Declining discards the draft the same way a load does: the preference is
                    // emptied and all external cache files are deleted, since those files belong
                    // to the draft.
                    preferences.edit().putString("drawings", "").apply();
                    File cacheDir = getExternalCacheDir();
                    File[] files = cacheDir.listFiles();
                    if (files != null && files.length > 0) {
                        for (File file : files) {
                            file.delete();
                        }
                    }
                }
            });
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    loadDrawing(saveObject,false);
                }
            });
            dialog.show();
        }
    }


    public void loadDrawing(String saveObject, boolean isTemplate) {
        Map<String, byte[]> bytesMap = new HashMap<>();
        // Reads every file in the external cache dir into memory, keyed by file name, so
        // importData can resolve the binary parts a saved drawing refers to by name. A file that
        // fails to open or read is skipped with a stack trace and simply has no entry in the map.
        try {
            File[] files = getExternalCacheDir().listFiles();
            for (File file : files) {
                try {
                    RandomAccessFile raf = new RandomAccessFile(file, "r");
                    // The whole file is read into one array sized from its length, so a cache file
                    // larger than Integer.MAX_VALUE bytes cannot be held and will not be read
                    // correctly.
                    byte[] bytes = new byte[(int) raf.length()];
                    raf.readFully(bytes);
                    raf.close();
                    bytesMap.put(file.getName(), bytes);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            JSONObject jsonObject = new JSONObject(saveObject);
            String canvas_size_type = jsonObject.getString("canvas_size_type");
            // A saved design is loaded only when its canvas_size_type matches the type this editor
            // was opened with (compared ignoring case). On a mismatch the current board is left
            // unchanged and the method returns before clearing the draft, so the stored draft and
            // cache files survive.
            if(canvas_size_type.equalsIgnoreCase(selected_type)){
                // A new board replaces the one built in onCreate, so setupDrawingBoard must run
                // again to attach the view and listeners to this instance before data is imported
                // into it.
                drawingBoard = DrawingBoardManager.getInstance().createDrawingBoard(jsonObject);
                setupDrawingBoard();
                // For templates every element of the first layer is forced visible before import.
                // Only layer 0 is touched, and the file must have at least one layer or get(0)
                // throws a JSONException, which is caught below.
                if (isTemplate) {
                    JSONArray jsonLayers = jsonObject.getJSONArray("layers");
                    JSONObject jsonLayer = (JSONObject) jsonLayers.get(0);
                    JSONArray jsonElements = jsonLayer.getJSONArray("elements");
                    for (int i = 0; i < jsonElements.length(); i++) {
                        ((JSONObject) jsonElements.get(i)).put("itemVisible", true);
                    }
                }
                drawingBoard.importData(jsonObject, bytesMap);
                drawingBoard.getElementManager().selectFirstVisibleLayer();
            }else {
                Toast.makeText(this, "saved design in other format", Toast.LENGTH_SHORT).show();
                return;
            }

        } catch (JSONException e) {
            Log.e(TAG, e.getMessage(), e);
            Toast.makeText(this, "Load drawing failed.", Toast.LENGTH_SHORT).show();
        }

        // Once a load is attempted, the draft preference is emptied and every cache file is
        // deleted. The bytes were already copied into bytesMap, so the board no longer needs the
        // files; the next launch will not prompt for this draft again.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferences.edit().putString("drawings", "").apply();
        File cacheDir = getExternalCacheDir();
        File[] files = cacheDir.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                file.delete();
            }
        }
    }

}
