/*
 * Hosts the full-screen editor in which a user composes a design on a drawing board from photo,
 * text, shape and group elements plus a layered background. onCreate sizes the canvas to the
 * screen, builds the views, creates the board and then loads a template, a saved design or a
 * leftover draft. Touch, selection, removal and bring-to-front events arrive over EventBus; they
 * refresh currentElement from the board's selection and choose which bottom panel (background,
 * text or tools) to show. The panel controls then edit currentElement, or its children for a
 * multi-selection or a group, and repaint the drawing view. Drafts go to shared preferences and
 * the external cache, saved designs to the private files folder, and exported images to the
 * gallery through MediaStore or a public Pictures folder.
 */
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
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.app.logomakerofflineclone.eventes.ElementBringToFrontEvent;
import com.app.logomakerofflineclone.eventes.ElementRemoveEvent;
import com.app.logomakerofflineclone.eventes.ElementSelectionEvent;
import com.app.logomakerofflineclone.eventes.MessageEvent;
import com.app.logomakerofflineclone.lib.cidrawing.board.Layer;
import com.app.logomakerofflineclone.lib.cidrawing.element.GroupElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.PhotoElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.TextElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.VirtualElement;
import com.app.logomakerofflineclone.lib.cidrawing.operation.GroupElementOperation;
import com.app.logomakerofflineclone.lib.cidrawing.operation.UngroupElementOperation;
import java.util.Arrays;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.app.logomakerofflineclone.utils.Util;
import com.app.logomakerofflineclone.center_recyclerview.SliderAdapter;
import com.app.logomakerofflineclone.center_recyclerview.SliderLayoutManager;
import com.app.logomakerofflineclone.network.ApiCalls;
import com.app.logomakerofflineclone.network.ApiClient;
import com.app.logomakerofflineclone.utils.AssetData;
import com.app.logomakerofflineclone.utils.GradientView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import com.app.logomakerofflineclone.lib.cidrawing.element.shape.ShapeElement;
import com.app.logomakerofflineclone.lib.cidrawing.mode.InsertTextMode;
import com.app.logomakerofflineclone.lib.cidrawing.operation.FlipOperation;
import com.app.logomakerofflineclone.lib.cidrawing.operation.RemoveElementOperation;
import com.app.logomakerofflineclone.utils.AppClass;
import com.app.logomakerofflineclone.utils.StartPointSeekBar;
import android.os.Handler;
import com.app.logomakerofflineclone.lib.cidrawing.mode.InsertPhotoMode;
import com.app.logomakerofflineclone.utils.OnRulerViewSeekValueChangeListener;
import android.graphics.RectF;
import android.util.Base64;
import androidx.recyclerview.widget.ItemTouchHelper;
import com.app.logomakerofflineclone.lib.cidrawing.element.behavior.ResizingDirection;
import com.app.logomakerofflineclone.lib.cidrawing.mode.transformation.ResizeMode;
import com.app.logomakerofflineclone.lib.cidrawing.operation.ArrangeOperation;
import com.app.logomakerofflineclone.lib.cidrawing.persistence.ExportData;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.util.Collections;
import android.graphics.Canvas;
import com.app.logomakerofflineclone.lib.cidrawing.operation.OperationManager;
import com.yalantis.ucrop.UCrop;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RadioButton;
import androidx.core.content.res.ResourcesCompat;
import com.app.logomakerofflineclone.utils.GradientUtils;
import com.app.logomakerofflineclone.utils.Utils;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;


/**
 * Implements two callbacks: onColorClick is called by ColorsListAdapter with the tag it was built
 * with, and onFragmentInteraction by the picker fragment when an item is chosen. Most state lives
 * in instance fields that the many anonymous listeners read at the time they fire, not when they
 * are created.
 */
@SuppressWarnings("deprecation")
public class EditorActivity extends AppCompatActivity implements ColorsListAdapter.OnColorListClickListener, InnerPagerFragment.OnFragmentInteractionListener {
    /**
     * Log tag; the other log calls in this class pass the class name as a literal.
     */
    private static final String TAG = "EditorActivity";
    /**
     * The selection keys below are only ever stored into currentSelection by reference, and
     * onMessageEvent compares them with ==, so a new value must be one of these constants and
     * never an equal string built elsewhere.
     */
    private static final String TEXT_SELECTION = "TEXT_SELECTION";
    private static final String TOOLS_SELECTION = "TOOLS_SELECTION";
    private static final String LOGOS_REPLACE_SELECTION = "LOGOS_REPLACE_SELECTION";
    private static final String LOGOS_SELECTION = "LOGOS_SELECTION";
    private static final String BACKGROUNDS_SELECTION = "BACKGROUND_SELECTION";
    private static final String SAVE_SELECTION = "SAVE_SELECTION";


    /**
     * Created in onCreate with version 1.
     */
    DBHelper dbHelper;
    /**
     * Filled by setupDrawingBoard from the layout each time a board is attached, so it always
     * refers to the same drawing view in the layout.
     */
    private CiDrawingView drawingView;
    /**
     * Replaced whenever loadDrawing builds a board from saved JSON; the layer, selection and
     * layer-panel wiring is then redone by setupDrawingBoard for the new board.
     */
    private DrawingBoard drawingBoard;
    /**
     * Built in setupLayerView, which onCreate runs before setupDrawingBoard, because
     * setupDrawingBoard registers an observer and click handlers on it.
     */
    private LayerAdapter layerAdapter;
    /**
     * Created once by pointer and reused for every board. Removal paths set its currentElement to
     * null so it stops acting on an element that has left the board.
     */
    private PointerMode pointerMode;
    /**
     * Holds the last opened full-screen picker (logos, shapes or backgrounds) so
     * onFragmentInteraction and onBackPressed can dismiss it.
     */
    LogoDialogFragment logoDialogFragment;
    /**
     * Stored from each ElementSelectionEvent.
     */
    private PointF referencePoint;
    /**
     * One spinner dialog shared by every asynchronous image load; each load shows it and dismisses
     * it on success or failure.
     */
    private ProgressDialog progressDialog;
    /**
     * Centre of the dragged element and the band of plus or minus 8 pixels around the canvas
     * centre, recomputed on every action_move event to switch the centre guides.
     */
    int logo_x_center, logo_y_center, xHigh, xLess, yHigh, yLess;
    AdapterViewBgsList adapterViewBgsList;
    /**
     * Snapshot of the first layer's elements shown in the layers panel; onMove swaps entries in it
     * while a row is dragged.
     */
    ArrayList<DrawElement> layerItemsList;

    ActivityEditorBinding binding;

    /**
     * These codes are not activity request codes. They are the tag passed to ColorsListAdapter and
     * showColorPickerBottomLayout and read back as "which" in onColorClick to decide what the
     * chosen colour is applied to; each value must stay distinct.
     */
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

    /**
     * Handle icons decoded in onCreate. They are static, so every instance shares them and each
     * new editor replaces them.
     */
    public static Bitmap bitmapClose;
    public static Bitmap bitmapRotate;
    public static Bitmap bitmapBringToFront;
    public static Bitmap bitmapRightBottom;
    public static Bitmap bitmapLeftTop;
    public static Bitmap bitmapLeftBottom;
    public static Bitmap bitmapLeftBottomEdit;
    /**
     * Targets for showGradientPickerBottomLayout: background, selected text or selected photo
     * element.
     */
    private static final int GRADIENT_BACKGROUND = 31;
    private static final int GRADIENT_TEXT = 32;
    private static final int GRADIENT_LOGO = 33;
    /**
     * The element the panels edit. assignCurrentElement refreshes it from the board's selection
     * before most edits, but several listeners read it as last assigned, and ElementSelectionEvent
     * sets it directly.
     */
    private DrawElement currentElement;
    /**
     * Children of the current selection when it is a VirtualElement or a GroupElement; null for a
     * single element or no selection.
     */
    private List<DrawElement> currentElements;
    /**
     * Selection seen at the previous action_up, used to keep the open panel when the user taps
     * another element of the same kind.
     */
    private DrawElement lastElement;
    /**
     * Anchor point for the skew bars. It starts 5 pixels inside the selected element's location
     * and moves with every skew step, so consecutive steps continue from where the last one ended.
     */
    private float downX;
    private float downY;

    /**
     * Canvas size from the intent extras, 0 when absent; adjustCanvasSize stores them again and
     * setupDrawingBoard passes them to the board.
     */
    int selected_width = 0;
    int selected_height = 0;
    /**
     * Canvas type key from the intent. It must match a saved design's canvas_size_type for the
     * design to load, and it picks the crop ratio in makeBackgroundImageCrop.
     */
    String selected_type;
    /**
     * Half the measured drawing view size, refreshed before every draw, used as the canvas centre
     * for the snapping guides.
     */
    private int finalWidth = 0;
    private int finalHeight = 0;

    public static List<ToDoTable> toDoTableList;

    /**
     * Which gradient stop, 1 or 2, receives the picker's colour changes; the two colours below
     * hold each stop and both start as opaque black.
     */
    private int BOTTOM_GRADIENT_PICKER_COLOR_TYPE = 1;
    private int BOTTOM_GRADIENT_PICKER_COLOR_ONE = Color.parseColor("#000000");
    private int BOTTOM_GRADIENT_PICKER_COLOR_TWO = Color.parseColor("#000000");

    /**
     * Which toolbar section was opened last; starts as the logos section.
     */
    private String currentSelection = LOGOS_SELECTION;
    /**
     * Set after the gradient picker is opened once, so its fixed starting colour is applied only
     * on the first opening.
     */
    private boolean showBottomGradient = false;
    // Storage Permissions
    public static String[] storage_permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Requested instead of the storage pair on API 33 and later; see permissions.
     */
    public static String[] storage_permissions_33 = {
            Manifest.permission.READ_MEDIA_IMAGES
    };

    public static boolean isBottomPanel = true;
    /**
     * This flag is static, so it is shared by every EditorActivity instance. The arrow buttons set
     * it to true on press and to false on release or cancel.
     */
    // While set, the sticker move threads keep nudging the selected element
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

    /**
     * Same length and order as type_logo_selector_resources: six entries, one per tools slider
     * item.
     */
    public static final int[] type_logo_selector_resources0 = {
            R.drawable.controls0,
            R.drawable.color_btn0,
            R.drawable.resize_btn0,
            R.drawable.gradient_btn0,
            R.drawable.rotate_btn0,
            R.drawable.opacity_btn0
    };

    /**
     * Data for the tools slider built in toolsListener. The index of each label is the case number
     * in that slider's switch (0 Controls through 5 Opacity), so reordering here changes which
     * panel each item opens.
     */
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

    /**
     * Same ten entries and order as type_text_selector_resources.
     */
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

    /**
     * Data for the text slider in textListener; each index is the case number that opens the
     * matching sub-panel, from 0 Controls to 9 Opacity.
     */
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

    /**
     * Same six entries and order as type_bg_selector_resources.
     */
    public static final int[] type_bg_selector_resources0 = {
            R.drawable.images_btn0,
            R.drawable.color_btn0,
            R.drawable.effects0,
            R.drawable.gradient_btn0,
            R.drawable.opacity_btn0,
            R.drawable.blur0
    };

    /**
     * Data for the background slider in backgroundsListener; index 0 Images through 5 Blur matches
     * that slider's switch.
     */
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


    /**
     * Backing list of AdapterViewBgsList. Positions 0 and 1 are tiles that open the full
     * backgrounds picker and the gallery, and the rest are background images.
     */
    private ArrayList<LogoModel> bgsList;

    /**
     * Order matters here: the views and the layer adapter must exist before the board is set up,
     * and the board must exist before addTemplate may replace it with a loaded one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The handle bitmaps are decoded before any board is created.
        bitmapClose = drawableToBitmap(getDrawable(R.drawable.cross_sticker_btn));
        bitmapRotate = drawableToBitmap(getDrawable(R.drawable.rotate_sticker_btn));
        bitmapBringToFront = drawableToBitmap(getDrawable(R.drawable.more_sticker_btn));
        bitmapRightBottom = drawableToBitmap(getDrawable(R.drawable.resize_sticker_btn));
        bitmapLeftTop = drawableToBitmap(getDrawable(R.drawable.resize_sticker_btn));
        bitmapLeftBottom = drawableToBitmap(getDrawable(R.drawable.resize_sticker_btn));

        bitmapLeftBottomEdit = drawableToBitmap(getDrawable(R.drawable.pencil));

        // The spinner is created once and reused for all loading messages.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // Intent extras chosen before this screen; width and height fall back to 0 when missing.
        selected_type = getIntent().getStringExtra("type");
        selected_width = getIntent().getIntExtra("width", 0);
        selected_height = getIntent().getIntExtra("height", 0);


        // Heights are read from the layout params, that is the sizes declared in the layout,
        // because nothing has been measured yet in onCreate.
        int top_tool_bar_size = binding.topToolBar.getLayoutParams().height;
        int bottom_tool_bar_size = binding.bottomLayout.getLayoutParams().height;

        // Full display size in pixels, from which the two toolbars are subtracted to get the area
        // the canvas may use.
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int layout_width = outMetrics.widthPixels;
        int layout_height = outMetrics.heightPixels;

        // For example a 1080 by 2220 screen with toolbars of 150 and 300 leaves 1080 by 1770 for
        // the canvas, which adjustCanvasSize fits to the requested aspect ratio.
        adjustCanvasSize(layout_width, (layout_height - (top_tool_bar_size + bottom_tool_bar_size)), selected_width, selected_height);

        setupView();

        // Builds layerAdapter, which setupDrawingBoard below needs.
        setupLayerView();

        // A fresh empty board from the shared manager; loadDrawing may later swap it for one built
        // from saved JSON.
        drawingBoard = DrawingBoardManager.getInstance().createDrawingBoard();

        setupDrawingBoard();

        // An empty board gets one layer so inserted elements have a current layer to go into.
        drawingBoard.getElementManager().createNewLayer();
        drawingBoard.getElementManager().selectFirstVisibleLayer();

        // Runs before every frame, not once, so the centre and board size follow any change in the
        // drawing view's measured size.
        drawingView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                // Halves of the measured size are the canvas centre used by the guides in
                // onMessageEvent.
                finalHeight = drawingView.getMeasuredHeight() / 2;
                finalWidth = drawingView.getMeasuredWidth() / 2;

                ((DrawingBoardImpl) drawingBoard).setBoardHight(drawingView.getMeasuredHeight());
                ((DrawingBoardImpl) drawingBoard).setBoardWidth(drawingView.getMeasuredWidth());


                // Returning true lets the frame be drawn.
                return true;
            }
        });

        dbHelper = new DBHelper(this, 1);




        /* Storage Permissions */
        if (!isPermissionsGranted()) {
            // Asks for the storage or media permission chosen by permissions() with request code
            // 778, the same code saveWork uses.
            ActivityCompat.requestPermissions(this, permissions(), 778);
        }

        // Runs last so a loaded design replaces the board created above.
        addTemplate();

    }


    /**
     * Registers for the drawing events only while the activity is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(EditorActivity.this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering in onStop matches the register in onStart, so no event is delivered to a
        // stopped editor.
        EventBus.getDefault().unregister(EditorActivity.this);
    }

    /**
     * Chooses the starting content from the intent's "template" extra: none means offer the stored
     * draft, "saved" loads a design saved earlier, "template_bg" loads a background image from the
     * "data_bg" extra, and "online" does nothing here.
     */
    private void addTemplate() {
        // Without an intent there is nothing to load, so only the interstitial is offered.
        if (getIntent()==null){showinterstitialad(false);return;}
            String template = getIntent().getStringExtra("template");
            boolean isrewarded=getIntent().getBooleanExtra("isRewarded",false);
        // Without a template the editor starts empty, but a leftover draft may be offered by
        // checkAndLoadDraftDesign.
        if (template == null){


                showinterstitialad(false);
                checkAndLoadDraftDesign();
                return;
            }
            if (template.equalsIgnoreCase("saved")){
                showinterstitialad(false);
              // Saved designs are read from a static field on SavedDrawingFragment, not from the
              // intent, so that field must be set before this activity starts; only the folder of
              // the design's photos and background comes with the intent.
              loadDrawing(SavedDrawingFragment.savedTemplateData,false, new File(getIntent().getStringExtra("resources")));
            }
            if (template.equalsIgnoreCase("online")){


            }

            // The background arrives asynchronously from Glide and is set on the board whenever it
            // is ready.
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

    /**
     * Shows the interstitial held by MainActivity only when the app is not purchased and one has
     * been loaded.
     */
    private void showinterstitialad(boolean isrewarded) {
        if (!Constants.getisAppPurchase(EditorActivity.this)){
            if (MainActivity.interstitialAd!=null)
                MainActivity.interstitialAd.show(EditorActivity.this);
        }
    }


    /**
     * On API 29 and later the image is inserted through MediaStore into Pictures/folderName under
     * the display name fileName; earlier versions write fileName plus ".png" into that public
     * folder and ask the media scanner to index it. Either way the PNG is written at quality 100
     * and the returned Uri points to the new image.
     */
    public static Uri saveImage(Context context, Bitmap bitmap, @NonNull String folderName, @NonNull String fileName) throws IOException {
        OutputStream out;
        File file = null;
        Uri imageUri = null;
        // Scoped storage path: the MediaStore row is created first and the bitmap is streamed into
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);
            Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            imageUri = resolver.insert(collection, contentValues);
            // A null Uri means no row was created, so nothing can be written and the caller gets
            // an IOException.
            if (imageUri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }
            out = resolver.openOutputStream(imageUri);
        } else {
            // Legacy path writing straight into the public Pictures folder; mkdir creates only the
            // last folder level.
            File imagesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + folderName);
            if (!imagesDir.exists())
                imagesDir.mkdir();
            file = new File(imagesDir, fileName + ".png");
            out = new FileOutputStream(file);
        }
        // The finally block closes the stream even when compress fails or throws.
        try {
            // compress returns false when the bitmap could not be written, which is turned into an
            // IOException.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("Failed to save bitmap.");
            }
            out.flush();
        } finally {
            if (out != null) {
                out.close();
            }
        }
        // file is set only on the legacy path, so only a file written there is scanned and
        // returned as a file Uri.
        if (file != null) {
            MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null, null);
            imageUri = Uri.fromFile(file);
        }
        return imageUri;
    }

    /**
     * Offers the draft stored by saveDraftDrawing. No empty string both preference and the
     * external cache folder where its resource files live; yes loads it from that folder.
     */
    private void checkAndLoadDraftDesign() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String saveObject = preferences.getString("drawings", "");
        // A missing or empty "drawings" preference means no draft, so no dialog is shown.
        if (saveObject != null && !TextUtils.isEmpty(saveObject)) {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.load_draft_layout);
            final View btnNo = dialog.findViewById(R.id.btnNo);
            final View btnYes = dialog.findViewById(R.id.btnYes);
            // Discarding clears the preference and deletes every file in the external cache, which
            // holds the draft's binary resources.
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(EditorActivity.this);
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
            // Loads the draft with isTemplate false, so element visibility is kept as saved.
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    loadDrawing(saveObject,false, getExternalCacheDir());
                }
            });
            dialog.show();
        }
    }


    /**
     * Rebuilds the board from a saved JSON string and the resource files in resourceDir. On a
     * canvas type mismatch it only shows a toast and returns; otherwise, even after a JSON error,
     * it ends by clearing the stored draft and the external cache.
     */
    public void loadDrawing(String saveObject, boolean isTemplate, File resourceDir) {
        Map<String, byte[]> bytesMap = new HashMap<>();
        // Reads every file in resourceDir (the external cache for the draft, the design's own
        // folder for a saved design) into memory, keyed by file name, so
        // importData can resolve the binary parts a saved drawing refers to by name. A file that
        // fails to open or read is skipped with a stack trace and simply has no entry in the map.
        try {
            File[] files = resourceDir.listFiles();
            for (File file : files) {
                try {
                    RandomAccessFile raf = new RandomAccessFile(file, "r");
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
            // A string that is not a JSON object, or lacks canvas_size_type, jumps to the
            // JSONException handler.
            JSONObject jsonObject = new JSONObject(saveObject);
            String canvas_size_type = jsonObject.getString("canvas_size_type");
            // Designs are only loaded into a canvas of the same type (compared ignoring case),
            // since the canvas size was fixed from this screen's intent.
            if(canvas_size_type.equalsIgnoreCase(selected_type)){
                // The old board is dropped and a new one is built from the JSON, so
                // setupDrawingBoard must attach it to the views again.
                drawingBoard = DrawingBoardManager.getInstance().createDrawingBoard(jsonObject);
                setupDrawingBoard();
                // For templates every element of the first layer is forced visible before import,
                // whatever the JSON said.
                if (isTemplate) {
                    JSONArray jsonLayers = jsonObject.getJSONArray("layers");
                    JSONObject jsonLayer = (JSONObject) jsonLayers.get(0);
                    JSONArray jsonElements = jsonLayer.getJSONArray("elements");
                    for (int i = 0; i < jsonElements.length(); i++) {
                        ((JSONObject) jsonElements.get(i)).put("itemVisible", true);
                    }
                }
                // Elements are imported after the board exists; their binary parts are looked up
                // by name in bytesMap.
                drawingBoard.importData(jsonObject, bytesMap);
                drawingBoard.getElementManager().selectFirstVisibleLayer();
            }else {
                Toast.makeText(this, "saved design in other format", Toast.LENGTH_SHORT).show();
                // The early return skips the cleanup below, so the draft and cache survive a type
                // mismatch.
                return;
            }

        } catch (JSONException e) {
            Log.e(TAG, e.getMessage(), e);
            Toast.makeText(this, "Load drawing failed.", Toast.LENGTH_SHORT).show();
        }

        // After any load attempt the stored draft is discarded and the cache files deleted,
        // including when a saved design from its own folder was loaded.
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


    /**
     * Wires the top and side buttons once in onCreate: background, text, logos, shapes, save,
     * undo, redo and layers. Each section button records currentSelection and shows or hides the
     * matching bottom panel.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupView() {

        // The editor starts with every bottom panel hidden.
        dismissBottomLayoutWithAnim();
        binding.textView.setVisibility(View.GONE);
        binding.graphicsView.setVisibility(View.GONE);
        binding.toolsView.setVisibility(View.GONE);

        // Opens the background panel and rebuilds its controls each time.
        binding.graphicsBtn.setOnClickListener(view -> {

            currentSelection = BACKGROUNDS_SELECTION;

            showBottomLayoutWithAnim();
            binding.textView.setVisibility(View.GONE);
            binding.graphicsView.setVisibility(View.VISIBLE);
            binding.toolsView.setVisibility(View.GONE);

            backgroundsListener();

        });
        // Opens the text panel with isNew true, which first asks for the text of a new element.
        binding.textBtn.setOnClickListener(view -> {

            currentSelection = TEXT_SELECTION;

            showBottomLayoutWithAnim();
            binding.textView.setVisibility(View.VISIBLE);
            binding.graphicsView.setVisibility(View.GONE);
            binding.toolsView.setVisibility(View.GONE);

            textListener(true);

        });

        // Logos and shapes open the same full-screen picker with different tags; the picked item
        // comes back through onFragmentInteraction.
        binding.logosBtn.setOnClickListener(view -> {

            currentSelection = LOGOS_SELECTION;

            dismissBottomLayoutWithAnim();
            binding.textView.setVisibility(View.GONE);
            binding.graphicsView.setVisibility(View.GONE);
            binding.toolsView.setVisibility(View.GONE);

            logoDialogFragment =  LogoDialogFragment.newInstance(LogoDialogFragment.DIALOG_TAG_LOGOS);
            logoDialogFragment.setStyle(
                    DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
            // The activity window's attributes are copied and set to match the parent in both
            // directions before the picker is shown.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(params);
            logoDialogFragment.show(getSupportFragmentManager(), "fragment");

        });
        binding.shapesBtn.setOnClickListener(view -> {

            currentSelection = LOGOS_SELECTION;

            dismissBottomLayoutWithAnim();
            binding.textView.setVisibility(View.GONE);
            binding.graphicsView.setVisibility(View.GONE);
            binding.toolsView.setVisibility(View.GONE);

            logoDialogFragment =  LogoDialogFragment.newInstance(LogoDialogFragment.DIALOG_TAG_SHAPE);
            logoDialogFragment.setStyle(
                    DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(params);
            logoDialogFragment.show(getSupportFragmentManager(), "fragment");

        });

        // The save sheet returns file type, quality and the two targets; saveWork does the rest.
        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // show save dialog
                currentSelection = SAVE_SELECTION;
                BottomSaveFragment bottomSaveFragment = BottomSaveFragment.newInstance(selected_type,
                        selected_width, selected_height);
                bottomSaveFragment.setOnBottomSheetSaveButtonClickListener(new BottomSaveFragment.OnBottomSheetSaveButtonClickListener() {
                    @Override
                    public void onBottomSheetSaveButtonClick(String fileType, String quality,
                                                             boolean galleryCheck, boolean drawingCheck) {

                        Log.i("EditorActivity", "onBottomSheetSaveButtonClick: ");

                        // The quality label maps to 50, 75 or 100; later matches win and an
                        // unmatched label stays at 100, so "Medium" gives 75.
                        int imageQuality = quality.toLowerCase().contains("low") ? 50 : 100;
                        imageQuality = quality.toLowerCase().contains("medium") ? 75 : imageQuality;
                        imageQuality = quality.toLowerCase().contains("high") ? 100 : imageQuality;

                        // The selection is cleared first so no element is selected when the board
                        // is drawn into the exported bitmap.
                        drawingBoard.getElementManager().clearSelection();
                        saveWork(galleryCheck, drawingCheck, imageQuality, fileType.toLowerCase());


                    }
                });
                bottomSaveFragment.show(getSupportFragmentManager(), bottomSaveFragment.getTag());

            }
        });

        binding.shadowColorsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Undo is skipped while a multi-selection (VirtualElement) is active; assignCurrentElement
        // runs first so the check uses the live selection.
        findViewById(R.id.undoBtn).setOnClickListener(view -> {

            assignCurrentElement();

            if (currentElement != null && currentElement instanceof VirtualElement) {

            } else {
                drawingBoard.getOperationManager().undo();
            }

        });
        // Redo uses the same rule but reads currentElement as last assigned.
        findViewById(R.id.redoBtn).setOnClickListener(view -> {

            if (currentElement != null && currentElement instanceof VirtualElement) {

            } else {
                drawingBoard.getOperationManager().redo();
            }

        });

        // layers
        findViewById(R.id.layersBtn).setOnClickListener(view -> {

            // The layers panel lists the first layer's elements; an empty layer shows one
            // placeholder text row instead of an empty list.
            layerItemsList= new ArrayList<DrawElement>(Arrays.asList(drawingBoard.getElementManager().getLayers()[0].getElements()));
            if(layerItemsList.size()==0) {
                TextElement t = new TextElement();
                t.setText("No Item Added---");
                layerItemsList.add(t);
            }
            layerAdapter.setLayers(layerItemsList);
            layerAdapter.notifyDataSetChanged();

            // The same button toggles the panel open and closed.
            if (binding.layersView.getVisibility() == View.VISIBLE) {
                dismissLayerPanelWithAnim();
            } else {
                showLayerPanelWithAnim();
            }

        });

        findViewById(R.id.backarrowBtn).setOnClickListener(view -> onBackPressed());


        binding.backgroundsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));


        bgsList = new ArrayList<LogoModel>();
        adapterViewBgsList = new AdapterViewBgsList(this, bgsList, false,selected_type);
        // Position 0 opens the full backgrounds picker, position 1 the gallery (request 11,
        // handled in onActivityResult), and any other position loads that item's image as the
        // background.
        adapterViewBgsList.setListenerBgSelectedInterface(new AdapterViewBgsList.BgSelectedInterface() {
            @Override
            public void onItemSelected(int position, String logo_url, int width, int height, String sticker_type) {

                if(position == 0){

                    logoDialogFragment =  LogoDialogFragment.newInstance(LogoDialogFragment.DIALOG_TAG_BG);
                    logoDialogFragment.setStyle(
                            DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(getWindow().getAttributes());
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes(params);
                    logoDialogFragment.show(getSupportFragmentManager(), "fragment");

                }else if(position == 1){


                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), 11);

                }else {

                    Glide.with(EditorActivity.this)
                            .asBitmap()
                            .load(logo_url)
                            .into(new SimpleTarget<Bitmap>() {
                                      @Override
                                      public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition)
                                      {

                                          ((DrawingBoardImpl) drawingBoard).setBackgroundImage(resource);

                                      }
                                  }
                            );

                }

            }
        });
        binding.backgroundsRecyclerView.setAdapter(adapterViewBgsList);

        // consume touches so they don't reach the drawing view below
        binding.bottomSlideLayout.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
    }


    /**
     * Chooses the bottom panel for a newly selected element: the tools panel for photo,
     * multi-selection and group elements, the text panel with isNew false for text. A photo
     * element also gets the opacity bar set from its stored opacity.
     */
    private void newElementSelection() {

        if (currentElement instanceof PhotoElement) {
            // Only the photo branch starts the slide-up animation here before
            // showBottomLayoutWithAnim.
            binding.bottomSlideLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up));
            showBottomLayoutWithAnim();

            binding.textView.setVisibility(View.GONE);
            binding.graphicsView.setVisibility(View.GONE);
            binding.toolsView.setVisibility(View.VISIBLE);
            toolsListener();

            SeekBar seekbarLogoOpacity = findViewById(R.id.seekbarLogoOpacity);
            seekbarLogoOpacity.setProgress(((PhotoElement) currentElement).getBitmapOpacity());
        }

        if (currentElement instanceof VirtualElement) {
            showBottomLayoutWithAnim();

            binding.textView.setVisibility(View.GONE);
            binding.graphicsView.setVisibility(View.GONE);
            binding.toolsView.setVisibility(View.VISIBLE);
            toolsListener();
        }

        if (currentElement instanceof GroupElement) {
            showBottomLayoutWithAnim();

            binding.textView.setVisibility(View.GONE);
            binding.graphicsView.setVisibility(View.GONE);
            binding.toolsView.setVisibility(View.VISIBLE);
            toolsListener();
        }

        if (currentElement instanceof TextElement) {
            showBottomLayoutWithAnim();

            binding.textView.setVisibility(View.VISIBLE);
            binding.graphicsView.setVisibility(View.GONE);
            binding.toolsView.setVisibility(View.GONE);
            textListener(false);
        }

    }

    /**
     * Handles the drawing view's touch phases. Down may show the grid, move switches the centre
     * guides, and up or cancel hides the helpers and decides which panel the new selection gets.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {

        String action = messageEvent.getAction();

        switch (action) {
            case "action_down":


                // The grid is shown only while a touch is in progress and only if the grid
                // preference is on.
                if (Constants.getIsGridEnabled(this)) {
                    binding.gridlines.setVisibility(View.VISIBLE);
                } else {
                    binding.gridlines.setVisibility(View.GONE);
                }


                break;
            case "action_move":

                // Centre of the element from its reported location and size, for example location
                // 400 and width 280 gives 540.
                logo_x_center = messageEvent.getLocX() + messageEvent.getWidth()/2;
                logo_y_center = messageEvent.getLocY() + messageEvent.getHeight()/2;

                // The guide shows when the centre is strictly within 8 pixels of the canvas
                // centre: with finalWidth 540 the band is 533 to 547, so 540 shows the guide and
                // 548 does not.
                xLess = finalWidth - 8;
                xHigh = finalWidth + 8;

                yLess = finalHeight - 8;
                yHigh = finalHeight + 8;

                if(logo_x_center > xLess && logo_x_center < xHigh){
                    drawingView.setCenterVertical(true);
                }else{
                    drawingView.setCenterVertical(false);
                }

                if(logo_y_center > yLess && logo_y_center < yHigh){
                    drawingView.setCenterHorizontal(true);
                }else{
                    drawingView.setCenterHorizontal(false);
                }


                break;
            case "action_up":
            case "action_cancel":


                // Guides and grid are hidden at the end of each touch.
                drawingView.setCenterVertical(false);
                drawingView.setCenterHorizontal(false);
                binding.gridlines.setVisibility(View.GONE);

                // Any touch on the canvas closes the layers panel.
                if (binding.layersView.getVisibility() == View.VISIBLE) {
                    dismissLayerPanelWithAnim();
                }

                assignCurrentElement();

                if (currentElement == null) {
                    dismissBottomLayoutWithAnim();

                } else {

                    // Locked or hidden elements get no panel, and lastElement is left unchanged
                    // because of the early return.
                    if (currentElement.isItemLock()){
                        dismissBottomLayoutWithAnim();
                        return;
                    }


                    if (!(currentElement.isItemVisible())){
                        dismissBottomLayoutWithAnim();
                        return;
                    }


                    // Tapping another element of the same kind keeps an already open panel of the
                    // matching section; otherwise the panel for the kind is opened and its
                    // controls rebuilt.
                    if (lastElement != null) {
                        // Photo after photo: open the tools panel if nothing is open, keep it if
                        // the logos section is current, and otherwise switch to the tools panel.
                        if (currentElement instanceof PhotoElement && lastElement instanceof PhotoElement) {

                            if (binding.bottomSlideLayout.getVisibility() == View.GONE) {
                                showBottomLayoutWithAnim();

                                binding.textView.setVisibility(View.GONE);
                                binding.graphicsView.setVisibility(View.GONE);
                                binding.toolsView.setVisibility(View.VISIBLE);
                                toolsListener();

                                SeekBar seekbarLogoOpacity = findViewById(R.id.seekbarLogoOpacity);
                                seekbarLogoOpacity.setProgress(((PhotoElement) currentElement).getBitmapOpacity());

                            } else if (currentSelection == LOGOS_SELECTION) {

                            } else {

                                showBottomLayoutWithAnim();
                                binding.textView.setVisibility(View.GONE);
                                binding.graphicsView.setVisibility(View.GONE);
                                binding.toolsView.setVisibility(View.VISIBLE);
                                toolsListener();

                                SeekBar seekbarLogoOpacity = findViewById(R.id.seekbarLogoOpacity);
                                seekbarLogoOpacity.setProgress(((PhotoElement) currentElement).getBitmapOpacity());

                            }

                        } else if (currentElement instanceof TextElement &&  lastElement instanceof TextElement) {

                            // Text after text follows the same rule with the text section.
                            if (binding.bottomSlideLayout.getVisibility() == View.GONE) {

                                showBottomLayoutWithAnim();

                                binding.textView.setVisibility(View.VISIBLE);
                                binding.graphicsView.setVisibility(View.GONE);
                                binding.toolsView.setVisibility(View.GONE);
                                textListener(false);

                            } else if (currentSelection == TEXT_SELECTION) {

                            } else {

                                showBottomLayoutWithAnim();

                                binding.textView.setVisibility(View.VISIBLE);
                                binding.graphicsView.setVisibility(View.GONE);
                                binding.toolsView.setVisibility(View.GONE);
                                textListener(false);

                            }

                        } else {
                            // A change of kind, or no previous element, goes through
                            // newElementSelection.
                            newElementSelection();
                        }

                    } else {

                        newElementSelection();
                    }
                    // Remembered for the next action_up comparison.
                    lastElement = currentElement;
                }

                break;
            // This action needs no handling here.
            case "action_ad_closed":
                break;
            // Any other action hides the grid.
            default:
                binding.gridlines.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Handles removal reported by the drawing view. For a multi-selection it only deselects and
     * clears the pointer's element; for other elements it also clears the board's selection and
     * hides the bottom panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ElementRemoveEvent elementRemoveEvent) {

        DrawElement drawElement = elementRemoveEvent.getDrawElement();

        if (drawElement instanceof VirtualElement) {
            VirtualElement vm = (VirtualElement) drawElement;

            // A multi-selection without children is left as it is.
            if (vm.getElements() != null) {

                vm.setSelected(false);

                pointerMode.currentElement = null;
            }
            // Returns early so the selection and panel stay as they are for a multi-selection.
            return;
        } else {
            if (elementRemoveEvent.getDrawElement() != null) {
                pointerMode.currentElement = null;
            }
        }
        drawingBoard.getElementManager().clearSelection();

        if (binding.bottomSlideLayout.getVisibility() == View.VISIBLE) {
            dismissBottomLayoutWithAnim();
        }

    }

    /**
     * After a bring-to-front event the extra tools sheet is shown for the live selection, with the
     * text-only edit button when it is text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ElementBringToFrontEvent elementBringToFrontEvent) {

        assignCurrentElement();

        if (currentElement != null) {
            showBottomToolsLayout(currentElement instanceof TextElement);
        }
    }

    /**
     * Takes the selected element straight from the event; the event must carry an element because
     * it is dereferenced at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ElementSelectionEvent elementSelectionEvent) {

        currentElement = elementSelectionEvent.getDrawElement();
        referencePoint = currentElement.getReferencePoint();
        // The skew anchor starts 5 pixels inside the element's location, and the skew bars move it
        // from there.
        downX = currentElement.getLocX() + 5;
        downY = currentElement.getLocY() + 5;
    }

    /**
     * Attaches the current board to the drawing view and the two background image views, passes it
     * the canvas keys, selects pointer mode and wires the layers panel to it. It runs again for
     * each board loadDrawing creates.
     */
    private void setupDrawingBoard() {

        drawingView = findViewById(R.id.drawing_view);
        drawingBoard.setupDrawingView(
                drawingView,
                findViewById(R.id.backgroundImage),
                findViewById(R.id.backgroundEffectImage)
        );
        ((DrawingBoardImpl) drawingBoard).setCanvasSizeKey(selected_type);
        ((DrawingBoardImpl) drawingBoard).setCanvasWidthKey(selected_width);
        ((DrawingBoardImpl) drawingBoard).setCanvasHeightKey(selected_height);

        // Default paint for the context: black, 6 pixels wide.
        drawingBoard.getDrawingContext().getPaint().setColor(Color.BLACK);
        drawingBoard.getDrawingContext().getPaint().setStrokeWidth(6);

        // Pointer mode lets the user select and move elements instead of drawing.
        pointer(null);


        // Any change to the layer list repaints the drawing view.
        layerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                drawingBoard.getDrawingView().notifyViewUpdated();

            }
        });

        // Row taps select that element; group taps group or ungroup.
        layerAdapter.setOnItemClick(new LayerAdapter.OnRecyclerViewItemClickListener() {

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(View view, Layer layer, int pos) {

                // An empty layer has nothing to select, so the index below is never read from an
                // empty array.
                if (drawingBoard.getElementManager().getCurrentLayer().getLayerObjects().length == 0) return;

                // Only one element stays selected: all others in the layer are cleared first.
                for (DrawElement drawElement1 : drawingBoard.getElementManager().getCurrentLayer().getLayerObjects()) {
                    drawElement1.setSelected(false);
                }

                DrawElement drawElement = drawingBoard.getElementManager().getCurrentLayer().getLayerObjects()[pos];
                drawElement.setSelected(true);

                // Hit-tests a point 10 pixels inside the element's location so the pointer mode
                // works on this element as if it had been tapped.
                pointerMode.hitTestForSwitchingMode(drawElement.getLocX() + 10, drawElement.getLocY() + 10, 0);

                layerAdapter.notifyDataSetChanged();

            }

            @Override
            public void onGroupClick(View view, Layer layer, int pos) {

                DrawElement drawElement = drawingBoard.getElementManager().getCurrentLayer().getLayerObjects()[pos];

                // With a multi-selection the group button groups its elements; otherwise the
                // element is selected and ungrouped, both through the operation manager.
                if (drawElement instanceof VirtualElement) {

                    drawingBoard.getOperationManager().executeOperation(new GroupElementOperation());

                    dismissLayerPanelWithAnim();

                } else {

                    drawElement.setSelected(true);

                    drawingBoard.getOperationManager().executeOperation(new UngroupElementOperation());
                    drawingBoard.getElementManager().clearSelection();

                    dismissLayerPanelWithAnim();

                }

            }
        });

        // When the layers change, the panel list is rebuilt from the first layer; with no layers
        // the previous list is passed again.
        drawingBoard.getElementManager().addLayerChangeListener(() -> {

            if(drawingBoard.getElementManager().getLayers().length>0) {
                layerItemsList = new ArrayList<DrawElement>(Arrays.asList(drawingBoard.getElementManager().getLayers()[0].getElements()));
            }
            layerAdapter.setLayers(layerItemsList);
        });

    }



    /**
     * Builds the background panel: slider, old tab buttons, gallery and clear buttons, opacity,
     * texture and effect bars, and the colour, gradient and effect lists. It runs every time the
     * background section is opened, replacing all listeners and adapters.
     */
    private void backgroundsListener() {
        // The image list is the starting sub-panel.
        binding.backgroundsDataView.setVisibility(View.VISIBLE);
        binding.backgroundsColorsView.setVisibility(View.GONE);
        binding.backgroundsGradientView.setVisibility(View.GONE);
        binding.backgroundEffectsView.setVisibility(View.GONE);
        binding.backgroundOpacityView.setVisibility(View.GONE);
        binding.backgroundTextureView.setVisibility(View.GONE);
        binding.backgroundFilterView.setVisibility(View.GONE);
        binding.backgroundBlurLayout.setVisibility(View.GONE);

        // Padding of half the screen width less 50dp on each side lets the first and last slider
        // items reach the middle of the list.
        int padding = Util.Companion.getScreenWidth(EditorActivity.this) / 2 - Util.Companion.dpToPx(EditorActivity.this,50);
        binding.graphicsControlsListSelector.setPadding(padding,0,padding,0);

        SliderAdapter adapter_cntrls = new SliderAdapter("sub_items_bg",EditorActivity.this);
        adapter_cntrls.setData(type_bg_selector_strings);

        SliderLayoutManager manager = new SliderLayoutManager(EditorActivity.this, RecyclerView.HORIZONTAL);
        // Each slider index shows one sub-panel and hides the other seven; index 0 also reloads
        // the bundled backgrounds.
        manager.setCallback(new SliderLayoutManager.OnItemSelectedListener() {

            @Override
            public void onItemSelected(int layoutPosition) {
                adapter_cntrls.setSelectedItem(layoutPosition);
                switch (layoutPosition) {
                    case 0:
                        binding.backgroundsDataView.setVisibility(View.VISIBLE);
                        binding.backgroundsColorsView.setVisibility(View.GONE);
                        binding.backgroundsGradientView.setVisibility(View.GONE);
                        binding.backgroundEffectsView.setVisibility(View.GONE);
                        binding.backgroundOpacityView.setVisibility(View.GONE);
                        binding.backgroundTextureView.setVisibility(View.GONE);
                        binding.backgroundFilterView.setVisibility(View.GONE);
                        binding.backgroundBlurLayout.setVisibility(View.GONE);
                        loadBackgroundsDataOffline();
                        break;
                    case 1:
                        binding.backgroundsDataView.setVisibility(View.GONE);
                        binding.backgroundsColorsView.setVisibility(View.VISIBLE);
                        binding.backgroundsGradientView.setVisibility(View.GONE);
                        binding.backgroundEffectsView.setVisibility(View.GONE);
                        binding.backgroundOpacityView.setVisibility(View.GONE);
                        binding.backgroundTextureView.setVisibility(View.GONE);
                        binding.backgroundFilterView.setVisibility(View.GONE);
                        binding.backgroundBlurLayout.setVisibility(View.GONE);
                        break;
                    case 2:
                        binding.backgroundsDataView.setVisibility(View.GONE);
                        binding.backgroundsColorsView.setVisibility(View.GONE);
                        binding.backgroundsGradientView.setVisibility(View.GONE);
                        binding.backgroundEffectsView.setVisibility(View.VISIBLE);
                        binding.backgroundOpacityView.setVisibility(View.GONE);
                        binding.backgroundTextureView.setVisibility(View.GONE);
                        binding.backgroundFilterView.setVisibility(View.GONE);
                        binding.backgroundBlurLayout.setVisibility(View.GONE);
                        break;
                    case 3:
                        binding.backgroundsDataView.setVisibility(View.GONE);
                        binding.backgroundsColorsView.setVisibility(View.GONE);
                        binding.backgroundsGradientView.setVisibility(View.VISIBLE);
                        binding.backgroundEffectsView.setVisibility(View.GONE);
                        binding.backgroundOpacityView.setVisibility(View.GONE);
                        binding.backgroundTextureView.setVisibility(View.GONE);
                        binding.backgroundFilterView.setVisibility(View.GONE);
                        binding.backgroundBlurLayout.setVisibility(View.GONE);
                        break;
                    case 4:
                        binding.backgroundsDataView.setVisibility(View.GONE);
                        binding.backgroundsColorsView.setVisibility(View.GONE);
                        binding.backgroundsGradientView.setVisibility(View.GONE);
                        binding.backgroundEffectsView.setVisibility(View.GONE);
                        binding.backgroundOpacityView.setVisibility(View.VISIBLE);
                        binding.backgroundTextureView.setVisibility(View.GONE);
                        binding.backgroundFilterView.setVisibility(View.GONE);
                        binding.backgroundBlurLayout.setVisibility(View.GONE);
                        break;
                    case 5:
                        binding.backgroundsDataView.setVisibility(View.GONE);
                        binding.backgroundsColorsView.setVisibility(View.GONE);
                        binding.backgroundsGradientView.setVisibility(View.GONE);
                        binding.backgroundEffectsView.setVisibility(View.GONE);
                        binding.backgroundOpacityView.setVisibility(View.GONE);
                        binding.backgroundTextureView.setVisibility(View.GONE);
                        binding.backgroundFilterView.setVisibility(View.GONE);
                        binding.backgroundBlurLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        binding.graphicsControlsListSelector.setLayoutManager(manager);

        // Tapping an item scrolls it to the middle of the list.
        adapter_cntrls.setCallback((view, click_name) -> binding.graphicsControlsListSelector.smoothScrollToPosition(binding.graphicsControlsListSelector.getChildLayoutPosition(view)));
        binding.graphicsControlsListSelector.setAdapter(adapter_cntrls);

        // The old tab buttons start with the images tab highlighted.
        binding.backgroundsBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
        binding.backgroundsFilterBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.backgroundColorBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.backgroundGradientBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.backgroundEffectsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.backgroundOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));

        loadBackgroundsDataOffline();

        // Each old tab button shows one sub-panel and highlights only itself; the filter button
        // opens a view that the slider never shows.
        binding.backgroundsBtn.setOnClickListener(view -> {
            binding.backgroundsDataView.setVisibility(View.VISIBLE);
            binding.backgroundsColorsView.setVisibility(View.GONE);
            binding.backgroundsGradientView.setVisibility(View.GONE);
            binding.backgroundEffectsView.setVisibility(View.GONE);
            binding.backgroundOpacityView.setVisibility(View.GONE);
            binding.backgroundTextureView.setVisibility(View.GONE);
            binding.backgroundFilterView.setVisibility(View.GONE);
            binding.backgroundBlurLayout.setVisibility(View.GONE);
            binding.backgroundsBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
            binding.backgroundsFilterBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundColorBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundGradientBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundEffectsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));

            loadBackgroundsDataOffline();
        });
        binding.backgroundsFilterBtn.setOnClickListener(view -> {
            binding.backgroundsDataView.setVisibility(View.GONE);
            binding.backgroundsColorsView.setVisibility(View.GONE);
            binding.backgroundsGradientView.setVisibility(View.GONE);
            binding.backgroundEffectsView.setVisibility(View.GONE);
            binding.backgroundOpacityView.setVisibility(View.GONE);
            binding.backgroundTextureView.setVisibility(View.GONE);
            binding.backgroundFilterView.setVisibility(View.VISIBLE);
            binding.backgroundBlurLayout.setVisibility(View.GONE);
            binding.backgroundsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundsFilterBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
            binding.backgroundColorBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundGradientBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundEffectsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        });
        binding.backgroundColorBtn.setOnClickListener(view -> {
            binding.backgroundsDataView.setVisibility(View.GONE);
            binding.backgroundsColorsView.setVisibility(View.VISIBLE);
            binding.backgroundsGradientView.setVisibility(View.GONE);
            binding.backgroundEffectsView.setVisibility(View.GONE);
            binding.backgroundOpacityView.setVisibility(View.GONE);
            binding.backgroundTextureView.setVisibility(View.GONE);
            binding.backgroundFilterView.setVisibility(View.GONE);
            binding.backgroundBlurLayout.setVisibility(View.GONE);
            binding.backgroundsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundsFilterBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundColorBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
            binding.backgroundGradientBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundEffectsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        });
        binding.backgroundGradientBtn.setOnClickListener(view -> {
            binding.backgroundsDataView.setVisibility(View.GONE);
            binding.backgroundsColorsView.setVisibility(View.GONE);
            binding.backgroundsGradientView.setVisibility(View.VISIBLE);
            binding.backgroundEffectsView.setVisibility(View.GONE);
            binding.backgroundOpacityView.setVisibility(View.GONE);
            binding.backgroundTextureView.setVisibility(View.GONE);
            binding.backgroundFilterView.setVisibility(View.GONE);
            binding.backgroundBlurLayout.setVisibility(View.GONE);
            binding.backgroundsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundsFilterBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundColorBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundGradientBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
            binding.backgroundEffectsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        });
        binding.backgroundEffectsBtn.setOnClickListener(view -> {
            binding.backgroundsDataView.setVisibility(View.GONE);
            binding.backgroundsColorsView.setVisibility(View.GONE);
            binding.backgroundsGradientView.setVisibility(View.GONE);
            binding.backgroundEffectsView.setVisibility(View.VISIBLE);
            binding.backgroundOpacityView.setVisibility(View.GONE);
            binding.backgroundTextureView.setVisibility(View.GONE);
            binding.backgroundFilterView.setVisibility(View.GONE);
            binding.backgroundBlurLayout.setVisibility(View.GONE);
            binding.backgroundsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundsFilterBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundColorBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundGradientBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundEffectsBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
            binding.backgroundOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        });
        binding.backgroundOpacityBtn.setOnClickListener(view -> {
            binding.backgroundsDataView.setVisibility(View.GONE);
            binding.backgroundsColorsView.setVisibility(View.GONE);
            binding.backgroundsGradientView.setVisibility(View.GONE);
            binding.backgroundEffectsView.setVisibility(View.GONE);
            binding.backgroundOpacityView.setVisibility(View.VISIBLE);
            binding.backgroundTextureView.setVisibility(View.GONE);
            binding.backgroundFilterView.setVisibility(View.GONE);
            binding.backgroundBlurLayout.setVisibility(View.GONE);
            binding.backgroundsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundsFilterBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundColorBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundGradientBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundEffectsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundOpacityBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
        });
        // Clear hands background reset to the board.
        binding.backgroundClearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DrawingBoardImpl) drawingBoard).onBackgroundClearClick();
            }
        });
        // Gallery pick with request 11; onActivityResult sets the result as the background image.
        binding.backgroundGalleryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 11);
            }
        });

        // Bars are set from the board's current values before their listeners are attached, so
        // loading the values does not write them back.
        binding.seekbarBackgroundOpacity.setProgress(((DrawingBoardImpl) drawingBoard).getBackgroundOpacity());
        // Every bar step is passed straight to the board.
        binding.seekbarBackgroundOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ((DrawingBoardImpl) drawingBoard).setBackgroundOpacity(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Texture Density
        binding.seekbarTexture.setProgress(((DrawingBoardImpl) drawingBoard).getBackgroundTextureDensity());
        binding.seekbarTexture.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ((DrawingBoardImpl) drawingBoard).setBackgroundTextureDensity(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Effect Opacity
        binding.effectOpacitySeekBar.setProgress(((DrawingBoardImpl) drawingBoard).getBackgroundEffectOpacity());
        binding.effectOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ((DrawingBoardImpl) drawingBoard).setBackgroundEffectOpacity(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Colors List Control
        int padding_1 = Util.Companion.getScreenWidth(EditorActivity.this) / 2 - Util.Companion.dpToPx(EditorActivity.this,50);
        binding.backgroundColorsList.setPadding(padding_1,0,padding_1,0);

        SliderLayoutManager manager_1 = new SliderLayoutManager(EditorActivity.this, RecyclerView.HORIZONTAL);
        // Position 0 clears the background; other positions set the colour string at that index of
        // Constants.colorsList.
        manager_1.setCallback(new SliderLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int layoutPosition) {
                if (layoutPosition == 0) {
                    ((DrawingBoardImpl) drawingBoard).onBackgroundClearClick();
                } else {
                    ((DrawingBoardImpl) drawingBoard).setBackgroundColor(Constants.colorsList.get(layoutPosition));
                }
            }
        });
        binding.backgroundColorsList.setLayoutManager(manager_1);
        SliderAdapter colorsAdapter = new SliderAdapter("color",EditorActivity.this);
        colorsAdapter.setData(Constants.colorsList);

        colorsAdapter.setCallback((view, click_name) -> binding.backgroundColorsList.smoothScrollToPosition(binding.backgroundColorsList.getChildLayoutPosition(view)));
        binding.backgroundColorsList.setAdapter(colorsAdapter);
        // Starts the list at the board's colour when it is in the list, else at 0.
        int selected_color_tem = getSelectedColor("bg");

        colorsAdapter.setSelectedItem(selected_color_tem);
        binding.backgroundColorsList.scrollToPosition(selected_color_tem);

        // Gradients List Control
        int padding_3 = Util.Companion.getScreenWidth(EditorActivity.this) / 2 - Util.Companion.dpToPx(EditorActivity.this,50);
        binding.backgroundgradientlist.setPadding(padding_3,0,padding_3,0);

        SliderLayoutManager manager_3 = new SliderLayoutManager(EditorActivity.this, RecyclerView.HORIZONTAL);
        // Position 0 removes the background image and resets the stored gradient position; other
        // positions load that gradient image asynchronously and store its position, so the list
        // can reopen on it.
        manager_3.setCallback(new SliderLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int layoutPosition) {
                if (layoutPosition == 0) {
                    ((DrawingBoardImpl) drawingBoard).setBackgroundImage(null);
                    ((DrawingBoardImpl) drawingBoard).setImageGradientPosition(0);
                } else {
                    Glide.with(EditorActivity.this)
                            .asBitmap()
                            .load(Constants.gradientsList.get(layoutPosition))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    ((DrawingBoardImpl) drawingBoard).setBackgroundImage(resource);
                                    ((DrawingBoardImpl) drawingBoard).setImageGradientPosition(layoutPosition);
                                }
                            });
                }
            }
        });
        binding.backgroundgradientlist.setLayoutManager(manager_3);
        SliderAdapter gradientsAdapter = new SliderAdapter("gradient",EditorActivity.this);
        gradientsAdapter.setData(Constants.gradientsList);

        gradientsAdapter.setCallback((view, click_name) -> binding.backgroundgradientlist.smoothScrollToPosition(binding.backgroundgradientlist.getChildLayoutPosition(view)));
        // Reopens the list on the gradient the board last stored.
        gradientsAdapter.setSelectedItem(((DrawingBoardImpl) drawingBoard).getImageGradientPosition());

        binding.backgroundgradientlist.setAdapter(gradientsAdapter);
        binding.backgroundgradientlist.scrollToPosition(((DrawingBoardImpl) drawingBoard).getImageGradientPosition());


        // Effects List Control
        int padding_2 = Util.Companion.getScreenWidth(EditorActivity.this) / 2 - Util.Companion.dpToPx(EditorActivity.this,47);
        binding.effectsRecyclerView.setPadding(padding_2,0,padding_2,0);

        SliderLayoutManager manager_2 = new SliderLayoutManager(EditorActivity.this, RecyclerView.HORIZONTAL);
        // Position 0 removes the effect; other positions load the effect image and store it with
        // its position on the board.
        manager_2.setCallback(new SliderLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int layoutPosition) {
                if (layoutPosition == 0) {
                    ((DrawingBoardImpl) drawingBoard).setBackgroundEffect(null, 0);
                } else {
                    Glide.with(EditorActivity.this)
                            .asBitmap()
                            .load(Constants.effectsList.get(layoutPosition))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    ((DrawingBoardImpl) drawingBoard).setBackgroundEffect(resource, layoutPosition);
                                }
                            });
                }
            }
        });
        binding.effectsRecyclerView.setLayoutManager(manager_2);
        SliderAdapter effectsAdapter = new SliderAdapter("effect",EditorActivity.this);
        effectsAdapter.setData(Constants.effectsList);

        effectsAdapter.setCallback((view, click_name) -> binding.effectsRecyclerView.smoothScrollToPosition(binding.effectsRecyclerView.getChildLayoutPosition(view)));
        effectsAdapter.setSelectedItem(((DrawingBoardImpl) drawingBoard).getEffectPosition());
        binding.effectsRecyclerView.setAdapter(effectsAdapter);
        binding.effectsRecyclerView.scrollToPosition(((DrawingBoardImpl) drawingBoard).getEffectPosition());



        // Opens the custom colour picker starting at the board's background colour, or opaque
        // black when none is set.
        binding.pickColorBackground.setOnClickListener(view -> {

            int default_color = Color.parseColor("#000000");

            showColorPickerBottomLayout(BACKGROUND_COLOR_REQ_CODE, ((DrawingBoardImpl) drawingBoard).getBackgroundColor() != null ? Color.parseColor(((DrawingBoardImpl) drawingBoard).getBackgroundColor()) : default_color, new GradientView.OnColorChangedListener() {
                @Override
                public void onColorChanged(GradientView gradient, int selected_color) {

                    // The picked colour becomes an eight-digit ARGB hex string, for example opaque
                    // white gives "#FFFFFFFF", which the board stores.
                    String colorString = String.format("#%08X", (0xFFFFFFFF & selected_color));

                    binding.colorPickerColorCode.setText(colorString + "");
                    ((DrawingBoardImpl) drawingBoard).setBackgroundColor(colorString);
                }
            });
        });
        // Opens the two-stop gradient picker aimed at the background.
        binding.customGradientBackground.setOnClickListener(view -> showGradientPickerBottomLayout(GRADIENT_BACKGROUND));

        binding.seekbarBackBlur.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Blur is applied once, when the finger leaves the bar, not on every step.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The radius is a quarter of the progress, so progress 40 gives 10.0.
                float val = (float) seekBar.getProgress()/4f;
                ((DrawingBoardImpl) drawingBoard).setBackgroundBlur(EditorActivity.this,val);
            }
        });

    }
    /**
     * Fetches the online list of backgrounds for the selected canvas type and shows it with a
     * view-all tile at position 0; more than two items in bgsList count as already loaded.
     */
    private void loadBackgroundsData() {
        binding.backgroundsLoading.setVisibility(View.VISIBLE);

        if (bgsList != null && bgsList.size() > 2) {
            binding.backgroundsLoading.setVisibility(View.GONE);
            adapterViewBgsList.notifyDataSetChanged();
        } else {
            // Without a network nothing is requested.
            if (Constants.isNetworkAvailabel(this)) {
                String filelink = "https://cdn.example/data/bgs/" + selected_type.toLowerCase() + "/file.txt";
                ApiClient.getApiClient().create(ApiCalls.class).getlogos(filelink).enqueue(new Callback<ArrayList<LogoModel>>() {
                    @Override
                    public void onResponse(Call<ArrayList<LogoModel>> call, Response<ArrayList<LogoModel>> response) {
                        binding.backgroundsLoading.setVisibility(View.GONE);
                        if (response.body() != null) {

                            // Response items are appended, then the view-all tile is inserted at
                            // position 0.
                            bgsList.addAll(response.body());
                            bgsList.add(0, new LogoModel("file:///android_asset/view_all_btn1.png", "false"));
                            adapterViewBgsList.notifyDataSetChanged();

                        } else {
                            // A response without a body dismisses the spinner dialog.
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<LogoModel>> call, Throwable t) {
                        binding.backgroundsLoading.setVisibility(View.GONE);
                        Toast.makeText(EditorActivity.this, "Failure : loading bgs", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * Replaces bgsList with the "View All" and "Gallery" tiles and then the bundled asset
     * backgrounds on every call, so repeated calls never stack duplicates. It needs bgsList and
     * adapterViewBgsList to be initialized.
     */
    private void loadBackgroundsDataOffline() {
        binding.backgroundsLoading.setVisibility(View.GONE);
        bgsList.clear();
        bgsList.add(new LogoModel("file:///android_asset/view_all_btn1.png", "false"));
        bgsList.add(new LogoModel("file:///android_asset/view_all_btn1.png", "false"));
        // Bundled backgrounds come from the app's assets, each marked with sticker type "false".
        List<LogoModel> dataListWithLink = new AssetData(EditorActivity.this).getDataListWithLink("backgrounds/" + "Background", "false");
        bgsList.addAll(dataListWithLink);
        adapterViewBgsList.notifyDataSetChanged();
    }

    // Builds the text tool bar and wires its controls to the selected text element;
    // when isNew is set, first asks for the text of a new element.
    private void textListener(boolean isNew) {
        // Only the controls sub-panel starts visible.
        binding.textcontrolsView.setVisibility(View.VISIBLE);
        binding.texteffectsView.setVisibility(View.GONE);
        binding.textfontsView.setVisibility(View.GONE);
        binding.textcolorsView.setVisibility(View.GONE);
        binding.textshadowView.setVisibility(View.GONE);
        binding.textgradientView.setVisibility(View.GONE);
        binding.textstrokeView.setVisibility(View.GONE);
        binding.textoutlineView.setVisibility(View.GONE);
        binding.textletterspacingView.setVisibility(View.GONE);
        binding.textopacityView.setVisibility(View.GONE);
        binding.textarcView.setVisibility(View.GONE);
        binding.text3dParentView.setVisibility(View.GONE);
        binding.textRotateView.setVisibility(View.GONE);
        binding.textResizeView.setVisibility(View.GONE);


        // Same half-screen centring padding as the other sliders.
        int padding_cntrls = Util.Companion.getScreenWidth(EditorActivity.this) / 2 - Util.Companion.dpToPx(EditorActivity.this, 50);
        binding.textControlsListSelector.setPadding(padding_cntrls, 0, padding_cntrls, 0);

        SliderAdapter adapter_cntrls = new SliderAdapter("sub_items_text", EditorActivity.this);
        adapter_cntrls.setData(type_text_selector_strings);
        SliderLayoutManager mLayouts = new SliderLayoutManager(EditorActivity.this, LinearLayoutManager.HORIZONTAL);
        // Hides every text sub-panel, then shows the one for the index, in the order of
        // type_text_selector_strings.
        mLayouts.setCallback(new SliderLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int layoutPosition) {
                adapter_cntrls.setSelectedItem(layoutPosition);
                binding.textcontrolsView.setVisibility(View.GONE);
                binding.texteffectsView.setVisibility(View.GONE);
                binding.textfontsView.setVisibility(View.GONE);
                binding.textcolorsView.setVisibility(View.GONE);
                binding.textshadowView.setVisibility(View.GONE);
                binding.textgradientView.setVisibility(View.GONE);
                binding.textstrokeView.setVisibility(View.GONE);
                binding.textoutlineView.setVisibility(View.GONE);
                binding.textletterspacingView.setVisibility(View.GONE);
                binding.textopacityView.setVisibility(View.GONE);
                binding.textarcView.setVisibility(View.GONE);
                binding.text3dParentView.setVisibility(View.GONE);
                binding.textRotateView.setVisibility(View.GONE);
                binding.textResizeView.setVisibility(View.GONE);


                switch (layoutPosition) {
                    case 0:
                        binding.textcontrolsView.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        binding.textfontsView.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        binding.textResizeView.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        binding.textcolorsView.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        binding.textshadowView.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        binding.textgradientView.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        binding.textarcView.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        binding.textletterspacingView.setVisibility(View.VISIBLE);
                        break;
                    case 8:
                        binding.textRotateView.setVisibility(View.VISIBLE);
                        break;
                    case 9:
                        binding.textopacityView.setVisibility(View.VISIBLE);
                        break;

                }
            }
        });
        binding.textControlsListSelector.setLayoutManager(mLayouts);
        // Tapping an item scrolls it to the middle of the slider.
        adapter_cntrls.setCallback(new SliderAdapter.Callback() {
            @Override
            public void onItemClicked(View view, String type) {
                binding.textControlsListSelector.smoothScrollToPosition(binding.textControlsListSelector.getChildLayoutPosition(view));
            }
        });
        binding.textControlsListSelector.setAdapter(adapter_cntrls);



        // The initial highlight marks the controls button, whose panel is the one made visible
        // above.
        binding.textControlsBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
        binding.textFontsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.textResizeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.textColorsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.textShadowBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.textEffectsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.textGradient.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.textStrokeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.textOutlineBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.textArcBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.textSpacingBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.textRotateBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.textOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.textSkewBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));

        // A new text element needs its text first, so a dialog asks for it before anything is
        // inserted.
        if (isNew) {
            Dialog dialog = new Dialog(EditorActivity.this);
            dialog.setContentView(R.layout.add_text_layout);
            // A one-slot array lets the watcher below store the typed text for the button handler.
            final String[] text = new String[1];

            ((EditText) dialog.findViewById(R.id.ed_text)).addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    text[0] = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
            });

            dialog.findViewById(R.id.add_text_btn).setOnClickListener(v -> {
                dialog.dismiss();

                String textVal = text[0];
                // Empty or never-typed text inserts nothing and shows a toast.
                if (textVal != null && !textVal.equalsIgnoreCase("")) {
                    // Text is drawn with a filled paint.
                    drawingBoard.getDrawingContext().getPaint().setStyle(Paint.Style.FILL);

                    InsertTextMode textMode = new InsertTextMode();

                    TextElement textElement = new TextElement();
                    textElement.setText(text[0]);
                    // New text starts at size 60 with aspect ratio locked and the first bundled
                    // font.
                    textElement.setTextSize(60.0f);
                    textElement.setLockAspectRatio(true);
                    textElement.setFont(this.getAssets(), "f0.ttf");

                    textMode.setDrawingBoardId(drawingBoard.getBoardId());
                    // Centres the text horizontally: width 1080 and text width 200 give x = 440,
                    // with y at half the measured height.
                    int measuredHeight = drawingView.getMeasuredHeight();
                    int measuredWidth = drawingView.getMeasuredWidth();
                    float textWidth = textElement.getBoundingBox().width();
                    int posY = measuredHeight / 2;

                    textMode.InsertTextWithValues(textElement, measuredWidth / 2 - textWidth / 2.0F, posY, 300.0F, 300.0F);
                    // After insertion the font is set again from AppClass.assetManager.
                    textElement.setFont(AppClass.assetManager, "f0.ttf");

                    drawingBoard.getElementManager().clearSelection();

                    // The code takes the inserted element to be the last object of the current
                    // layer, selects it and hit-tests just inside it so the pointer mode takes it
                    // up.
                    DrawElement bnew = drawingBoard.getElementManager().getCurrentLayer().getLayerObjects()[drawingBoard.getElementManager().getCurrentLayer().getLayerObjects().length - 1];
                    bnew.setSelected(true);

                    float drawX = bnew.getLocX() + 10.0F;
                    float drawY = bnew.getLocY() + 10.0F;
                    pointerMode.hitTestForSwitchingMode(drawX, drawY, 0);
                    layerAdapter.notifyDataSetChanged();


                } else {
                    Toast.makeText(EditorActivity.this, "text not added", Toast.LENGTH_SHORT).show();
                }
            });

            dialog.findViewById(R.id.cancel_text_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();


        }


        // The old text tab buttons each show one sub-panel and highlight only themselves; effects,
        // stroke, outline and skew open views the slider never shows.
        findViewById(R.id.textControlsBtn).setOnClickListener(view -> {
            findViewById(R.id.textcontrolsView).setVisibility(View.VISIBLE);
            findViewById(R.id.texteffectsView).setVisibility(View.GONE);
            findViewById(R.id.textfontsView).setVisibility(View.GONE);
            findViewById(R.id.textcolorsView).setVisibility(View.GONE);
            findViewById(R.id.textshadowView).setVisibility(View.GONE);
            findViewById(R.id.textgradientView).setVisibility(View.GONE);
            findViewById(R.id.textstrokeView).setVisibility(View.GONE);
            findViewById(R.id.textoutlineView).setVisibility(View.GONE);
            findViewById(R.id.textletterspacingView).setVisibility(View.GONE);
            findViewById(R.id.textopacityView).setVisibility(View.GONE);
            findViewById(R.id.text3dParentView).setVisibility(View.GONE);
            findViewById(R.id.textarcView).setVisibility(View.GONE);
            findViewById(R.id.textRotateView).setVisibility(View.GONE);
            findViewById(R.id.textResizeView).setVisibility(View.GONE);


            binding.textControlsBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
            binding.textFontsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textResizeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textColorsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textShadowBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textEffectsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textGradient.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textStrokeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textOutlineBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textArcBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textSpacingBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textRotateBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textSkewBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));

        });


        findViewById(R.id.textEffectsBtn).setOnClickListener(view -> {
            findViewById(R.id.textcontrolsView).setVisibility(View.GONE);
            findViewById(R.id.textfontsView).setVisibility(View.GONE);
            findViewById(R.id.texteffectsView).setVisibility(View.VISIBLE);
            findViewById(R.id.textcolorsView).setVisibility(View.GONE);
            findViewById(R.id.textshadowView).setVisibility(View.GONE);
            findViewById(R.id.textgradientView).setVisibility(View.GONE);
            findViewById(R.id.textstrokeView).setVisibility(View.GONE);
            findViewById(R.id.textoutlineView).setVisibility(View.GONE);
            findViewById(R.id.textletterspacingView).setVisibility(View.GONE);
            findViewById(R.id.textopacityView).setVisibility(View.GONE);
            findViewById(R.id.text3dParentView).setVisibility(View.GONE);
            findViewById(R.id.textarcView).setVisibility(View.GONE);
            findViewById(R.id.textRotateView).setVisibility(View.GONE);
            findViewById(R.id.textResizeView).setVisibility(View.GONE);


            binding.textControlsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textFontsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textResizeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textColorsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textShadowBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textEffectsBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
            binding.textGradient.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textStrokeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textOutlineBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textArcBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textSpacingBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textRotateBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textSkewBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));

        });


        findViewById(R.id.textFontsBtn).setOnClickListener(view -> {
            findViewById(R.id.textcontrolsView).setVisibility(View.GONE);
            findViewById(R.id.texteffectsView).setVisibility(View.GONE);
            findViewById(R.id.textfontsView).setVisibility(View.VISIBLE);
            findViewById(R.id.textcolorsView).setVisibility(View.GONE);
            findViewById(R.id.textshadowView).setVisibility(View.GONE);
            findViewById(R.id.textgradientView).setVisibility(View.GONE);
            findViewById(R.id.textstrokeView).setVisibility(View.GONE);
            findViewById(R.id.textoutlineView).setVisibility(View.GONE);
            findViewById(R.id.textletterspacingView).setVisibility(View.GONE);
            findViewById(R.id.textopacityView).setVisibility(View.GONE);
            findViewById(R.id.textarcView).setVisibility(View.GONE);
            findViewById(R.id.text3dParentView).setVisibility(View.GONE);
            findViewById(R.id.textRotateView).setVisibility(View.GONE);
            findViewById(R.id.textResizeView).setVisibility(View.GONE);


            binding.textControlsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textFontsBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
            binding.textResizeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textColorsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textShadowBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textEffectsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textGradient.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textStrokeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textOutlineBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textArcBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textSpacingBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textRotateBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textSkewBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));

        });


        findViewById(R.id.textColorsBtn).setOnClickListener(view -> {
            findViewById(R.id.textcontrolsView).setVisibility(View.GONE);
            findViewById(R.id.textfontsView).setVisibility(View.GONE);
            findViewById(R.id.textcolorsView).setVisibility(View.VISIBLE);
            findViewById(R.id.texteffectsView).setVisibility(View.GONE);
            findViewById(R.id.textshadowView).setVisibility(View.GONE);
            findViewById(R.id.textgradientView).setVisibility(View.GONE);
            findViewById(R.id.textstrokeView).setVisibility(View.GONE);
            findViewById(R.id.textoutlineView).setVisibility(View.GONE);
            findViewById(R.id.textletterspacingView).setVisibility(View.GONE);
            findViewById(R.id.textopacityView).setVisibility(View.GONE);
            findViewById(R.id.textarcView).setVisibility(View.GONE);
            findViewById(R.id.text3dParentView).setVisibility(View.GONE);
            findViewById(R.id.textRotateView).setVisibility(View.GONE);
            findViewById(R.id.textResizeView).setVisibility(View.GONE);

            binding.textControlsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textFontsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textResizeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textColorsBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
            binding.textShadowBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textEffectsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textGradient.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textStrokeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textOutlineBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textArcBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textSpacingBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textRotateBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textSkewBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        });

        findViewById(R.id.textShadowBtn).setOnClickListener(view -> {
            findViewById(R.id.textcontrolsView).setVisibility(View.GONE);
            findViewById(R.id.textfontsView).setVisibility(View.GONE);
            findViewById(R.id.texteffectsView).setVisibility(View.GONE);
            findViewById(R.id.textcolorsView).setVisibility(View.GONE);
            findViewById(R.id.textshadowView).setVisibility(View.VISIBLE);
            findViewById(R.id.textgradientView).setVisibility(View.GONE);
            findViewById(R.id.textstrokeView).setVisibility(View.GONE);
            findViewById(R.id.textoutlineView).setVisibility(View.GONE);
            findViewById(R.id.textletterspacingView).setVisibility(View.GONE);
            findViewById(R.id.textopacityView).setVisibility(View.GONE);
            findViewById(R.id.textarcView).setVisibility(View.GONE);
            findViewById(R.id.text3dParentView).setVisibility(View.GONE);
            findViewById(R.id.textRotateView).setVisibility(View.GONE);
            findViewById(R.id.textResizeView).setVisibility(View.GONE);

            binding.textControlsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textFontsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textResizeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textColorsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textShadowBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
            binding.textEffectsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textGradient.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textStrokeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textOutlineBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textArcBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textSpacingBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textRotateBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textSkewBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        });

        findViewById(R.id.textStrokeBtn).setOnClickListener(view -> {
            findViewById(R.id.textcontrolsView).setVisibility(View.GONE);
            findViewById(R.id.textfontsView).setVisibility(View.GONE);
            findViewById(R.id.texteffectsView).setVisibility(View.GONE);
            findViewById(R.id.textcolorsView).setVisibility(View.GONE);
            findViewById(R.id.textshadowView).setVisibility(View.GONE);
            findViewById(R.id.textgradientView).setVisibility(View.GONE);
            findViewById(R.id.textstrokeView).setVisibility(View.VISIBLE);
            findViewById(R.id.textoutlineView).setVisibility(View.GONE);
            findViewById(R.id.textletterspacingView).setVisibility(View.GONE);
            findViewById(R.id.textopacityView).setVisibility(View.GONE);
            findViewById(R.id.textarcView).setVisibility(View.GONE);
            findViewById(R.id.text3dParentView).setVisibility(View.GONE);
            findViewById(R.id.textRotateView).setVisibility(View.GONE);
            findViewById(R.id.textResizeView).setVisibility(View.GONE);

            binding.textControlsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textFontsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textResizeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textColorsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textShadowBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textEffectsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textGradient.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textStrokeBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
            binding.textOutlineBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textArcBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textSpacingBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textRotateBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textSkewBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        });

        findViewById(R.id.textOutlineBtn).setOnClickListener(view -> {
            findViewById(R.id.textcontrolsView).setVisibility(View.GONE);
            findViewById(R.id.textfontsView).setVisibility(View.GONE);
            findViewById(R.id.texteffectsView).setVisibility(View.GONE);
            findViewById(R.id.textcolorsView).setVisibility(View.GONE);
            findViewById(R.id.textshadowView).setVisibility(View.GONE);
            findViewById(R.id.textgradientView).setVisibility(View.GONE);
            findViewById(R.id.textstrokeView).setVisibility(View.GONE);
            findViewById(R.id.textoutlineView).setVisibility(View.VISIBLE);
            findViewById(R.id.textletterspacingView).setVisibility(View.GONE);
            findViewById(R.id.textopacityView).setVisibility(View.GONE);
            findViewById(R.id.textarcView).setVisibility(View.GONE);
            findViewById(R.id.text3dParentView).setVisibility(View.GONE);
            findViewById(R.id.textRotateView).setVisibility(View.GONE);
            findViewById(R.id.textResizeView).setVisibility(View.GONE);

            binding.textControlsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textFontsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textResizeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textColorsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textShadowBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textEffectsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textGradient.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textStrokeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textOutlineBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
            binding.textArcBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textSpacingBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textRotateBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textSkewBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        });


        findViewById(R.id.textSpacingBtn).setOnClickListener(view -> {
            findViewById(R.id.textcontrolsView).setVisibility(View.GONE);
            findViewById(R.id.textfontsView).setVisibility(View.GONE);
            findViewById(R.id.texteffectsView).setVisibility(View.GONE);
            findViewById(R.id.textcolorsView).setVisibility(View.GONE);
            findViewById(R.id.textshadowView).setVisibility(View.GONE);
            findViewById(R.id.textgradientView).setVisibility(View.GONE);
            findViewById(R.id.textstrokeView).setVisibility(View.GONE);
            findViewById(R.id.textoutlineView).setVisibility(View.GONE);
            findViewById(R.id.textletterspacingView).setVisibility(View.VISIBLE);
            findViewById(R.id.textopacityView).setVisibility(View.GONE);
            findViewById(R.id.textarcView).setVisibility(View.GONE);
            findViewById(R.id.text3dParentView).setVisibility(View.GONE);
            findViewById(R.id.textRotateView).setVisibility(View.GONE);
            findViewById(R.id.textResizeView).setVisibility(View.GONE);

            binding.textControlsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textFontsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textResizeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textColorsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textShadowBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textEffectsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textGradient.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textStrokeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textOutlineBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textArcBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textSpacingBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
            binding.textRotateBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textSkewBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        });

        findViewById(R.id.textResizeBtn).setOnClickListener(view -> {
            findViewById(R.id.textcontrolsView).setVisibility(View.GONE);
            findViewById(R.id.textfontsView).setVisibility(View.GONE);
            findViewById(R.id.texteffectsView).setVisibility(View.GONE);
            findViewById(R.id.textcolorsView).setVisibility(View.GONE);
            findViewById(R.id.textshadowView).setVisibility(View.GONE);
            findViewById(R.id.textgradientView).setVisibility(View.GONE);
            findViewById(R.id.textstrokeView).setVisibility(View.GONE);
            findViewById(R.id.textoutlineView).setVisibility(View.GONE);
            findViewById(R.id.textletterspacingView).setVisibility(View.GONE);
            findViewById(R.id.textopacityView).setVisibility(View.GONE);
            findViewById(R.id.textarcView).setVisibility(View.GONE);
            findViewById(R.id.text3dParentView).setVisibility(View.GONE);
            findViewById(R.id.textRotateView).setVisibility(View.GONE);
            findViewById(R.id.textResizeView).setVisibility(View.VISIBLE);

            binding.textControlsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textFontsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textResizeBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
            binding.textColorsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textShadowBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textEffectsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textGradient.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textStrokeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textOutlineBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textArcBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textSpacingBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textRotateBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textSkewBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        });

        findViewById(R.id.textRotateBtn).setOnClickListener(view -> {
            findViewById(R.id.textcontrolsView).setVisibility(View.GONE);
            findViewById(R.id.textfontsView).setVisibility(View.GONE);
            findViewById(R.id.texteffectsView).setVisibility(View.GONE);
            findViewById(R.id.textcolorsView).setVisibility(View.GONE);
            findViewById(R.id.textshadowView).setVisibility(View.GONE);
            findViewById(R.id.textgradientView).setVisibility(View.GONE);
            findViewById(R.id.textstrokeView).setVisibility(View.GONE);
            findViewById(R.id.textoutlineView).setVisibility(View.GONE);
            findViewById(R.id.textletterspacingView).setVisibility(View.GONE);
            findViewById(R.id.textopacityView).setVisibility(View.GONE);
            findViewById(R.id.textarcView).setVisibility(View.GONE);
            findViewById(R.id.text3dParentView).setVisibility(View.GONE);
            findViewById(R.id.textRotateView).setVisibility(View.VISIBLE);
            findViewById(R.id.textResizeView).setVisibility(View.GONE);

            binding.textControlsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textFontsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textResizeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textColorsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textShadowBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textEffectsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textGradient.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textStrokeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textOutlineBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textArcBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textSpacingBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textRotateBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
            binding.textOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textSkewBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        });


        findViewById(R.id.textOpacityBtn).setOnClickListener(view -> {
            findViewById(R.id.textcontrolsView).setVisibility(View.GONE);
            findViewById(R.id.textfontsView).setVisibility(View.GONE);
            findViewById(R.id.texteffectsView).setVisibility(View.GONE);
            findViewById(R.id.textcolorsView).setVisibility(View.GONE);
            findViewById(R.id.textshadowView).setVisibility(View.GONE);
            findViewById(R.id.textgradientView).setVisibility(View.GONE);
            findViewById(R.id.textstrokeView).setVisibility(View.GONE);
            findViewById(R.id.textoutlineView).setVisibility(View.GONE);
            findViewById(R.id.textletterspacingView).setVisibility(View.GONE);
            findViewById(R.id.textopacityView).setVisibility(View.VISIBLE);
            findViewById(R.id.textarcView).setVisibility(View.GONE);
            findViewById(R.id.text3dParentView).setVisibility(View.GONE);
            findViewById(R.id.textRotateView).setVisibility(View.GONE);
            findViewById(R.id.textResizeView).setVisibility(View.GONE);

            binding.textControlsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textFontsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textResizeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textColorsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textShadowBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textEffectsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textGradient.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textStrokeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textOutlineBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textArcBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textSpacingBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textRotateBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textOpacityBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
            binding.textSkewBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        });


        findViewById(R.id.textArcBtn).setOnClickListener(view -> {
            findViewById(R.id.textcontrolsView).setVisibility(View.GONE);
            findViewById(R.id.textfontsView).setVisibility(View.GONE);
            findViewById(R.id.texteffectsView).setVisibility(View.GONE);
            findViewById(R.id.textcolorsView).setVisibility(View.GONE);
            findViewById(R.id.textshadowView).setVisibility(View.GONE);
            findViewById(R.id.textgradientView).setVisibility(View.GONE);
            findViewById(R.id.textstrokeView).setVisibility(View.GONE);
            findViewById(R.id.textoutlineView).setVisibility(View.GONE);
            findViewById(R.id.textletterspacingView).setVisibility(View.GONE);
            findViewById(R.id.textopacityView).setVisibility(View.GONE);
            findViewById(R.id.text3dParentView).setVisibility(View.GONE);
            findViewById(R.id.textarcView).setVisibility(View.VISIBLE);
            findViewById(R.id.textRotateView).setVisibility(View.GONE);
            findViewById(R.id.textResizeView).setVisibility(View.GONE);

            binding.textControlsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textFontsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textResizeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textColorsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textShadowBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textEffectsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textGradient.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textStrokeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textOutlineBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textArcBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
            binding.textSpacingBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textRotateBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textSkewBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));

        });


        findViewById(R.id.textSkewBtn).setOnClickListener(view -> {
            findViewById(R.id.textcontrolsView).setVisibility(View.GONE);
            findViewById(R.id.textfontsView).setVisibility(View.GONE);
            findViewById(R.id.textcolorsView).setVisibility(View.GONE);
            findViewById(R.id.texteffectsView).setVisibility(View.GONE);
            findViewById(R.id.textshadowView).setVisibility(View.GONE);
            findViewById(R.id.textgradientView).setVisibility(View.GONE);
            findViewById(R.id.textstrokeView).setVisibility(View.GONE);
            findViewById(R.id.textoutlineView).setVisibility(View.GONE);
            findViewById(R.id.textletterspacingView).setVisibility(View.GONE);
            findViewById(R.id.textopacityView).setVisibility(View.GONE);
            findViewById(R.id.textarcView).setVisibility(View.GONE);
            findViewById(R.id.text3dParentView).setVisibility(View.VISIBLE);
            findViewById(R.id.textRotateView).setVisibility(View.GONE);
            findViewById(R.id.textResizeView).setVisibility(View.GONE);


            binding.textControlsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textFontsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textResizeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textColorsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textShadowBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textEffectsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textGradient.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textStrokeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textOutlineBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textArcBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textSpacingBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textRotateBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textSkewBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
        });


        findViewById(R.id.textGradient).setOnClickListener(view -> {
            findViewById(R.id.textcontrolsView).setVisibility(View.GONE);
            findViewById(R.id.textfontsView).setVisibility(View.GONE);
            findViewById(R.id.texteffectsView).setVisibility(View.GONE);
            findViewById(R.id.textcolorsView).setVisibility(View.GONE);
            findViewById(R.id.textshadowView).setVisibility(View.GONE);
            findViewById(R.id.textgradientView).setVisibility(View.VISIBLE);
            findViewById(R.id.textstrokeView).setVisibility(View.GONE);
            findViewById(R.id.textoutlineView).setVisibility(View.GONE);
            findViewById(R.id.textletterspacingView).setVisibility(View.GONE);
            findViewById(R.id.textopacityView).setVisibility(View.GONE);
            findViewById(R.id.text3dParentView).setVisibility(View.GONE);
            findViewById(R.id.textarcView).setVisibility(View.GONE);
            findViewById(R.id.textRotateView).setVisibility(View.GONE);
            findViewById(R.id.textResizeView).setVisibility(View.GONE);

            binding.textControlsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textFontsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textResizeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textColorsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textShadowBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textEffectsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textGradient.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
            binding.textStrokeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textOutlineBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textArcBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textSpacingBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textRotateBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.textSkewBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        });


        ((SeekBar) findViewById(R.id.seekbarShadowRadius)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    ((TextElement) currentElement).setShadowRadius(progress);
                    drawingBoard.getDrawingView().notifyViewUpdated();

                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        ((StartPointSeekBar) findViewById(R.id.seekbarShadowX)).setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {
            // Shadow offset is a fifth of the centred bar value, truncated toward zero, so 23
            // gives 4 and -23 gives -4.
            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar seekBar, double value) {
                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    ((TextElement) currentElement).setShadow_transformX((int) (value / 5));
                    drawingBoard.getDrawingView().notifyViewUpdated();
                }
            }
        });
        ((StartPointSeekBar) findViewById(R.id.seekbarShadowY)).setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar seekBar, double value) {
                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    ((TextElement) currentElement).setShadow_transformY((int) (value / 5));
                    drawingBoard.getDrawingView().notifyViewUpdated();
                }
            }
        });

        ((SeekBar) findViewById(R.id.textstrokeWidth)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Stroke width is progress divided by 12 in integer maths, so 30 gives 2 and anything
            // under 12 gives 0.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    ((TextElement) currentElement).setStroke_width(progress / 12);
                    drawingBoard.getDrawingView().notifyViewUpdated();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        ((SeekBar) findViewById(R.id.textoutlineWidth)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Outline width is progress divided by 4 in integer maths, so 10 gives 2.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    ((TextElement) currentElement).setOutline_width(progress / 4);
                    drawingBoard.getDrawingView().notifyViewUpdated();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        ((SeekBar) findViewById(R.id.textletterspacing)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Letter spacing and opacity below take the progress unchanged.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    ((TextElement) currentElement).setLetterSpacing(progress);
                    drawingBoard.getDrawingView().notifyViewUpdated();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        ((SeekBar) findViewById(R.id.textOpacityseekbar)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    ((TextElement) currentElement).setOpacity(progress);
                    drawingBoard.getDrawingView().notifyViewUpdated();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        ((StartPointSeekBar) findViewById(R.id.textArcseekbar)).setProgress(0);
        ((StartPointSeekBar) findViewById(R.id.textArcseekbar)).setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {
            // Curve bar: stores the value as the arc progress, clears the circle arc and bends the
            // text as "text_curve" with both y values equal to the value.
            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar seekBar, double value) {
                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    ((TextElement) currentElement).setArcProgress((int) value);

                }
                if (currentElement != null && currentElement instanceof TextElement) {
                    ((TextElement) currentElement).setArcCircle(0);
                    TextElement textElement = ((TextElement) currentElement);
                    textElement.setTextBend("text_curve");
                    textElement.setY1Value((int) value);
                    textElement.setY2Value((int) value);
                    drawingBoard.getDrawingView().notifyViewUpdated();
                }
            }
        });

        ((StartPointSeekBar) findViewById(R.id.textArcseekbar1)).setProgress(0);
        ((StartPointSeekBar) findViewById(R.id.textArcseekbar1)).setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {
            // Wave bar: same as the curve bar but with "text_wave" and opposite y values, so 30
            // gives -30 and 30.
            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar seekBar, double value) {
                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    ((TextElement) currentElement).setArcProgress((int) value);

                }
                if (currentElement != null && currentElement instanceof TextElement) {
                    ((TextElement) currentElement).setArcCircle(0);
                    TextElement textElement = ((TextElement) currentElement);
                    textElement.setTextBend("text_wave");
                    textElement.setY1Value((((int) value) * -1));
                    textElement.setY2Value((int) value);
                    drawingBoard.getDrawingView().notifyViewUpdated();
                }
            }
        });

        ((StartPointSeekBar) findViewById(R.id.textArcseekbar2)).setProgress(0);
        ((StartPointSeekBar) findViewById(R.id.textArcseekbar2)).setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {
            // Circle arc bar; it drives setArcCircle, while the curve and wave bars set that to 0.
            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar seekBar, double value) {
                int rotationValue = 0;

                Log.i("EditorActivity", "onOnSeekBarValueChange: value is : " + value);
                // The arc-circle mapping has three bands. A value strictly between -1 and 1,
                // the centre, gives 0, a flat text. A lower value gives -(value + 150) truncated,
                // so -50 gives -100 and -150 gives 0. Any other value gives 150 - value, so 50
                // gives 100 and 150 gives 0. Keep the bands together if the seek bar range
                // changes, because each one counts from the plus or minus 150 end.
                if (value < 1 && value > -1) {
                    rotationValue = 0;
                } else if (value < 0) {
                    rotationValue = ((int) (value + 150)) * -1;
                } else {
                    rotationValue = ((int) (150 - (value)));
                }
                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    ((TextElement) currentElement).setArcCircle(rotationValue);
                    drawingBoard.getDrawingView().notifyViewUpdated();
                }
            }
        });

        // The reset buttons set the bar back to 0 and flatten the element as last assigned,
        // without refreshing the selection first.
        binding.resetTextArcseekbar.setOnClickListener(view -> {
            ((StartPointSeekBar) findViewById(R.id.textArcseekbar)).setProgress(0);
            if (currentElement != null && currentElement instanceof TextElement) {
                ((TextElement) currentElement).setArcProgress(0);
            }
            if (currentElement != null && currentElement instanceof TextElement) {
                ((TextElement) currentElement).setArcCircle(0);
                TextElement textElement = ((TextElement) currentElement);
                textElement.setTextBend("text_curve");
                textElement.setY1Value(0);
                textElement.setY2Value(0);
                drawingBoard.getDrawingView().notifyViewUpdated();
            }
        });

        binding.resetTextArcseekbar1.setOnClickListener(view -> {
            ((StartPointSeekBar) findViewById(R.id.textArcseekbar1)).setProgress(0);
            if (currentElement != null && currentElement instanceof TextElement) {
                ((TextElement) currentElement).setArcProgress(0);
            }
            if (currentElement != null && currentElement instanceof TextElement) {
                ((TextElement) currentElement).setArcCircle(0);
                TextElement textElement = ((TextElement) currentElement);
                textElement.setTextBend("text_wave");
                textElement.setY1Value(0);
                textElement.setY2Value(0);
                drawingBoard.getDrawingView().notifyViewUpdated();
            }
        });

        // The resize ruler's label shows the element width as a percentage of the board width: 270
        // on a 1080 board shows 25.
        if (currentElement != null) {
            float percantageScale = (currentElement.getBoundingBox().width() / ((DrawingBoardImpl) drawingBoard).getBoardWidth()) * 100;

            binding.seekbarTextResize.setProgressTextValue(percantageScale);
        }

        // The first callback only records the start value; later ones grow or shrink by the direction of change.
        final boolean[] check = {false};
        final int[] lastValue = {0};
        // The ruler starts at 1000 so it can move both ways.
        binding.seekbarTextResize.setProgress(1000);
        binding.seekbarTextResize.setListener(value -> {
            if (check[0]) {
                if (lastValue[0] < value) {
                    // Each change grows or shrinks the element by 2 pixels, whatever the size of
                    // the step: 1000 to 1003 grows once by 2.
                    resizeElement(2);
                }
                if (lastValue[0] > value) {
                    resizeElement(-2);

                }

                lastValue[0] = value;

                if (currentElement != null) {
                    float percantageScale = (currentElement.getBoundingBox().width() / ((DrawingBoardImpl) drawingBoard).getBoardWidth()) * 100;
                    Log.i("EditorActivity", "onRulerViewSeekValueChange: valu " + percantageScale);

                    binding.seekbarTextResize.setProgressTextValue(percantageScale);
                }
            } else {
                check[0] = true;
                // The first callback sets the baseline to 1000 instead of resizing.
                lastValue[0] = 1000;
            }
        });

        // Rotation takes the ruler value directly; see rotateElement.
        binding.seekbarTextRotate.setListener(value -> {
            rotateElement(value);

        });




        // Text colour list with the same centring padding as the other sliders.
        int padding_clrs = Util.Companion.getScreenWidth(EditorActivity.this) / 2 - Util.Companion.dpToPx(EditorActivity.this, 50);
        binding.textColorsList.setPadding(padding_clrs, 0, padding_clrs, 0);

        SliderLayoutManager mLayoutManager_clrs = new SliderLayoutManager(EditorActivity.this, LinearLayoutManager.HORIZONTAL);
        // Text gets the text colour; for a multi-selection or group, photo children are tinted,
        // text children coloured and shape children get the paint colour; any other selection
        // shows a toast.
        mLayoutManager_clrs.setCallback(new SliderLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int layoutPosition) {
                assignCurrentElement();
                if (currentElement != null) {

                    if (currentElement instanceof TextElement) {

                        ((TextElement) currentElement).setTextColor(Constants.colorsList.get(layoutPosition));
                        drawingBoard.getDrawingView().notifyViewUpdated();

                    } else if (currentElement instanceof VirtualElement) {

                        for (DrawElement v : ((VirtualElement) currentElement).getElements()) {
                            if (v instanceof PhotoElement) {
                                ((PhotoElement) v).setBitmapColor(Constants.colorsList.get(layoutPosition));
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }
                            if (v instanceof TextElement) {
                                ((TextElement) v).setTextColor(Constants.colorsList.get(layoutPosition));
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }
                            if (v instanceof ShapeElement) {
                                v.getPaint().setColor(Color.parseColor(Constants.colorsList.get(layoutPosition)));
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }
                        }

                    } else if (currentElement instanceof GroupElement) {

                        for (DrawElement v : ((GroupElement) currentElement).getElements()) {
                            if (v instanceof PhotoElement) {
                                ((PhotoElement) v).setBitmapColor(Constants.colorsList.get(layoutPosition));
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }
                            if (v instanceof TextElement) {
                                ((TextElement) v).setTextColor(Constants.colorsList.get(layoutPosition));
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }
                            if (v instanceof ShapeElement) {
                                v.getPaint().setColor(Color.parseColor(Constants.colorsList.get(layoutPosition)));
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }
                        }

                    }

                    else {
                        Toast.makeText(EditorActivity.this, "selected element not text type ", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
        binding.textColorsList.setLayoutManager(mLayoutManager_clrs);

        SliderAdapter adapter_clrs = new SliderAdapter("color", this);
        adapter_clrs.setData(Constants.colorsList);
        adapter_clrs.setCallback(new SliderAdapter.Callback() {
            @Override
            public void onItemClicked(View view, String type) {
                binding.textColorsList.smoothScrollToPosition(binding.textColorsList.getChildLayoutPosition(view));
            }
        });
        binding.textColorsList.setAdapter(adapter_clrs);
        // Starts the list at the text colour when it is in the list, else at 0.
        int selected_color = getSelectedColor("text_color");
        adapter_clrs.setSelectedItem(selected_color);
        binding.textColorsList.scrollToPosition(selected_color);


        SliderAdapter adapter_fnts = new SliderAdapter("font", this);
        int padding_fnts = Util.Companion.getScreenWidth(EditorActivity.this) / 2 - Util.Companion.dpToPx(EditorActivity.this, 50);
        binding.textFontsList.setPadding(padding_fnts, 0, padding_fnts, 0);

        SliderLayoutManager mLayoutManager_fnts = new SliderLayoutManager(EditorActivity.this, LinearLayoutManager.HORIZONTAL);
        // Sets the font at the centred index from Constants.textFontsList.
        mLayoutManager_fnts.setCallback(new SliderLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int layoutPosition) {
                adapter_fnts.setSelectedItem(layoutPosition);
                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    ((TextElement) currentElement).setFont(getAssets(), Constants.textFontsList.get(layoutPosition));
                    drawingBoard.getDrawingView().notifyViewUpdated();
                }

            }
        });
        binding.textFontsList.setLayoutManager(mLayoutManager_fnts);

        adapter_fnts.setData(Constants.textFontsList);
        adapter_fnts.setCallback(new SliderAdapter.Callback() {
            @Override
            public void onItemClicked(View view, String type) {
                binding.textFontsList.smoothScrollToPosition(binding.textFontsList.getChildLayoutPosition(view));
            }
        });
        // Starts at the selected text's font when it is in the list, else at the first font.
        int selected_fnt = 0;
        if (currentElement != null && currentElement instanceof TextElement) {
            String font_nameCurrent = ((TextElement) currentElement).getFont();

            if (Constants.textFontsList.contains(font_nameCurrent)) {

                selected_fnt = Constants.textFontsList.indexOf(font_nameCurrent);
            }
        }
        binding.textFontsList.setAdapter(adapter_fnts);
        binding.textFontsList.scrollToPosition(selected_fnt);
        adapter_fnts.setSelectedItem(selected_fnt);


        int padding_gradient = Util.Companion.getScreenWidth(EditorActivity.this) / 2 - Util.Companion.dpToPx(EditorActivity.this, 50);
        binding.textgradientlist.setPadding(padding_gradient, 0, padding_gradient, 0);

        // Position 0 removes the text gradient; other positions load the gradient image
        // asynchronously.
        SliderLayoutManager mLayoutManager_gradients = new SliderLayoutManager(EditorActivity.this, LinearLayoutManager.HORIZONTAL);
        mLayoutManager_gradients.setCallback(new SliderLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int layoutPosition) {
                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    if (layoutPosition == 0) {
                        ((TextElement) currentElement).setShaderGradient(null);
                        ((TextElement) currentElement).setShaderGradientPos(0);
                        drawingBoard.getDrawingView().notifyViewUpdated();
                    } else {
                        Glide.with(EditorActivity.this).asBitmap().load(Constants.gradientsList.get(layoutPosition)).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // currentElement is checked again when the image arrives, so the
                                // gradient goes to whatever text is current at that moment.
                                if (resource != null) {
                                    if (currentElement != null && currentElement instanceof TextElement) {
                                        ((TextElement) currentElement).setShaderGradient(resource);
                                        ((TextElement) currentElement).setShaderGradientPos(layoutPosition);
                                        drawingBoard.getDrawingView().notifyViewUpdated();
                                    }
                                }
                            }
                        });
                    }

                }

            }
        });
        binding.textgradientlist.setLayoutManager(mLayoutManager_gradients);
        // Starts at the text's stored gradient position, or 0.
        int selected_gradient = 0;
        if (currentElement != null && currentElement instanceof TextElement) {
            selected_gradient = ((TextElement) currentElement).getShaderGradientPos();
        }
        SliderAdapter adapter_gradients = new SliderAdapter("gradient", this);
        adapter_gradients.setData(Constants.gradientsList);
        adapter_gradients.setCallback(new SliderAdapter.Callback() {
            @Override
            public void onItemClicked(View view, String type) {
                binding.textgradientlist.smoothScrollToPosition(binding.textgradientlist.getChildLayoutPosition(view));
            }
        });
        adapter_gradients.setSelectedItem(selected_gradient);
        binding.textgradientlist.setAdapter(adapter_gradients);
        binding.textgradientlist.scrollToPosition(selected_gradient);

        // Shadow colours use smaller swatches, so the padding subtracts 30dp.
        int padding_shdwclrs = Util.Companion.getScreenWidth(EditorActivity.this) / 2 - Util.Companion.dpToPx(EditorActivity.this, 30);
        binding.shadowColorsList.setPadding(padding_shdwclrs, 0, padding_shdwclrs, 0);

        SliderLayoutManager mLayoutManager_shdwclrs = new SliderLayoutManager(EditorActivity.this, LinearLayoutManager.HORIZONTAL);
        mLayoutManager_shdwclrs.setCallback(new SliderLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int layoutPosition) {
                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    ((TextElement) currentElement).setShadowColor(Constants.colorsList.get(layoutPosition));
                    drawingBoard.getDrawingView().notifyViewUpdated();
                }
            }
        });
        binding.shadowColorsList.setLayoutManager(mLayoutManager_shdwclrs);
        SliderAdapter adapter_clrs2 = new SliderAdapter("color_small", this);
        adapter_clrs2.setData(Constants.colorsList);
        adapter_clrs2.setCallback(new SliderAdapter.Callback() {
            @Override
            public void onItemClicked(View view, String type) {
                binding.shadowColorsList.smoothScrollToPosition(binding.shadowColorsList.getChildLayoutPosition(view));
            }
        });
        binding.shadowColorsList.setAdapter(adapter_clrs2);


        // Starts at the text's shadow colour when it is in the list, else at 0.
        int selected_color2 = getSelectedColor("text_shadow");
        adapter_clrs2.setSelectedItem(selected_color2);
        binding.shadowColorsList.scrollToPosition(selected_color2);

        // These two lists report through onColorClick with the stroke and outline codes.
        binding.textStrokeColorsList.setAdapter(new ColorsListAdapter(this, TEXT_STROKE_COLOR_REQ_CODE, this));
        binding.textOutlineColorsList.setAdapter(new ColorsListAdapter(this, TEXT_OUTLINE_COLOR_REQ_CODE, this));


        // Loads the bars from the selected text; changing their progress may call the listeners
        // above, which write the same values back.
        if (currentElement != null && currentElement instanceof TextElement) {
            ((SeekBar) findViewById(R.id.seekbarShadowRadius)).setProgress(((TextElement) currentElement).getShadowRadius());
            ((StartPointSeekBar) findViewById(R.id.seekbarShadowX)).setProgress(((TextElement) currentElement).getShadow_transformX());
            ((StartPointSeekBar) findViewById(R.id.seekbarShadowY)).setProgress(((TextElement) currentElement).getShadow_transformY());
            ((SeekBar) findViewById(R.id.textletterspacing)).setProgress(((TextElement) currentElement).getLetterSpacing());
            ((SeekBar) findViewById(R.id.textOpacityseekbar)).setProgress(((TextElement) currentElement).getOpacity());
        }

        // Edits the text of the selected text element in the add-text dialog; without a text
        // selection only a toast is shown.
        findViewById(R.id.text_edit_buttonText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    TextElement text = ((TextElement) currentElement);
                    Dialog dialog = new Dialog(EditorActivity.this);
                    dialog.setContentView(R.layout.add_text_layout);
                    // setText runs before the watcher is attached, so the prefilled text never
                    // reaches newText. Confirming without any edit leaves it null and shows the
                    // toast instead of changing the text.
                    final String[] newText = new String[1];
                    ((EditText) dialog.findViewById(R.id.ed_text)).setText(text.getText());
                    ((EditText) dialog.findViewById(R.id.ed_text)).addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            newText[0] = s.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }
                    });

                    ((TextView) dialog.findViewById(R.id.add_text_btn)).setText("Edit Text");
                    // The dialog button is relabelled for editing and only a non-empty changed
                    // text is applied.
                    dialog.findViewById(R.id.add_text_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            if (newText[0] != null && !newText[0].equalsIgnoreCase("")) {
                                ((TextElement) currentElement).setText(newText[0]);
                                drawingBoard.getDrawingView().notifyViewUpdated();

                            } else {
                                Toast.makeText(EditorActivity.this, "text not added", Toast.LENGTH_SHORT).show();

                            }
                        }
                    });

                    dialog.findViewById(R.id.cancel_text_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();

                } else {
                    Toast.makeText(EditorActivity.this, "Text not selected", Toast.LENGTH_SHORT).show();

                }

            }
        });


        // Bold, italic and underline each toggle their flag on the selected text and repaint.
        findViewById(R.id.textbold).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    if (((TextElement) currentElement).isTextBold()) {
                        ((TextElement) currentElement).setTextBold(false);
                        drawingBoard.getDrawingView().notifyViewUpdated();
                    } else {
                        ((TextElement) currentElement).setTextBold(true);
                        drawingBoard.getDrawingView().notifyViewUpdated();
                    }
                } else {
                    Toast.makeText(EditorActivity.this, "Text not selected", Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.textitalic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    if (((TextElement) currentElement).isTextItalic()) {
                        ((TextElement) currentElement).setTextItalic(false);
                        drawingBoard.getDrawingView().notifyViewUpdated();
                    } else {
                        ((TextElement) currentElement).setTextItalic(true);
                        drawingBoard.getDrawingView().notifyViewUpdated();
                    }
                } else {
                    Toast.makeText(EditorActivity.this, "Text not selected", Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.textunderline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    if (((TextElement) currentElement).isTextUnderline()) {
                        ((TextElement) currentElement).setTextUnderline(false);
                        drawingBoard.getDrawingView().notifyViewUpdated();
                    } else {
                        ((TextElement) currentElement).setTextUnderline(true);
                        drawingBoard.getDrawingView().notifyViewUpdated();
                    }
                } else {
                    Toast.makeText(EditorActivity.this, "Text not selected", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Duplicates the selected text: a clone is inserted at (20, 20) with a 300 box, selected,
        // and given the source's colour, font, stroke, outline, spacing, opacity and gradient.
        findViewById(R.id.duplicateTextBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {



                    drawingBoard.getDrawingContext().getPaint().setStyle(Paint.Style.FILL);

                    // currentElement still refers to the source below, because the selection is
                    // not read again after the insert.
                    TextElement textElement = (TextElement) ((TextElement) currentElement).clone();
                    InsertTextMode textMode = new InsertTextMode();
                    textMode.setDrawingBoardId(drawingBoard.getBoardId());
                    textMode.setTextElement(textElement);
                    drawingBoard.getElementManager().clearSelection();
                    textMode.InsertTextWithValues(textElement, 20, 20, 300, 300);

                    // The copy is taken to be the last object of the current layer.
                    DrawElement bnew = drawingBoard.getElementManager().getCurrentLayer().getLayerObjects()[drawingBoard.getElementManager().getCurrentLayer().getLayerObjects().length - 1];
                    bnew.setSelected(true);

                    if (bnew instanceof TextElement) {
                        ((TextElement) bnew).setTextColor(((TextElement) currentElement).getTextColor());
                        ((TextElement) bnew).setFont(AppClass.assetManager, ((TextElement) currentElement).getFont());
                        ((TextElement) bnew).setGradientEnabled(((TextElement) currentElement).isGradientEnabled());
                        ((TextElement) bnew).setStrokeColor(((TextElement) currentElement).getStrokeColor());
                        ((TextElement) bnew).setOutlineColor(((TextElement) currentElement).getOutlineColor());
                        ((TextElement) bnew).setStroke_width(((TextElement) currentElement).getStroke_width());
                        ((TextElement) bnew).setOutline_width(((TextElement) currentElement).getOutline_width());
                        ((TextElement) bnew).setLetterSpacing(((TextElement) currentElement).getLetterSpacing());
                        ((TextElement) bnew).setOpacity(((TextElement) currentElement).getOpacity());
                        ((TextElement) bnew).setShaderGradient(((TextElement) currentElement).getShaderGradient());
                        ((TextElement) bnew).setShaderGradientPos(((TextElement) currentElement).getShaderGradientPos());
                    }

                }

            }
        });



        // Pressing an arrow sets the shared move flag and starts a repeating move; releasing
        // clears it. With no element the touch is not consumed.
        findViewById(R.id.moveDownImageViewText).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if (currentElement == null) {
                    return false;
                }

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        checkit = true;
                        onStickerMoveDown();
                        break;
                    case MotionEvent.ACTION_UP:
                        checkit = false;
                        break;
                }
                return true;
            }
        });

        findViewById(R.id.moveUpImageViewText).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if (currentElement == null) {
                    return false;
                }

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        checkit = true;
                        onStickerMoveUp();
                        break;
                    case MotionEvent.ACTION_UP:
                        checkit = false;
                        break;
                }
                return true;
            }
        });

        findViewById(R.id.moveLeftImageViewText).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if (currentElement == null) {
                    return false;
                }

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        checkit = true;
                        onStickerMoveLeft();
                        break;
                    case MotionEvent.ACTION_UP:
                        checkit = false;
                        break;
                }
                return true;
            }
        });

        findViewById(R.id.moveRightImageViewText).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if (currentElement == null) {
                    return false;
                }

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        checkit = true;
                        onStickerMoveRight();
                        break;
                    case MotionEvent.ACTION_UP:
                        checkit = false;
                        break;
                }
                return true;
            }
        });


        // Keeps the previous progress so each change skews by the difference only.
        final int[] progressCheckX = {0};
        binding.textSkewXBAr.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Progress 0 to 5 gives a delta of 5: the skew runs from the anchor to a point 5
                // pixels right, and the anchor then moves right by 5.
                int posi = progress - progressCheckX[0];
                progressCheckX[0] = progress;

                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    skewElement(currentElement, downX, downY, downX + posi, downY);
                    downX = downX + posi;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Vertical skew does the same along y.
        final int[] progressCheckY = {0};
        binding.textSkewYBAr.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                int posi = progress - progressCheckY[0];
                progressCheckY[0] = progress;

                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    skewElement(currentElement, downX, downY, downX, downY + posi);
                    downY = downY + posi;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Flips reset the element's reference point first, then go through the operation manager
        // that undo and redo use.
        binding.flipHorizontalButtonText.setOnClickListener(v -> {
            FlipOperation flipOperation = new FlipOperation();
            flipOperation.setFlipType(FlipOperation.FlipType.Horizontal);
            assignCurrentElement();
            if (currentElement != null) {
                currentElement.resetReferencePoint();
            }
            drawingBoard.getOperationManager().executeOperation(flipOperation);

        });

        binding.flipVerticalButtonText.setOnClickListener(v -> {
            FlipOperation flipOperation = new FlipOperation();
            flipOperation.setFlipType(FlipOperation.FlipType.Vertical);
            assignCurrentElement();
            if (currentElement != null) {
                currentElement.resetReferencePoint();
            }
            drawingBoard.getOperationManager().executeOperation(flipOperation);

        });

        // Removes the selection through the operation manager, clears the pointer's element and
        // hides the panel.
        binding.deleteImageViewText.setOnClickListener(v -> {
            assignCurrentElement();

            if (currentElement != null) {

                drawingBoard.getOperationManager().executeOperation(new RemoveElementOperation(currentElement));
                pointerMode.currentElement = null;

                dismissBottomLayoutWithAnim();
            }
        });


        // Opens the colour picker starting at the text colour, or opaque black when unset; each
        // pick sets the text colour as an ARGB hex string.
        binding.pickColorText.setOnClickListener(v -> {
            assignCurrentElement();

            int color = Color.parseColor("#000000");
            if (currentElement != null && currentElement instanceof TextElement && ((TextElement) currentElement).getTextColor() != null) {
                color = Color.parseColor(((TextElement) currentElement).getTextColor());
            }
            // The picker reports only the user's picks, so every callback applies.
            final boolean[] check_aslo = {true};

            showColorPickerBottomLayout(TEXT_COLOR_REQ_CODE, color, new GradientView.OnColorChangedListener() {
                @Override
                public void onColorChanged(GradientView view, int newColor) {
                    if (check_aslo[0]) {
                        assignCurrentElement();

                        int color = newColor & 0xffffffff;

                        @SuppressLint("DefaultLocale") String hexColor = String.format("#%08X", color);
                        binding.colorPickerColorCode.setText(hexColor);
                        if (currentElement != null) {

                            if (currentElement != null && currentElement instanceof TextElement) {

                                ((TextElement) currentElement).setTextColor(hexColor);
                                drawingBoard.getDrawingView().notifyViewUpdated();

                            }

                        }
                    } else {
                        check_aslo[0] = true;
                    }

                }

            });
        });


        // Same flow for the shadow colour.
        binding.pickColorTextShadow.setOnClickListener(v -> {
            assignCurrentElement();
            int color = Color.parseColor("#000000");
            if (currentElement != null && currentElement instanceof TextElement && ((TextElement) currentElement).getShadowColor() != null) {
                color = Color.parseColor(((TextElement) currentElement).getShadowColor());
            }
            // The picker reports only the user's picks, so every callback applies.
            final boolean[] check_aslo = {true};
            showColorPickerBottomLayout(TEXT_SHADOW_COLOR_REQ_CODE, color, new GradientView.OnColorChangedListener() {
                @Override
                public void onColorChanged(GradientView view, int newColor) {
                    if (check_aslo[0]) {
                        assignCurrentElement();

                        int color = newColor & 0xffffffff;

                        @SuppressLint("DefaultLocale") String hexColor = String.format("#%08X", color);
                        binding.colorPickerColorCode.setText(hexColor);
                        if (currentElement != null) {

                            if (currentElement != null && currentElement instanceof TextElement) {

                                ((TextElement) currentElement).setShadowColor(hexColor);

                                drawingBoard.getDrawingView().notifyViewUpdated();

                            }

                        }
                    } else {
                        check_aslo[0] = true;
                    }
                }
            });
        });

        // Opens the two-stop gradient picker aimed at the selected text.
        binding.customGradientText.setOnClickListener(v -> {
            showGradientPickerBottomLayout(GRADIENT_TEXT);
        });

    }

    /**
     * Builds the tools panel for photo, multi-selection and group elements: slider, old tab
     * buttons, gallery, opacity, resize and rotate rulers, flips, skew, arrows, duplicate, delete,
     * colour pickers and the solid colour list. It is rebuilt each time the panel is chosen for a
     * selection.
     */
    private void toolsListener() {

        // Only the controls sub-panel starts visible.
        findViewById(R.id.toolsControlsParentView).setVisibility(View.VISIBLE);
        findViewById(R.id.tools3dParentView).setVisibility(View.GONE);
        findViewById(R.id.logosColorSolidLayout).setVisibility(View.GONE);
        findViewById(R.id.logosMaskingLayout).setVisibility(View.GONE);
        findViewById(R.id.logosColorLayout).setVisibility(View.GONE);
        findViewById(R.id.logosOpacityLayout).setVisibility(View.GONE);
        findViewById(R.id.logosResizeLayout).setVisibility(View.GONE);
        findViewById(R.id.logosRotateLayout).setVisibility(View.GONE);

        binding.toolsControlsBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
        binding.toolsColorsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.toolsColorsSolidBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.toolsMaskingBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.tools3dBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.toolsOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.logoResizeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.logoRotateBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));


        int sidePadding = Util.Companion.getScreenWidth(this) / 2 - Util.Companion.dpToPx(this, 50);

        binding.toolsControlsListSelector.setPadding(sidePadding, 0, sidePadding, 0);

        SliderAdapter adapter_cntrls = new SliderAdapter("sub_items_logo", this);
        adapter_cntrls.setData(type_logo_selector_strings);

        SliderLayoutManager layoutManager = new SliderLayoutManager(this, SliderLayoutManager.HORIZONTAL);
        // Index to sub-panel follows type_logo_selector_strings: 0 controls, 1 solid colour, 2
        // resize, 3 masking (which also loads its list), 4 rotate and 5 opacity.
        layoutManager.setCallback(new SliderLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int layoutPosition) {
                adapter_cntrls.setSelectedItem(layoutPosition);
                binding.toolsControlsParentView.setVisibility(View.GONE);
                binding.tools3dParentView.setVisibility(View.GONE);
                binding.logosColorSolidLayout.setVisibility(View.GONE);
                binding.logosMaskingLayout.setVisibility(View.GONE);
                binding.logosColorLayout.setVisibility(View.GONE);
                binding.logosOpacityLayout.setVisibility(View.GONE);
                binding.logosResizeLayout.setVisibility(View.GONE);
                binding.logosRotateLayout.setVisibility(View.GONE);

                switch (layoutPosition) {

                    case 0: {
                        //Controls
                        binding.toolsControlsParentView.setVisibility(View.VISIBLE);
                    }
                    break;


                    case 1: {
                        //Colors
                        binding.logosColorSolidLayout.setVisibility(View.VISIBLE);
                    }
                    break;


                    case 2: {
                        //Resize
                        binding.logosResizeLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                    case 3: {
                        //Gradient
                        binding.logosMaskingLayout.setVisibility(View.VISIBLE);
                        loadLogoMaskingData();
                    }
                    break;


                    case 4: {
                        //Rotate
                        binding.logosRotateLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                    case 5: {
                        //Opacity
                        binding.logosOpacityLayout.setVisibility(View.VISIBLE);
                    }
                    break;


                }

            }
        });

        binding.toolsControlsListSelector.setLayoutManager(layoutManager);
        adapter_cntrls.setCallback(new SliderAdapter.Callback() {
            @Override
            public void onItemClicked(View view, String type) {
                binding.toolsControlsListSelector.smoothScrollToPosition(binding.toolsControlsListSelector.getChildLayoutPosition(view));
            }
        });

        binding.toolsControlsListSelector.setAdapter(adapter_cntrls);

        binding.toolsControlsBtn.setOnClickListener(v -> {

            binding.toolsControlsBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
            binding.toolsColorsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsColorsSolidBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsMaskingBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.tools3dBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.logoResizeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.logoRotateBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));

            binding.toolsControlsParentView.setVisibility(View.VISIBLE);
            binding.tools3dParentView.setVisibility(View.GONE);
            binding.logosColorSolidLayout.setVisibility(View.GONE);
            binding.logosMaskingLayout.setVisibility(View.GONE);
            binding.logosColorLayout.setVisibility(View.GONE);
            binding.logosOpacityLayout.setVisibility(View.GONE);
            binding.logosResizeLayout.setVisibility(View.GONE);
            binding.logosRotateLayout.setVisibility(View.GONE);
        });

        // The old colours tab builds its list only when tapped. Photos get a tint;
        // multi-selections and groups tint photo children, colour text children and set shape
        // paint colour.
        binding.toolsColorsBtn.setOnClickListener(v -> {
            binding.toolsControlsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsColorsBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
            binding.toolsColorsSolidBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsMaskingBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.tools3dBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.logoResizeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.logoRotateBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));

            binding.toolsControlsParentView.setVisibility(View.GONE);
            binding.tools3dParentView.setVisibility(View.GONE);
            binding.logosColorSolidLayout.setVisibility(View.GONE);
            binding.logosMaskingLayout.setVisibility(View.GONE);
            binding.logosColorLayout.setVisibility(View.VISIBLE);
            binding.logosOpacityLayout.setVisibility(View.GONE);
            binding.logosResizeLayout.setVisibility(View.GONE);
            binding.logosRotateLayout.setVisibility(View.GONE);

            int sidePadding1 = Util.Companion.getScreenWidth(this) / 2 - Util.Companion.dpToPx(this, 50);

            binding.logosColorsList.setPadding(sidePadding1, 0, sidePadding1, 0);

            SliderLayoutManager layoutManager1 = new SliderLayoutManager(this, SliderLayoutManager.HORIZONTAL);
            layoutManager1.setCallback(new SliderLayoutManager.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int layoutPosition) {

                    // This list uses currentElement as last assigned, without refreshing the
                    // selection.
                    if (currentElement != null) {


                        if (currentElement instanceof PhotoElement) {
                            ((PhotoElement) currentElement).setBitmapColor(Constants.colorsList.get(layoutPosition));
                            drawingBoard.getDrawingView().notifyViewUpdated();

                        } else if (currentElement instanceof VirtualElement) {
                            for (DrawElement drawElement : ((VirtualElement) currentElement).getElements()) {

                                if (drawElement instanceof PhotoElement) {
                                    ((PhotoElement) drawElement).setBitmapColor(Constants.colorsList.get(layoutPosition));
                                    drawingBoard.getDrawingView().notifyViewUpdated();
                                }

                                if (drawElement instanceof TextElement) {
                                    ((TextElement) drawElement).setTextColor(Constants.colorsList.get(layoutPosition));
                                    drawingBoard.getDrawingView().notifyViewUpdated();
                                }

                                if (drawElement instanceof ShapeElement) {
                                    drawElement.getPaint().setColor(Color.parseColor(Constants.colorsList.get(layoutPosition)));
                                    drawingBoard.getDrawingView().notifyViewUpdated();
                                }
                            }
                        } else if (currentElement instanceof GroupElement) {
                            for (DrawElement drawElement : ((GroupElement) currentElement).getElements()) {

                                if (drawElement instanceof PhotoElement) {
                                    ((PhotoElement) drawElement).setBitmapColor(Constants.colorsList.get(layoutPosition));
                                    drawingBoard.getDrawingView().notifyViewUpdated();
                                }

                                if (drawElement instanceof TextElement) {
                                    ((TextElement) drawElement).setTextColor(Constants.colorsList.get(layoutPosition));
                                    drawingBoard.getDrawingView().notifyViewUpdated();
                                }

                                if (drawElement instanceof ShapeElement) {
                                    drawElement.getPaint().setColor(Color.parseColor(Constants.colorsList.get(layoutPosition)));
                                    drawingBoard.getDrawingView().notifyViewUpdated();
                                }
                            }
                        } else {
                            Toast.makeText(EditorActivity.this, "selected element not logo type", Toast.LENGTH_SHORT).show();
                        }

                    }


                }
            });

            binding.logosColorsList.setLayoutManager(layoutManager1);
            SliderAdapter adapter1 = new SliderAdapter("color", this);
            adapter1.setData(Constants.colorsList);
            adapter1.setCallback(new SliderAdapter.Callback() {
                @Override
                public void onItemClicked(View view, String type) {
                    binding.logosColorsList.smoothScrollToPosition(binding.logosColorsList.getChildLayoutPosition(view));
                }
            });

            binding.logosColorsList.setAdapter(adapter1);
            // Starts at the photo's darken colour when listed, else at 0.
            int pos_of_select_logo_color = getSelectedColor("logo");
            adapter1.setSelectedItem(pos_of_select_logo_color);

            binding.logosColorsList.scrollToPosition(pos_of_select_logo_color);
        });


        // The old solid tab builds the darken list when tapped, replacing the one built at the end
        // of toolsListener.
        binding.toolsColorsSolidBtn.setOnClickListener(v -> {
            binding.toolsControlsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsColorsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsColorsSolidBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
            binding.toolsMaskingBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.tools3dBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.logoResizeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.logoRotateBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));

            binding.toolsControlsParentView.setVisibility(View.GONE);
            binding.tools3dParentView.setVisibility(View.GONE);
            binding.logosColorSolidLayout.setVisibility(View.VISIBLE);
            binding.logosMaskingLayout.setVisibility(View.GONE);
            binding.logosColorLayout.setVisibility(View.GONE);
            binding.logosOpacityLayout.setVisibility(View.GONE);
            binding.logosResizeLayout.setVisibility(View.GONE);
            binding.logosRotateLayout.setVisibility(View.GONE);

            int sidePadding1 = Util.Companion.getScreenWidth(this) / 2 - Util.Companion.dpToPx(this, 50);

            binding.logosColorsSolidList.setPadding(sidePadding1, 0, sidePadding1, 0);

            SliderLayoutManager layoutManager1 = new SliderLayoutManager(this, SliderLayoutManager.HORIZONTAL);
            layoutManager1.setCallback(new SliderLayoutManager.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int layoutPosition) {

                    if (currentElement != null) {
                        if (currentElement instanceof PhotoElement) {
                            // For a single photo, position 0 removes the darken colour; other
                            // positions darken with that colour.
                            if (layoutPosition == 0) {
                                ((PhotoElement) currentElement).setBitmapColorDarken(null);
                            } else {
                                ((PhotoElement) currentElement).setBitmapColorDarken(Constants.colorsList.get(layoutPosition));
                            }
                            drawingBoard.getDrawingView().notifyViewUpdated();

                        } else if (currentElement instanceof VirtualElement) {
                            // Multi-selections darken only photo children; groups also recolour
                            // text and shapes.
                            for (DrawElement drawElement : ((VirtualElement) currentElement).getElements()) {

                                if (drawElement instanceof PhotoElement) {
                                    ((PhotoElement) drawElement).setBitmapColorDarken(Constants.colorsList.get(layoutPosition));
                                    drawingBoard.getDrawingView().notifyViewUpdated();
                                }
                            }
                        } else if (currentElement instanceof GroupElement) {
                            for (DrawElement drawElement : ((GroupElement) currentElement).getElements()) {

                                if (drawElement instanceof PhotoElement) {
                                    ((PhotoElement) drawElement).setBitmapColorDarken(Constants.colorsList.get(layoutPosition));
                                    drawingBoard.getDrawingView().notifyViewUpdated();
                                }

                                if (drawElement instanceof TextElement) {
                                    ((TextElement) drawElement).setTextColor(Constants.colorsList.get(layoutPosition));
                                    drawingBoard.getDrawingView().notifyViewUpdated();
                                }

                                if (drawElement instanceof ShapeElement) {
                                    drawElement.getPaint().setColor(Color.parseColor(Constants.colorsList.get(layoutPosition)));
                                    drawingBoard.getDrawingView().notifyViewUpdated();
                                }
                            }

                        } else {
                            Toast.makeText(EditorActivity.this, "selected element not logo type ", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

            binding.logosColorsSolidList.setLayoutManager(layoutManager1);
            SliderAdapter adapter1 = new SliderAdapter("color", this);
            adapter1.setData(Constants.colorsList);
            adapter1.setCallback(new SliderAdapter.Callback() {
                @Override
                public void onItemClicked(View view, String type) {
                    binding.logosColorsSolidList.smoothScrollToPosition(binding.logosColorsSolidList.getChildLayoutPosition(view));
                }
            });

            binding.logosColorsSolidList.setAdapter(adapter1);
            int pos_of_select_logo_color = getSelectedColor("logo");
            adapter1.setSelectedItem(pos_of_select_logo_color);

            // This tab scrolls to the preselected colour with an animation.
            binding.logosColorsSolidList.smoothScrollToPosition(pos_of_select_logo_color);
        });

        // The masking tab reloads the mask list every time it is shown.
        binding.toolsMaskingBtn.setOnClickListener(v -> {
            binding.toolsControlsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsColorsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsColorsSolidBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsMaskingBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
            binding.tools3dBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.logoResizeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.logoRotateBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));

            binding.toolsControlsParentView.setVisibility(View.GONE);
            binding.tools3dParentView.setVisibility(View.GONE);
            binding.logosColorSolidLayout.setVisibility(View.GONE);
            binding.logosMaskingLayout.setVisibility(View.VISIBLE);
            binding.logosColorLayout.setVisibility(View.GONE);
            binding.logosOpacityLayout.setVisibility(View.GONE);
            binding.logosResizeLayout.setVisibility(View.GONE);
            binding.logosRotateLayout.setVisibility(View.GONE);


            loadLogoMaskingData();
        });

        binding.tools3dBtn.setOnClickListener(v -> {
            binding.toolsControlsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsColorsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsColorsSolidBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsMaskingBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.tools3dBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
            binding.toolsOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.logoResizeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.logoRotateBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));

            binding.toolsControlsParentView.setVisibility(View.GONE);
            binding.tools3dParentView.setVisibility(View.VISIBLE);
            binding.logosColorSolidLayout.setVisibility(View.GONE);
            binding.logosMaskingLayout.setVisibility(View.GONE);
            binding.logosColorLayout.setVisibility(View.GONE);
            binding.logosOpacityLayout.setVisibility(View.GONE);
            binding.logosResizeLayout.setVisibility(View.GONE);
            binding.logosRotateLayout.setVisibility(View.GONE);
        });

        binding.toolsOpacityBtn.setOnClickListener(v -> {
            binding.toolsControlsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsColorsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsColorsSolidBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsMaskingBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.tools3dBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsOpacityBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
            binding.logoResizeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.logoRotateBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));

            binding.toolsControlsParentView.setVisibility(View.GONE);
            binding.tools3dParentView.setVisibility(View.GONE);
            binding.logosColorSolidLayout.setVisibility(View.GONE);
            binding.logosMaskingLayout.setVisibility(View.GONE);
            binding.logosColorLayout.setVisibility(View.GONE);
            binding.logosOpacityLayout.setVisibility(View.VISIBLE);
            binding.logosResizeLayout.setVisibility(View.GONE);
            binding.logosRotateLayout.setVisibility(View.GONE);
        });


        binding.logoResizeBtn.setOnClickListener(v -> {

            binding.toolsControlsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsColorsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsColorsSolidBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsMaskingBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.tools3dBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.logoResizeBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
            binding.logoRotateBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));

            binding.toolsControlsParentView.setVisibility(View.GONE);
            binding.tools3dParentView.setVisibility(View.GONE);
            binding.logosColorSolidLayout.setVisibility(View.GONE);
            binding.logosMaskingLayout.setVisibility(View.GONE);
            binding.logosColorLayout.setVisibility(View.GONE);
            binding.logosOpacityLayout.setVisibility(View.GONE);
            binding.logosResizeLayout.setVisibility(View.VISIBLE);
            binding.logosRotateLayout.setVisibility(View.GONE);
        });

        binding.logoRotateBtn.setOnClickListener(v -> {
            binding.toolsControlsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsColorsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsColorsSolidBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsMaskingBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.tools3dBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.toolsOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.logoResizeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.logoRotateBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));

            binding.toolsControlsParentView.setVisibility(View.GONE);
            binding.tools3dParentView.setVisibility(View.GONE);
            binding.logosColorSolidLayout.setVisibility(View.GONE);
            binding.logosMaskingLayout.setVisibility(View.GONE);
            binding.logosColorLayout.setVisibility(View.GONE);
            binding.logosOpacityLayout.setVisibility(View.GONE);
            binding.logosResizeLayout.setVisibility(View.GONE);
            binding.logosRotateLayout.setVisibility(View.VISIBLE);
        });


        // Gallery pick with request 12; onActivityResult inserts the image as a new photo element.
        binding.toolsGalleryBtn.setOnClickListener(v -> {

            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent,
                    "Select Picture"), 12);
        });


        binding.toolsGalleryBtn0.setOnClickListener(v -> {

            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent,
                    "Select Picture"), 12);
        });


        // Opacity goes to photos as bitmap opacity, to text as opacity and to shapes as paint
        // alpha; for groups and multi-selections each child gets its own kind.
        binding.seekbarLogoOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                assignCurrentElement();
                if (currentElement != null) {

                    if (currentElement instanceof PhotoElement) {
                        ((PhotoElement) currentElement).setBitmapOpacity(progress);
                        drawingBoard.getDrawingView().notifyViewUpdated();
                    } else if (currentElement instanceof VirtualElement) {
                        for (DrawElement drawElement : ((VirtualElement) currentElement).getElements()) {

                            if (drawElement instanceof PhotoElement) {
                                ((PhotoElement) drawElement).setBitmapOpacity(progress);
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }

                            if (drawElement instanceof TextElement) {
                                ((TextElement) drawElement).setOpacity(progress);
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }

                            if (drawElement instanceof ShapeElement) {
                                drawElement.getPaint().setAlpha(progress);
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }
                        }
                    } else if (currentElement instanceof GroupElement) {
                        for (DrawElement drawElement : ((GroupElement) currentElement).getElements()) {

                            if (drawElement instanceof PhotoElement) {
                                ((PhotoElement) drawElement).setBitmapOpacity(progress);
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }

                            if (drawElement instanceof TextElement) {
                                ((TextElement) drawElement).setOpacity(progress);
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }
                            if (drawElement instanceof ShapeElement) {
                                drawElement.getPaint().setAlpha(progress);
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }
                        }
                    } else {
                        Toast.makeText(EditorActivity.this, "selected element not logo type ", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same width-percentage label as the text resize ruler.
        if (currentElement != null) {
            float xScale = (currentElement.getBoundingBox().width() / ((DrawingBoardImpl) drawingBoard).getBoardWidth()) * 100;
            binding.seekbarLogoResize.setProgressTextValue(xScale);

        }

        // Same first-callback baseline as the text resize ruler: the first value only sets 1000,
        // and later ones resize by 2 pixels toward the change.
        boolean[] check = {false};
        int[] lastValue = {0};
        binding.seekbarLogoResize.setProgress(1000);
        binding.seekbarLogoResize.setListener(new OnRulerViewSeekValueChangeListener() {
            @Override
            public void onRulerViewSeekValueChange(int value) {

                Log.i("EditorActivity", "onRulerViewSeekValueChange: value : " + value);
                if (check[0]) {
                    if (lastValue[0] < value) {
                        resizeElement(2);
                    }
                    if (lastValue[0] > value) {
                        resizeElement(-2);
                    }
                    lastValue[0] = value;
                    if (currentElement != null) {
                        float xScale = (currentElement.getBoundingBox().width() / ((DrawingBoardImpl) drawingBoard).getBoardWidth()) * 100;
                        binding.seekbarLogoResize.setProgressTextValue(xScale);
                    }
                } else {
                    check[0] = true;
                    lastValue[0] = 1000;
                }

            }
        });

        binding.seekbarLogoRotate.setListener(new OnRulerViewSeekValueChangeListener() {
            @Override
            public void onRulerViewSeekValueChange(int value) {
                rotateElement(value);
            }
        });


        binding.flipHorizontalButton.setOnClickListener(v -> {
            FlipOperation op = new FlipOperation();
            op.setFlipType(FlipOperation.FlipType.Horizontal);
            assignCurrentElement();
            if (currentElement != null) {
                currentElement.resetReferencePoint();
            }
            drawingBoard.getOperationManager().executeOperation(op);

        });
        binding.flipVerticalButton.setOnClickListener(v -> {
            FlipOperation op = new FlipOperation();
            op.setFlipType(FlipOperation.FlipType.Vertical);
            assignCurrentElement();
            if (currentElement != null) {
                currentElement.resetReferencePoint();
            }
            drawingBoard.getOperationManager().executeOperation(op);

        });


        final int[] p1X = {0};


        // Horizontal skew of photo elements and of each child of a group or multi-selection.
        binding.skewXBAr.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // The delta is the change since the previous callback, so a jump from 10 to 14
                // skews by 4.
                int delX = progress - p1X[0];

                p1X[0] = progress;
                assignCurrentElement();
                if (currentElement != null) {

                    if (currentElement instanceof PhotoElement) {
                        skewElement(currentElement, downX, downY, downX + delX, downY);
                        downX += delX;
                    }

                    if (currentElement instanceof VirtualElement || currentElement instanceof GroupElement) {
                        if (currentElements != null) {
                            // The anchor moves once per child, so with three children and a delta
                            // of 4 the anchor ends 12 pixels right and each child starts from a
                            // point further along.
                            for (DrawElement drawElement : currentElements) {
                                skewElement(drawElement, downX, downY, downX + delX, downY);
                                downX += delX;
                            }
                        }
                    }
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        final int[] p2Y = {0};
        // Vertical skew follows the same rules along y.
        binding.skewYBAr.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                int delY = progress - p2Y[0];

                p2Y[0] = progress;
                assignCurrentElement();
                if (currentElement != null) {

                    if (currentElement instanceof PhotoElement) {
                        skewElement(currentElement, downX, downY, downX, downY + delY);
                        downY += delY;
                    }

                    if (currentElement instanceof VirtualElement || currentElement instanceof GroupElement) {
                        if (currentElements != null) {
                            for (DrawElement drawElement : currentElements) {
                                skewElement(drawElement, downX, downY, downX, downY + delY);
                                downY += delY;
                            }
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        // Unlike the text arrows, these also treat a cancelled touch as a release.
        binding.moveDownImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (currentElement != null) {

                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            checkit = true;
                            onStickerMoveDown();
                            break;

                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            checkit = false;
                            break;

                    }
                } else {
                    return false;
                }
                return true;
            }

        });


        binding.moveUpImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (currentElement != null) {

                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            checkit = true;
                            onStickerMoveUp();
                            break;

                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            checkit = false;
                            break;

                    }

                } else {
                    return false;
                }
                return true;
            }

        });


        binding.moveLeftImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (currentElement != null) {

                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            checkit = true;
                            onStickerMoveLeft();
                            break;

                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            checkit = false;
                            break;

                    }

                } else {
                    return false;
                }
                return true;
            }

        });


        binding.moveRightImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (currentElement != null) {

                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            checkit = true;
                            onStickerMoveRight();
                            break;

                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            checkit = false;
                            break;

                    }
                } else {
                    return false;
                }
                return true;
            }

        });

        // Duplicates a photo element: the clone gets the source's mask and darken colour before
        // insertion at (20, 20) with a 500 box, and its tint and opacity after it.
        binding.duplicateImageView.setOnClickListener(v -> {
            assignCurrentElement();
            if (currentElement != null && currentElement instanceof PhotoElement) {

                PhotoElement drawElement = (PhotoElement) ((PhotoElement) currentElement).clone();
                drawElement.setBitmapMask(((PhotoElement) currentElement).getBitmapMask(), ((PhotoElement) currentElement).getBitmapMaskPos());
                drawElement.setBitmapColorDarken(((PhotoElement) currentElement).getBitmapColorDarken());

                InsertPhotoMode insertPhotoMode = new InsertPhotoMode();
                insertPhotoMode.setDrawingBoardId(drawingBoard.getBoardId());


                float sx = 20;
                float sy = 20;
                float ex = 500;
                float ey = 500;

                drawingBoard.getElementManager().clearSelection();
                insertPhotoMode.InsertPhotoWithValues(drawElement, sx, sy, ex, ey);

                // The copy is taken to be the last object of the current layer and is selected.
                DrawElement drawElement1 = drawingBoard.getElementManager().getCurrentLayer().getLayerObjects()[drawingBoard.getElementManager().getCurrentLayer().getLayerObjects().length - 1];

                drawElement1.setSelected(true);

                if (drawElement1 instanceof PhotoElement) {
                    ((PhotoElement) drawElement1).setBitmapColor(((PhotoElement) currentElement).getBitmapColor());
                    ((PhotoElement) drawElement1).setBitmapOpacity(((PhotoElement) currentElement).getBitmapOpacity());
                }
            }

        });

        binding.deleteImageView.setOnClickListener(v -> {
            assignCurrentElement();
            if (currentElement != null) {
                drawingBoard.getOperationManager().executeOperation(new RemoveElementOperation(currentElement));
                pointerMode.currentElement = null;
                dismissBottomLayoutWithAnim();
            }
        });


        // Opens the picker at the photo's darken colour, or opaque black; each pick darkens the
        // photo with that ARGB hex value.
        binding.pickColorLogoSolid.setOnClickListener(v -> {
            assignCurrentElement();
            int selectedColor = Color.parseColor("#000000");

            if (currentElement != null) {
                if (currentElement instanceof PhotoElement) {
                    if (((PhotoElement) currentElement).getBitmapColorDarken() != null) {
                        selectedColor = Color.parseColor(((PhotoElement) currentElement).getBitmapColorDarken());
                    }
                }
            }

            showColorPickerBottomLayout(LOGO_COLOR_REQ_CODE, selectedColor, new GradientView.OnColorChangedListener() {
                @Override
                public void onColorChanged(GradientView seekBarView, int color) {

                    assignCurrentElement();
                    String result_text = String.format("#%08X", (0xFFFFFFFF & color));

                    binding.colorPickerColorCode.setText(result_text);

                    if (currentElement != null) {
                        if (currentElement instanceof PhotoElement) {
                            ((PhotoElement) currentElement).setBitmapColorDarken(result_text);
                            drawingBoard.getDrawingView().notifyViewUpdated();
                        }
                    }
                }
            });


        });


        binding.customGradientLogo.setOnClickListener(v -> {
            //Gradient

            showGradientPickerBottomLayout(GRADIENT_LOGO);
        });


        // Builds the darken list when the panel opens; the old solid tab builds another when
        // tapped.
        int sidePadding1 = Util.Companion.getScreenWidth(this) / 2 - Util.Companion.dpToPx(this, 50);

        binding.logosColorsSolidList.setPadding(sidePadding1, 0, sidePadding1, 0);

        SliderLayoutManager layoutManager1 = new SliderLayoutManager(this, SliderLayoutManager.HORIZONTAL);
        layoutManager1.setCallback(new SliderLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int layoutPosition) {

                if (currentElement != null) {

                    if (currentElement instanceof PhotoElement) {
                        // A single photo at position 0 briefly gets the second gradient image as a
                        // mask; after 100 ms both the darken colour and the mask are cleared.
                        if (layoutPosition != 0) {
                            ((PhotoElement) currentElement).setBitmapColorDarken(Constants.colorsList.get(layoutPosition));
                            drawingBoard.getDrawingView().notifyViewUpdated();
                        } else {
                            // Position 0 briefly applies a gradient mask, then clears the mask and darken colour

                            Glide.with(EditorActivity.this)
                                    .asBitmap()
                                    .load(Constants.gradientsList.get(1))
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> t) {
                                            if (resource != null) {
                                                assignCurrentElement();
                                                if (currentElement != null) {

                                                    if (currentElement instanceof PhotoElement) {
                                                        ((PhotoElement) currentElement).setBitmapMask(resource, layoutPosition);
                                                        drawingBoard.getDrawingView().notifyViewUpdated();

                                                        Handler handler = new Handler();
                                                        handler.postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                ((PhotoElement) currentElement).setBitmapColorDarken(null);
                                                                ((PhotoElement) currentElement).setBitmapMask(null, 0);
                                                                drawingBoard.getDrawingView().notifyViewUpdated();
                                                            }
                                                        }, 100);
                                                    }
                                                }
                                            }
                                        }
                                    });
                        }


                    } else if (currentElement instanceof VirtualElement) {
                        for (DrawElement drawElement : ((VirtualElement) currentElement).getElements()) {

                            if (drawElement instanceof PhotoElement) {

                                // Multi-selection and group photos at position 0 lose both the
                                // darken colour and the tint; other positions only darken.
                                if (layoutPosition == 0) {
                                    ((PhotoElement) drawElement).setBitmapColorDarken(null);
                                    ((PhotoElement) drawElement).setBitmapColor(null);
                                } else {
                                    ((PhotoElement) drawElement).setBitmapColorDarken(Constants.colorsList.get(layoutPosition));
                                }

                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }
                        }
                    } else if (currentElement instanceof GroupElement) {
                        for (DrawElement drawElement : ((GroupElement) currentElement).getElements()) {

                            if (drawElement instanceof PhotoElement) {

                                if (layoutPosition == 0) {
                                    ((PhotoElement) drawElement).setBitmapColorDarken(null);
                                    ((PhotoElement) drawElement).setBitmapColor(null);
                                } else {
                                    ((PhotoElement) drawElement).setBitmapColorDarken(Constants.colorsList.get(layoutPosition));
                                }

                                drawingBoard.getDrawingView().notifyViewUpdated();

                            }

                            // Group text and shapes take the colour at the index, including
                            // position 0.
                            if (drawElement instanceof TextElement) {
                                ((TextElement) drawElement).setTextColor(Constants.colorsList.get(layoutPosition));
                                drawingBoard.getDrawingView().notifyViewUpdated();


                            }

                            if (drawElement instanceof ShapeElement) {
                                drawElement.getPaint().setColor(Color.parseColor(Constants.colorsList.get(layoutPosition)));
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }
                        }

                    } else {
                        Toast.makeText(EditorActivity.this, "selected element not logo type ", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        binding.logosColorsSolidList.setLayoutManager(layoutManager1);
        SliderAdapter adapter1 = new SliderAdapter("color", this);
        adapter1.setData(Constants.colorsList);
        adapter1.setCallback(new SliderAdapter.Callback() {
            @Override
            public void onItemClicked(View view, String type) {
                binding.logosColorsSolidList.smoothScrollToPosition(binding.logosColorsSolidList.getChildLayoutPosition(view));
            }
        });

        binding.logosColorsSolidList.setAdapter(adapter1);
        // Starts at the photo's darken colour when listed, else at 0.
        int pos_of_select_logo_color = getSelectedColor("logo");
        adapter1.setSelectedItem(pos_of_select_logo_color);

        binding.logosColorsSolidList.scrollToPosition(pos_of_select_logo_color);


    }

    /**
     * Builds the mask list for the selected photo: position 0 removes the mask, other positions
     * load that gradient image and set it as the mask with its position.
     */
    private void loadLogoMaskingData() {
        int centerPos = Util.Companion.getScreenWidth(this) / 2 - Util.Companion.dpToPx(this, 50);
        binding.logosMaskingList.setPadding(centerPos, 0, centerPos, 0);

        SliderLayoutManager sliderLayoutManager = new SliderLayoutManager(this, LinearLayoutManager.HORIZONTAL);
        sliderLayoutManager.setCallback(new SliderLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final int layoutPosition) {

                assignCurrentElement();
                if (currentElement != null && currentElement instanceof PhotoElement) {

                    // position 0 means "no mask"
                    if (layoutPosition == 0) {
                        ((PhotoElement) currentElement).setBitmapMask(null, 0);
                        drawingBoard.getDrawingView().notifyViewUpdated();

                    } else {
                        Glide.with(EditorActivity.this)
                                .asBitmap()
                                .load(Constants.gradientsList.get(layoutPosition))
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                        // The selection is read again when the image arrives, so
                                        // the mask lands on the photo that is current then.
                                        if (bitmap != null) {
                                            assignCurrentElement();
                                            if (currentElement != null && currentElement instanceof PhotoElement) {
                                                ((PhotoElement) currentElement).setBitmapMask(bitmap, layoutPosition);
                                                drawingBoard.getDrawingView().notifyViewUpdated();
                                            }
                                        }
                                    }
                                });
                    }
                }
            }
        });

        binding.logosMaskingList.setLayoutManager(sliderLayoutManager);

        final SliderAdapter sliderAdapter = new SliderAdapter("gradient",this);
        sliderAdapter.setData(Constants.gradientsList);
        sliderAdapter.setCallback(new SliderAdapter.Callback() {
            @Override
            public void onItemClicked(View view, String tag) {
                binding.logosMaskingList.smoothScrollToPosition(binding.logosMaskingList.getChildLayoutPosition(view));
            }
        });

        binding.logosMaskingList.setAdapter(sliderAdapter);

        // Opens the list at the photo's stored mask position.
        if (currentElement != null && currentElement instanceof PhotoElement) {
            binding.logosMaskingList.scrollToPosition(((PhotoElement) currentElement).getBitmapMaskPos());
        }
    }
    /**
     * While the shared flag stays set, a background thread moves the element 3 pixels every 100
     * ms, about 30 pixels a second. The do-while makes at least one step even on a quick tap; each
     * step runs on the UI thread because it changes the element and repaints.
     */
    public void onStickerMoveUp() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                do {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            assignCurrentElement();
                            if (currentElement != null) {
                                currentElement.move(0, -3);
                            }
                            drawingBoard.getDrawingView().notifyViewUpdated();
                        }
                    });
                } while (checkit);

            }
        });

        thread.start();
    }

    /**
     * Same loop moving 3 pixels left per step.
     */
    public void onStickerMoveLeft() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                do {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            assignCurrentElement();
                            if (currentElement != null) {
                                currentElement.move(-3, 0);
                            }
                            drawingBoard.getDrawingView().notifyViewUpdated();
                        }
                    });
                } while (checkit);
            }
        });

        thread.start();
    }

    /**
     * Same loop moving 3 pixels right per step.
     */
    public void onStickerMoveRight() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                do {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            assignCurrentElement();
                            if (currentElement != null) {
                                currentElement.move(3, 0);
                            }
                            drawingBoard.getDrawingView().notifyViewUpdated();
                        }
                    });
                } while (checkit);
            }
        });
        thread.start();

    }

    /**
     * Same loop moving 3 pixels down per step.
     */
    public void onStickerMoveDown() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                do {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            assignCurrentElement();
                            if (currentElement != null) {
                                currentElement.move(0, 3);
                            }
                            drawingBoard.getDrawingView().notifyViewUpdated();
                        }
                    });
                } while (checkit);
            }
        });
        thread.start();
    }

    /**
     * Maps the start and end points into the element's own coordinates, then turns the movement
     * into skew factors: x movement over the height and y movement over the width, around the
     * reference point. A 10 pixel x move on a 200 pixel high element gives 0.05.
     */
    private void skewElement(DrawElement element, float x, float y, float ox, float oy) {
        float[] oldX = new float[4];
        element.getInvertedDisplayMatrix().mapPoints(oldX, new float[]{x, y, ox, oy});
        RectF br = element.getBoundingBox();
        element.skew((oldX[2] - oldX[0]) / br.height(), (oldX[3] - oldX[1]) / br.width(), element.getReferencePoint().x, element.getReferencePoint().y);
        drawingBoard.getDrawingView().notifyViewUpdated();
    }

    /**
     * Rotates the live selection by the ruler value around its actual reference point.
     */
    private void rotateElement(int pos) {
        assignCurrentElement();
        if (currentElement != null) {
            PointF rp = currentElement.getActualReferencePoint();
            currentElement.rotateSeek(pos, rp.x, rp.y);
            drawingBoard.getDrawingView().notifyViewUpdated();
        }
    }


    /**
     * Resizes from the centre by dragging the bottom-right corner by pos in both axes: location
     * (100, 100) and box 200 by 150 give a drag from (300, 250) to (302, 252).
     */
    private void resizeElement(int pos) {

        assignCurrentElement();

        if (currentElement != null) {
            ResizeMode resizeMode = new ResizeMode();

            resizeMode.setDrawingBoardId(drawingBoard.getBoardId());
            resizeMode.setElement(currentElement);

            resizeMode.setResizingDirection(ResizingDirection.CENTER);

            float fromX = currentElement.getLocX() + currentElement.getBoundingBox().width();
            float fromY = currentElement.getLocY() + currentElement.getBoundingBox().height();


            float ox = currentElement.getLocX() + currentElement.getBoundingBox().width();
            float oy = currentElement.getLocY() + currentElement.getBoundingBox().height();

            resizeMode.resizeElementBar(fromX, fromY, ox + pos, oy + pos);

            drawingBoard.getDrawingView().notifyViewUpdated();
        }
    }


    /**
     * Scales sp by the display's scaled density: 16 sp at 2.0 gives 32 pixels.
     */
    private float convertSpToPx(float sp) {
        return sp * this.getResources().getDisplayMetrics().scaledDensity;
    }


    /**
     * Reads the element the board's selection holds and refreshes currentElements, so the two
     * fields always describe the same selection.
     */
    private void assignCurrentElement() {
        currentElement = drawingBoard.getElementManager().getSelection().getElementsElement();

        if (currentElement != null) {
            if (currentElement instanceof VirtualElement) {
                currentElements = ((VirtualElement) currentElement).getElements();
            } else if (currentElement instanceof GroupElement) {
                currentElements = ((GroupElement) currentElement).getElements();
            } else {
                currentElements = null;
            }
        } else {
            currentElements = null;
        }
    }

    /**
     * Sets up the layers list with up and down dragging and no swipe; long-press dragging is off,
     * so the helper is handed to LayerAdapter to start drags.
     */
    private void setupLayerView() {
        binding.layerViewList.setLayoutManager(new LinearLayoutManager(this));
        ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP
                | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

                // Each onMove is one step between neighbouring rows, so one arrange operation runs
                // per step.
                int dragIndex = viewHolder.getAdapterPosition();
                int targetIndex = target.getAdapterPosition();
                Collections.swap(layerItemsList, dragIndex, targetIndex);
                layerAdapter.notifyItemMoved(dragIndex, targetIndex);

                // The dragged row's element becomes the only selected one and is hit-tested so the
                // arrange operation acts on it.
                for (DrawElement drawElement : drawingBoard.getElementManager().getCurrentLayer().getLayerObjects()) {
                    drawElement.setSelected(false);
                }

                DrawElement drawElement = drawingBoard.getElementManager().getCurrentLayer().getLayerObjects()[dragIndex];

                drawElement.setSelected(true);
                pointerMode.hitTestForSwitchingMode(drawElement.getLocX() + 10, drawElement.getLocY() + 10, 0);

                // Moving down the list brings the element forward one step; moving up sends it
                // back one step.
                if (targetIndex > dragIndex) {
                    ArrangeOperation operationForward = new ArrangeOperation();
                    operationForward.setArrangeType(ArrangeOperation.ArrangeType.BringForward);
                    drawingBoard.getOperationManager().executeOperation(operationForward);
                }
                if (targetIndex < dragIndex) {
                    ArrangeOperation operationBack = new ArrangeOperation();
                    operationBack.setArrangeType(ArrangeOperation.ArrangeType.SendBackward);
                    drawingBoard.getOperationManager().executeOperation(operationBack);
                }
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false; 
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);

                // A dragged row turns gray, and clearView turns it white again when the drag ends.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    Log.i("EditorActivity", "onSelectedChanged: if i == 2 ");
                    viewHolder.itemView.setBackgroundColor(Color.GRAY);
                } else {
                    Log.i("EditorActivity", "onSelectedChanged: else ");
                }
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }


            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                Log.i("EditorActivity", "clearView: ");
                viewHolder.itemView.setBackgroundColor(Color.WHITE);
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);
        itemTouchHelper.attachToRecyclerView(binding.layerViewList);

        layerAdapter = new LayerAdapter(itemTouchHelper);
        binding.layerViewList.setAdapter(layerAdapter);
    }

    /**
     * Creates the pointer mode once and makes it the board's drawing mode.
     */
    public void pointer(View view) { 
        if (pointerMode == null) {
            pointerMode = new PointerMode(this);
        }
        drawingBoard.getDrawingContext().setDrawingMode(pointerMode);

    }

    /**
     * Adds a layer to the board and refreshes the layers panel.
     */
    public void addLayer(View view) {
        drawingBoard.getElementManager().createNewLayer();
        layerAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the current layer, then selects the first visible one so a current layer remains.
     */
    public void removeLayer(View view) {
        drawingBoard.getElementManager().removeLayer(drawingBoard.getElementManager().getCurrentLayer());
        drawingBoard.getElementManager().selectFirstVisibleLayer();
        layerAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the board's JSON in the "drawings" preference and its binary resources in the
     * external cache, the pair checkAndLoadDraftDesign offers and loadDrawing reads.
     */
    public void saveDraftDrawing() {
        ExportData exportData = drawingBoard.exportData();

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("drawings", exportData.getMetaData().toString()); 
        editor.apply();
        saveResourceFiles(exportData, getExternalCacheDir());
        Toast.makeText(EditorActivity.this, "Drawing saved.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes each binary resource of an export into dir, named by its key, where loadDrawing
     * reads them back.
     */
    private void saveResourceFiles(ExportData exportData, File dir) {
        for (String key : exportData.getResources().keySet()) {
            File f = new File(dir, key);
            byte[] b = exportData.getResources().get(key);
            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(f);
                outputStream.write(b);
                outputStream.flush();
                outputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Saves the design under the private "drawinglogos" folder as a preview image, a .txt file
     * with the board JSON and a folder of resource files, all named from name, then closes the
     * editor.
     */
    public void saveDrawingInDb(String name) {

        Bitmap drawingBitmap;
        // A transparent board captures only the drawing view; otherwise the parent with its
        // background is captured.
        if (((DrawingBoardImpl)drawingBoard).isTransparent()) {
            drawingBitmap = loadBitmapFromView(drawingView);
        } else {
            drawingBitmap = loadBitmapFromView(binding.drawingParent);
        }

        ExportData exportData = drawingBoard.exportData();

        File root = new File(this.getFilesDir(), "drawinglogos");

        if (!root.exists()) {
            root.mkdir();
        }

        // The preview is a PNG named "IMG_" plus name.
        saveBitmapFile(root, drawingBitmap, name, false, 100);

        File jsonFile = new File(root, name + ".txt");
        try {
            FileWriter fw = new FileWriter(jsonFile.getAbsoluteFile());
            BufferedWriter bw = new BufferedWriter(fw);
            bw.write(exportData.getMetaData().toString());
            bw.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The photos and other binary parts go into the design's own folder, which loadDrawing
        // reads when the design is opened again and which is deleted with the design.
        File resources = new File(root, name);
        resources.mkdir();
        saveResourceFiles(exportData, resources);
        Toast.makeText(EditorActivity.this, "Drawing saved.", Toast.LENGTH_SHORT).show();

        // Closing the editor ends the save flow for every caller.
        finish();
    }

    /**
     * PNG ignores the quality argument, and NO_WRAP gives the Base64 string on one line.
     */
    public String getEncoded64ImageStringFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 70, stream);
        byte[] byteFormat = stream.toByteArray();
        return Base64.encodeToString(byteFormat, Base64.NO_WRAP);
    }


    /**
     * Shows the extra tools sheet and rebinds all its buttons for the current kind of element, so
     * each handler sees the isText value of the latest call.
     */
    private void showBottomToolsLayout(boolean isText) {
        showBottomMoreToolsWithAnim();
        if (isText) {
            //item_text
            binding.editTextBottomTools.setVisibility(View.VISIBLE);
        } else {
            binding.editTextBottomTools.setVisibility(View.GONE);
            //item_photo
        }


        binding.bottomToolsCloseBtn.setOnClickListener(v -> {
            dismissBottomMoreToolsWithAnim();
        });

        // Text duplicates copy the source's styling as the panel duplicate does; photo duplicates
        // are only cloned and inserted at (20, 20) with a 500 box.
        binding.duplicateBottomTools.setOnClickListener(v -> {

            if (isText) {
                assignCurrentElement();

                if (currentElement != null) {
                    if (currentElement instanceof TextElement) {


                        drawingBoard.getDrawingContext().getPaint().setStyle(Paint.Style.FILL);

                        TextElement textElement = (TextElement) ((TextElement) currentElement).clone();

                        InsertTextMode insertTextMode = new InsertTextMode();
                        insertTextMode.setDrawingBoardId(drawingBoard.getBoardId());
                        insertTextMode.setTextElement(textElement);
                        drawingBoard.getElementManager().clearSelection();
                        insertTextMode.InsertTextWithValues(textElement, 20, 20, 300, 300);
                        DrawElement insertedItem = drawingBoard.getElementManager().getCurrentLayer().getLayerObjects()[drawingBoard.getElementManager().getCurrentLayer().getLayerObjects().length - 1];
                        insertedItem.setSelected(true);

                        if (insertedItem instanceof TextElement) {
                            TextElement txtElement = (TextElement) insertedItem;
                            txtElement.setTextColor(((TextElement) currentElement).getTextColor());
                            txtElement.setFont(AppClass.assetManager, ((TextElement) currentElement).getFont());
                            txtElement.setGradientEnabled(((TextElement) currentElement).isGradientEnabled());
                            txtElement.setStrokeColor(((TextElement) currentElement).getStrokeColor());
                            txtElement.setOutlineColor(((TextElement) currentElement).getOutlineColor());
                            txtElement.setStroke_width(((TextElement) currentElement).getStroke_width());
                            txtElement.setOutline_width(((TextElement) currentElement).getOutline_width());
                            txtElement.setLetterSpacing(((TextElement) currentElement).getLetterSpacing());

                            txtElement.setOpacity(((TextElement) currentElement).getOpacity());
                            txtElement.setShaderGradient(((TextElement) currentElement).getShaderGradient());
                            txtElement.setShaderGradientPos(((TextElement) currentElement).getShaderGradientPos());
                        }
                    }

                }
            } else {
                assignCurrentElement();

                if (currentElement != null) {
                    if (currentElement instanceof PhotoElement) {
                        PhotoElement photoElement = (PhotoElement) ((PhotoElement) currentElement).clone();
                        InsertPhotoMode insertPhotoMode = new InsertPhotoMode();
                        insertPhotoMode.setDrawingBoardId(drawingBoard.getBoardId());

                        drawingBoard.getElementManager().clearSelection();
                        insertPhotoMode.InsertPhotoWithValues(photoElement, 20, 20, 500, 500);
                        DrawElement insertedItem = drawingBoard.getElementManager().getCurrentLayer().getLayerObjects()[drawingBoard.getElementManager().getCurrentLayer().getLayerObjects().length - 1];
                        insertedItem.setSelected(true);
                    }
                }
            }
        });


        // Edits the text of the selected text element in the add-text dialog.
        binding.editTextBottomTools.setOnClickListener(v -> {

            if (currentElement != null) {
                if (currentElement instanceof TextElement) {

                    TextElement txtElement = (TextElement) currentElement;

                    Dialog dialog = new Dialog(this);
                    dialog.setContentView(R.layout.add_text_layout);

                    EditText editText = dialog.findViewById(R.id.ed_text);

                    String text[] = new String[1];
                    editText.setText(txtElement.getText());
                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            text[0] = s.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                    TextView add_btn = dialog.findViewById(R.id.add_text_btn);
                    add_btn.setText("Edit Text");
                    dialog.findViewById(R.id.add_text_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            if (text[0] != null && !text[0].equalsIgnoreCase("")) {
                                ((TextElement) currentElement).setText(text[0]);
                            } else {
                                Toast.makeText(EditorActivity.this, "text not added", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    dialog.findViewById(R.id.cancel_text_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });

        binding.selectMultipleBottomTools.setOnClickListener(v -> {

        });

        // The four arrange buttons each run one arrange operation on the selection through the
        // operation manager.
        binding.bringForwardBottomTools.setOnClickListener(v -> {

            ArrangeOperation o1 = new ArrangeOperation();
            o1.setArrangeType(ArrangeOperation.ArrangeType.BringForward);
            drawingBoard.getOperationManager().executeOperation(o1);

        });

        binding.bringToFrontBottomTools.setOnClickListener(v -> {

            ArrangeOperation o1 = new ArrangeOperation();
            o1.setArrangeType(ArrangeOperation.ArrangeType.BringToFront);
            drawingBoard.getOperationManager().executeOperation(o1);

        });

        binding.sendBackwardBottomTools.setOnClickListener(v -> {

            ArrangeOperation o1 = new ArrangeOperation();
            o1.setArrangeType(ArrangeOperation.ArrangeType.SendBackward);
            drawingBoard.getOperationManager().executeOperation(o1);

        });

        binding.sendToBackBottomTools.setOnClickListener(v -> {

            ArrangeOperation o1 = new ArrangeOperation();
            o1.setArrangeType(ArrangeOperation.ArrangeType.SendToBack);
            drawingBoard.getOperationManager().executeOperation(o1);
        });

        // Toggles the lock on the element as last assigned and refreshes the layers panel.
        binding.lockBottomTools.setOnClickListener(v -> {

            if (currentElement.isItemLock()) {
                currentElement.setItemLock(false);
            } else {
                currentElement.setItemLock(true);
            }
            layerAdapter.notifyDataSetChanged();
        });

        // A multi-selection is deselected and each child removed as its own operation, and the
        // sheet stays open; any other element is removed, the selection cleared and the sheet
        // closed.
        binding.deleteBottomTools.setOnClickListener(v -> {
            assignCurrentElement();
            OperationManager om = drawingBoard.getOperationManager();
            if (currentElement instanceof VirtualElement) {
                VirtualElement ve = (VirtualElement) currentElement;
                if (ve.getElements() != null) {
                    ve.setSelected(false);
                    for (DrawElement oo : ve.getElements()) {
                        RemoveElementOperation o1 = new RemoveElementOperation(oo);
                        om.executeOperation(o1);
                    }
                    pointerMode.currentElement = null;
                }
                return;
            } else {
                if (currentElement != null) {
                    RemoveElementOperation o2 = new RemoveElementOperation(currentElement);
                    om.executeOperation(o2);
                    pointerMode.currentElement = null;
                }
            }
            drawingBoard.getElementManager().clearSelection();
            dismissBottomMoreToolsWithAnim();
        });
    }




    /**
     * The visibility check keeps repeated calls from replaying the animation; the show and hide
     * helpers below use the same rule.
     */
    private void dismissBottomLayoutWithAnim() {
        if (binding.bottomSlideLayout.getVisibility() == View.VISIBLE) {
            binding.bottomSlideLayout.
                    startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_down));
            binding.bottomSlideLayout.setVisibility(View.GONE);
        }
    }

    private void showBottomLayoutWithAnim() {
        if (binding.bottomSlideLayout.getVisibility() == View.GONE) {
            binding.bottomSlideLayout.
                    startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up));
            binding.bottomSlideLayout.setVisibility(View.VISIBLE);
        }
    }

    private void dismissBottomMoreToolsWithAnim() {
        if (binding.bottomTools.getVisibility() == View.VISIBLE) {
            binding.bottomTools.
                    startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_down));
            binding.bottomTools.setVisibility(View.GONE);
        }
    }

    private void showBottomMoreToolsWithAnim() {
        if (binding.bottomTools.getVisibility() == View.GONE) {
            binding.bottomTools.
                    startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up));
            binding.bottomTools.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The layers button icon is swapped to match the panel state.
     */
    private void dismissLayerPanelWithAnim() {
        if (binding.layersView.getVisibility() == View.VISIBLE) {
            binding.layersBtn.setImageResource(R.drawable.layers_btn_faded);
            binding.layersView.
                    startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_right));
            binding.layersView.setVisibility(View.GONE);
        }
    }

    private void showLayerPanelWithAnim() {
        if (binding.layersView.getVisibility() == View.GONE) {
            binding.layersBtn.setImageResource(R.drawable.layers_btn);
            binding.layersView.
                    startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_left));
            binding.layersView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads a picked logo and inserts it as a photo element centred on the canvas, then selects
     * it.
     */
    private void onLogoItemAdd(LogoModel model) {

        progressDialog.setMessage("Loading ... ");
        progressDialog.show();
        Glide.with(this).asBitmap()
                .load(model.getPic())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The progress dialog is dismissed before the null check; a failed load
                        // closes it in onLoadFailed.
                        progressDialog.dismiss();
                        if (resource != null) {
                            InsertPhotoMode photoMode = new InsertPhotoMode();
                            PhotoElement element = new PhotoElement();
                            element.setBitmap(resource);
                            element.setLockAspectRatio(true);
                            photoMode.setDrawingBoardId(drawingBoard.getBoardId());

                            int offset_y = binding.drawingView.getMeasuredHeight() / 2;
                            int offset_x = binding.drawingView.getMeasuredWidth() / 2;
                            // Canvases narrower than 800 pixels get a 220 box, larger ones a 500
                            // box, each offset by half its size: a 720 by 720 canvas places the
                            // box at (250, 250).
                            if (drawingView.getMeasuredWidth() < 800) {
                                offset_x = offset_x - 110;
                                offset_y = offset_y - 110;
                                photoMode.InsertPhotoWithValues(element, offset_x, offset_y, 220, 220);
                            } else {
                                offset_x = offset_x - 250;
                                offset_y = offset_y - 250;
                                photoMode.InsertPhotoWithValues(element, offset_x, offset_y, 500, 500);
                            }
                            drawingBoard.getElementManager().clearSelection();

                            // The new element is taken to be the last object of the current layer
                            // and is hit-tested so the pointer mode takes it up.
                            DrawElement insertedItem = drawingBoard.getElementManager().getCurrentLayer().getLayerObjects()[drawingBoard.getElementManager().getCurrentLayer().getLayerObjects().length - 1];
                            insertedItem.setSelected(true);
                            pointerMode.hitTestForSwitchingMode(insertedItem.getLocX() + 10, insertedItem.getLocY() + 10, 0);
                            layerAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * Fits the canvas to the available area: a square canvas uses the smaller side; otherwise it
     * keeps height over width and shrinks the width in 20 pixel steps until the height fits. For
     * 1080 by 1500 available and 1080 by 1920 requested, twelve steps give 840 by 1493.
     */
    private void adjustCanvasSize(int avl_width, int avl_height, int req_width, int req_height) {
        selected_width = req_width;
        selected_height = req_height;

        if (req_width == req_height) {
            if (avl_height > avl_width) {
                binding.drawingTop.getLayoutParams().width = avl_width;
                binding.drawingTop.getLayoutParams().height = avl_width;
            } else {
                binding.drawingTop.getLayoutParams().width = avl_height;
                binding.drawingTop.getLayoutParams().height = avl_height;
            }
        } else {
            int reduce_w = 20;
            float ASPECT_RATIO_THIS = (float) req_height / (float) req_width;

            // The full width is used when the scaled height fits.
            if (avl_height > (avl_width * ASPECT_RATIO_THIS)) {
                binding.drawingTop.getLayoutParams().width = avl_width;
                binding.drawingTop.getLayoutParams().height = (int) (avl_width * ASPECT_RATIO_THIS);
            } else {
                // shrink the width step by step until the scaled height fits
                for (int ind = 0; ind <= 50; ind++) {
                    // After 51 steps, 1020 pixels in all, without a fit, the layout params keep
                    // their layout values.
                    avl_width = avl_width - reduce_w;
                    if (avl_height > (avl_width * ASPECT_RATIO_THIS)) {
                        binding.drawingTop.getLayoutParams().width = avl_width;
                        binding.drawingTop.getLayoutParams().height = (int) (avl_width * ASPECT_RATIO_THIS);
                        break;
                    }
                }
            }
        }

        // Both containers are laid out again so the new size takes effect.
        binding.drawingTop.requestLayout();
        binding.drawingParent.requestLayout();

    }

    /**
     * Draws the view into a bitmap the size of the board, as stored in the pre-draw listener;
     * anything outside that size is cut off.
     */
    public Bitmap loadBitmapFromView(View v) {
        Bitmap b = Bitmap.createBitmap(((DrawingBoardImpl) drawingBoard).getBoardWidth(), ((DrawingBoardImpl) drawingBoard).getBoardHight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(c);
        return b;
    }


    /**
     * Writes IMG_<title> as JPEG or PNG into storageDir and returns that File even when writing
     * failed; quality only changes JPEG output.
     */
    private File saveBitmapFile(File storageDir, Bitmap bitmap, String printTitle, boolean isJpg, int quality) {

        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        String imagePath;
        if (isJpg) imagePath = storageDir.getPath() + File.separator + "IMG_" + printTitle + ".jpg";
        else imagePath = storageDir.getPath() + File.separator + "IMG_" + printTitle + ".png";
        File imageFile = new File(imagePath);
        try {
            FileOutputStream fos = new FileOutputStream(imageFile);
            bitmap.compress(isJpg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, quality, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageFile;
    }


    /**
     * Handles three results: a gallery image to insert as a photo (12), a gallery image for the
     * background (11) and a cropped background from UCrop.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Sizing and placement match onLogoItemAdd: a 220 box below an 800 pixel width, a 500 box
        // otherwise, centred and selected.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            progressDialog.setMessage("Loading ... ");
            progressDialog.show();

            Glide.with(this).asBitmap()
                    .load(data.getData())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            InsertPhotoMode photoMode = new InsertPhotoMode();
                            PhotoElement element = new PhotoElement();
                            element.setBitmap(resource);
                            element.setLockAspectRatio(true);
                            photoMode.setDrawingBoardId(drawingBoard.getBoardId());

                            int offset_y = binding.drawingView.getMeasuredHeight() / 2;
                            int offset_x = binding.drawingView.getMeasuredWidth() / 2;
                            if (drawingView.getMeasuredWidth() < 800) {
                                offset_x = offset_x - 110;
                                offset_y = offset_y - 110;
                                photoMode.InsertPhotoWithValues(element, offset_x, offset_y, 220, 220);
                            } else {
                                offset_x = offset_x - 250;
                                offset_y = offset_y - 250;
                                photoMode.InsertPhotoWithValues(element, offset_x, offset_y, 500, 500);
                            }
                            drawingBoard.getElementManager().clearSelection();

                            DrawElement insertedItem = drawingBoard.getElementManager().getCurrentLayer().getLayerObjects()[drawingBoard.getElementManager().getCurrentLayer().getLayerObjects().length - 1];
                            insertedItem.setSelected(true);
                            pointerMode.hitTestForSwitchingMode(insertedItem.getLocX() + 10, insertedItem.getLocY() + 10, 0);
                            layerAdapter.notifyDataSetChanged();
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            progressDialog.dismiss();
                        }
                    });
        }


        // The picked image becomes the background without cropping.
        if (requestCode == 11 && resultCode == RESULT_OK) {

            if (data == null) {
                return;
            }

            progressDialog.setMessage("Loading ... ");
            progressDialog.show();
            Glide.with(this)
                    .asBitmap()
                    .load(data.getData())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            ((DrawingBoardImpl) drawingBoard).setBackgroundImage(resource);
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            progressDialog.dismiss();
                        }
                    });
        }

        // The cropped file from makeBackgroundImageCrop becomes the background.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            final Uri resultUri = UCrop.getOutput(data);
            progressDialog.setMessage("Loading ... ");
            progressDialog.show();
            Glide.with(this)
                    .asBitmap()
                    .load(resultUri)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            ((DrawingBoardImpl) drawingBoard).setBackgroundImage(resource);
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            progressDialog.dismiss();
                        }
                    });
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // A failed crop leaves the background as it was and says so.
            Toast.makeText(this, "Crop failed: " + UCrop.getError(data), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Applies a colour from a swatch list or the custom picker according to which list it came
     * from. In most lists position 0 opens the custom picker through colorPick, which calls back
     * here with position -1 so the colour is applied directly.
     */
    @Override
    public void onColorClick(String colorCode, int which, int position) {
        assignCurrentElement();
        // Shape stroke and fill colour a selected shape; with any other selection, or none, they
        // set the drawing context's paint instead.
        if (which == SHAPE_STROKE_COLOR_REQ_CODE) {
            if (currentElement != null) {
                if (currentElement instanceof ShapeElement) {
                    currentElement.getPaint().setSecondaryColor(Color.parseColor(colorCode));

                    drawingBoard.getDrawingView().notifyViewUpdated();
                } else {
                    drawingBoard.getDrawingContext().getPaint().setSecondaryColor(Color.parseColor(colorCode));
                }
            } else {
                drawingBoard.getDrawingContext().getPaint().setSecondaryColor(Color.parseColor(colorCode));
            }
        }
        if (which == SHAPE_FILL_COLOR_REQ_CODE) {
            if (currentElement != null) {
                if (currentElement instanceof ShapeElement) {
                    currentElement.getPaint().setColor(Color.parseColor(colorCode));
                    drawingBoard.getDrawingView().notifyViewUpdated();
                } else {
                    drawingBoard.getDrawingContext().getPaint().setColor(Color.parseColor(colorCode));
                }
            } else {
                drawingBoard.getDrawingContext().getPaint().setColor(Color.parseColor(colorCode));
            }
        }
        // The grid overlay is tinted with the colour.
        if (which == GRID_COLOR_REQ_CODE) {
            ImageView imageView = (ImageView) findViewById(R.id.gridlines);
            int color = Color.parseColor(colorCode);
            imageView.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        }
        // Photos get a tint; multi-selections and groups tint photo children, colour text children
        // and set shape paint colour.
        if (which == LOGO_COLOR_REQ_CODE) {
            if (position == 0) {
                colorPick(0, LOGO_COLOR_REQ_CODE);
            } else {
                if (this.currentElement != null) {
                    if (this.currentElement instanceof PhotoElement) {
                        PhotoElement photoElement = (PhotoElement) this.currentElement;
                        photoElement.setBitmapColor(colorCode);

                        drawingBoard.getDrawingView().notifyViewUpdated();

                    } else if (this.currentElement instanceof VirtualElement) {
                        VirtualElement virtualElement = (VirtualElement) this.currentElement;
                        for (DrawElement elem : virtualElement.getElements()) {
                            if (elem instanceof PhotoElement) {
                                PhotoElement photoElement = (PhotoElement) elem;
                                photoElement.setBitmapColor(colorCode);
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            } if (elem instanceof TextElement) {
                                TextElement textElement = (TextElement) elem;
                                textElement.setTextColor(colorCode);
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }  if (elem instanceof ShapeElement) {
                                elem.getPaint().setColor(Color.parseColor(colorCode));
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }

                        }
                    } else if (this.currentElement instanceof GroupElement) {
                        GroupElement groupElement = (GroupElement) this.currentElement;
                        for (DrawElement elem : groupElement.getElements()) {
                            if (elem instanceof PhotoElement) {
                                PhotoElement photoElement = (PhotoElement) elem;
                                photoElement.setBitmapColor(colorCode);
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            } if (elem instanceof TextElement) {
                                TextElement textElement = (TextElement) elem;
                                textElement.setTextColor(colorCode);
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            } if (elem instanceof ShapeElement) {
                                elem.getPaint().setColor(Color.parseColor(colorCode));
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }
                        }
                    } else {
                        Toast.makeText(this, "selected element not logo type", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        // Solid colour darkens photos; groups also recolour text and shapes, while
        // multi-selections only darken photos.
        if (which == LOGO_COLOR_SOLID_REQ_CODE) {
            if (position == 0) {
                colorPick(0, LOGO_COLOR_SOLID_REQ_CODE);
            } else {
                if (this.currentElement != null) {
                    if (this.currentElement instanceof PhotoElement) {
                        PhotoElement photoElement = (PhotoElement) this.currentElement;
                        photoElement.setBitmapColorDarken(colorCode);

                        drawingBoard.getDrawingView().notifyViewUpdated();

                    } else if (this.currentElement instanceof VirtualElement) {
                        VirtualElement virtualElement = (VirtualElement) this.currentElement;
                        for (DrawElement elem : virtualElement.getElements()) {
                            if (elem instanceof PhotoElement) {
                                PhotoElement photoElement = (PhotoElement) elem;
                                photoElement.setBitmapColorDarken(colorCode);
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }
                        }
                    } else if (this.currentElement instanceof GroupElement) {
                        GroupElement groupElement = (GroupElement) this.currentElement;
                        for (DrawElement elem : groupElement.getElements()) {
                            if (elem instanceof PhotoElement) {
                                PhotoElement photoElement = (PhotoElement) elem;
                                photoElement.setBitmapColorDarken(colorCode);
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            } if (elem instanceof TextElement) {
                                TextElement textElement = (TextElement) elem;
                                textElement.setTextColor(colorCode);
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }  if (elem instanceof ShapeElement) {
                                elem.getPaint().setColor(Color.parseColor(colorCode));
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }
                        }
                    } else {
                        Toast.makeText(this, "selected element not logo type ", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        // Background colour is set directly on the board.
        if (which == BACKGROUND_COLOR_REQ_CODE) {
            if (position == 0) {
                colorPick(0, BACKGROUND_COLOR_REQ_CODE);
            } else {
                ((DrawingBoardImpl) drawingBoard).setBackgroundColor(colorCode);
            }
        }

        // Stroke and outline colours apply only when a text element is selected.
        if (which == TEXT_STROKE_COLOR_REQ_CODE) {
            if (currentElement != null && currentElement instanceof TextElement) {
                if (position == 0) {
                    colorPick(0, TEXT_STROKE_COLOR_REQ_CODE);
                } else {
                    ((TextElement) currentElement).setStrokeColor(colorCode);
                    drawingBoard.getDrawingView().notifyViewUpdated();
                }
            }
        }
        if (which == TEXT_OUTLINE_COLOR_REQ_CODE) {
            if (currentElement != null && currentElement instanceof TextElement) {
                if (position == 0) {
                    colorPick(0, TEXT_OUTLINE_COLOR_REQ_CODE);
                } else {
                    ((TextElement) currentElement).setOutlineColor(colorCode);
                    drawingBoard.getDrawingView().notifyViewUpdated();
                }
            }
        }
        // Text colour for a single text, or for each child of a multi-selection or group by its
        // kind.
        if (which == TEXT_COLOR_REQ_CODE) {
            if (position == 0) {
                colorPick(0, TEXT_COLOR_REQ_CODE);
            } else {
                if (this.currentElement != null) {
                    if (this.currentElement instanceof TextElement) {
                        TextElement txtElement = (TextElement) this.currentElement;
                        txtElement.setTextColor(colorCode);
                        drawingBoard.getDrawingView().notifyViewUpdated();
                    } else if (this.currentElement instanceof VirtualElement) {
                        VirtualElement virtualElement = (VirtualElement) this.currentElement;
                        for (DrawElement elem : virtualElement.getElements()) {
                            if (elem instanceof PhotoElement) {
                                PhotoElement photoElement = (PhotoElement) elem;
                                photoElement.setBitmapColor(colorCode);
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }if (elem instanceof TextElement) {
                                TextElement textElement = (TextElement) elem;
                                textElement.setTextColor(colorCode);
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            } if (elem instanceof ShapeElement) {
                                elem.getPaint().setColor(Color.parseColor(colorCode));
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }
                        }
                    } else if (this.currentElement instanceof GroupElement) {
                        GroupElement groupElement = (GroupElement) this.currentElement;
                        for (DrawElement elem : groupElement.getElements()) {
                            if (elem instanceof PhotoElement) {
                                PhotoElement photoElement = (PhotoElement) elem;
                                photoElement.setBitmapColor(colorCode);
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }
                            if (elem instanceof TextElement) {
                                TextElement textElement = (TextElement) elem;
                                textElement.setTextColor(colorCode);
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }  if (elem instanceof ShapeElement) {
                                elem.getPaint().setColor(Color.parseColor(colorCode));
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }
                        }
                    } else {
                        Toast.makeText(this, "selected element not text type ", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

        // Shadow colour applies only when a text element is selected.
        if (which == TEXT_SHADOW_COLOR_REQ_CODE) {
            if (this.currentElement != null && this.currentElement instanceof TextElement) {
                if (position == 0) {
                    colorPick(0, TEXT_SHADOW_COLOR_REQ_CODE);
                } else {
                    TextElement txtElement = (TextElement) this.currentElement;
                    txtElement.setShadowColor(colorCode);
                    drawingBoard.getDrawingView().notifyViewUpdated();
                }
            }
        }
    }

    /**
     * Opens the solid-colour picker with both views preset to color. The listener fires for
     * changes the user makes after this point.
     */
    private void showColorPickerBottomLayout(int which, int color, final GradientView.OnColorChangedListener onColorChangedListener) {

        // The close button is wired but hidden, so Done is the way out.
        binding.colorPickerLayoutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.colorPickerLayout.setVisibility(View.GONE);
            }
        });
        binding.colorPickerLayoutClose.setVisibility(View.GONE);
        // The old listener is removed before the views are preset, so loading the start colour is
        // not reported to the previous target.
        binding.bottom.setOnColorChangedListener(null);
        binding.colorPickerLayout.setVisibility(View.VISIBLE);
        // The top view is linked to the bottom one before both are set to the start colour.
        binding.top.setBrightnessGradientView(binding.bottom);
        binding.bottom.setColor(color);
        binding.top.setColor(color);
        binding.bottom.setOnColorChangedListener(onColorChangedListener);

        binding.colorPickerDone.setOnClickListener(view -> binding.colorPickerLayout.setVisibility(View.GONE));

    }

    /**
     * Opens the two-stop gradient picker for a background, text or photo target. Every colour
     * change on the bottom view updates the active stop and rebuilds the target's gradient from
     * both stops.
     */
    private void showGradientPickerBottomLayout(int which) {
        binding.gradientPickerLayoutClose.setOnClickListener(v -> binding.gradientPickerLayout.setVisibility(View.GONE));
        binding.gradientPickerLayoutClose.setVisibility(View.GONE);
        binding.gradientPickerLayout.setVisibility(View.VISIBLE);
        binding.gradientTop.setBrightnessGradientView(binding.gradientBottom);
        // Only the first opening presets the views to a fixed colour; later openings keep the last
        // one.
        if (!showBottomGradient) {
            binding.gradientTop.setColor(Color.parseColor("#35C1F0"));
            binding.gradientBottom.setColor(Color.parseColor("#35C1F0"));
            showBottomGradient = true;
        }

        // Stop one is always selected first, and colour changes go to it until stop two is
        // chosen.
        BOTTOM_GRADIENT_PICKER_COLOR_TYPE = 1;
        binding.gradientColor1View.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.gradient_color_selector, null));
        binding.gradientColor2View.setBackground(null);
        String[] gradienttype = {"linear"};
        // For the background, picking a type sets linear or radial on the board together with
        // GradientUtils' orientation and enables the gradient.
        binding.radioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            String typeLabel = ((RadioButton) findViewById(checkedId)).getText().toString();
            gradienttype[0] = typeLabel;
            if (which == GRADIENT_BACKGROUND) {
                if (typeLabel.equalsIgnoreCase("linear")) {
                    ((DrawingBoardImpl) drawingBoard).setBackgroundGradientType("LINEAR_GRADIENT");
                }
                if (gradienttype[0].equalsIgnoreCase("radial")) {
                    ((DrawingBoardImpl) drawingBoard).setBackgroundGradientType("RADIAL_GRADIENT");
                }
                ((DrawingBoardImpl) drawingBoard).setBackgroundGradientOrientation(GradientUtils.orientation);
                ((DrawingBoardImpl) drawingBoard).setBackgroundGradientEnabled(true, findViewById(R.id.drawing_view));
            }

        });
        // The colour goes to stop one or two according to BOTTOM_GRADIENT_PICKER_COLOR_TYPE, and
        // its swatch is repainted.
        binding.gradientBottom.setOnColorChangedListener((gradientPickerView, color) -> {
            String format = String.format("#%08X", 0xFFFFFFFF & color);
            binding.gradientPickerColorCode.setText(format);
            if (BOTTOM_GRADIENT_PICKER_COLOR_TYPE == 1) {
                BOTTOM_GRADIENT_PICKER_COLOR_ONE = color;
                binding.gradientColor1View.getChildAt(0).setBackgroundColor(color);
            }
            if (BOTTOM_GRADIENT_PICKER_COLOR_TYPE == 2) {
                BOTTOM_GRADIENT_PICKER_COLOR_TWO = color;
                binding.gradientColor2View.getChildAt(0).setBackgroundColor(color);
            }
            String formatone = String.format("#%08X", 0xFFFFFFFF & BOTTOM_GRADIENT_PICKER_COLOR_ONE);
            String formattwo = String.format("#%08X", 0xFFFFFFFF & BOTTOM_GRADIENT_PICKER_COLOR_TWO);

            // For a photo a 512 by 512 gradient is drawn from both stops and the chosen type and
            // set as the photo's mask at position 0.
            if (which == GRADIENT_LOGO) {
                if (currentElement != null && currentElement instanceof PhotoElement) {
                    View view = new View(this);
                    view.setMinimumWidth(512);
                    view.setMinimumHeight(512);
                    Drawable drawable = Utils.createCustomGradient(view, BOTTOM_GRADIENT_PICKER_COLOR_ONE, BOTTOM_GRADIENT_PICKER_COLOR_TWO, gradienttype[0], 3);

                    ((PhotoElement) currentElement).setBitmapMask(drawableToBitmap(drawable), 0);

                    drawingBoard.getDrawingView().notifyViewUpdated();
                }
            }

            // For text both stops and the enabled flag are stored on the element.
            if (which == GRADIENT_TEXT) {
                if (currentElement != null && currentElement instanceof TextElement) {
                    ((TextElement) currentElement).setGradientStartColor(formatone);
                    ((TextElement) currentElement).setGradientEndColor(formattwo);
                    ((TextElement) currentElement).setGradientEnabled(true);
                    drawingBoard.getDrawingView().notifyViewUpdated();
                }
            }

            // For the background the type and orientation come from GradientUtils, not from the
            // radio group.
            if (which == GRADIENT_BACKGROUND) {
                ((DrawingBoardImpl) drawingBoard).setBackgroundGradientStartColor(formatone);
                ((DrawingBoardImpl) drawingBoard).setBackgroundGradientEndColor(formattwo);
                ((DrawingBoardImpl) drawingBoard).setBackgroundGradientType(GradientUtils.gradientType);
                ((DrawingBoardImpl) drawingBoard).setBackgroundGradientOrientation(GradientUtils.orientation);
                ((DrawingBoardImpl) drawingBoard).setBackgroundGradientEnabled(true, findViewById(R.id.drawing_view));
            }

        });

        binding.gradientPickerDone.setOnClickListener(view -> binding.gradientPickerLayout.setVisibility(View.GONE));
        // Choosing a stop moves the highlight to it and loads its colour into both views.
        binding.gradientColor1View.setOnClickListener(view -> {
            BOTTOM_GRADIENT_PICKER_COLOR_TYPE = 1;
            binding.gradientColor1View.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.gradient_color_selector, null));
            findViewById(R.id.gradientColor2View).setBackground(null);
            binding.gradientTop.setColor(BOTTOM_GRADIENT_PICKER_COLOR_ONE);
            binding.gradientBottom.setColor(BOTTOM_GRADIENT_PICKER_COLOR_ONE);
        });
        binding.gradientColor2View.setOnClickListener(view -> {
            BOTTOM_GRADIENT_PICKER_COLOR_TYPE = 2;
            findViewById(R.id.gradientColor2View).setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.gradient_color_selector, null));
            binding.gradientColor1View.setBackground(null);
            binding.gradientTop.setColor(BOTTOM_GRADIENT_PICKER_COLOR_TWO);
            binding.gradientBottom.setColor(BOTTOM_GRADIENT_PICKER_COLOR_TWO);
        });
    }

    /**
     * Called when an item is picked in the dialog, which is dismissed first. If stickerType is
     * "false", stringlogo is loaded as a background image; otherwise it becomes a logo. Positions
     * above 21 pass "true" to LogoModel.
     */
    @Override
    public void onFragmentInteraction(int position, String url, String stringlogo, int width, int height, String stickerType, boolean isSearch) {


        if (logoDialogFragment != null) {
            logoDialogFragment.dismiss();
        }
        if (stickerType.equalsIgnoreCase("false")) {
            Glide.with(EditorActivity.this)
                    .asBitmap()
                    .load(stringlogo)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            makeBackgroundImageCrop(resource);
                        }
                    });
        } else {
            onLogoItemAdd(new LogoModel(stringlogo, position > 21 ? "true" : "false"));
        }

    }

    /**
     * Saves the picked background into the private "back_crop" folder and opens UCrop with the
     * canvas type's aspect ratio; the result returns with UCrop's request code.
     */
    private void makeBackgroundImageCrop(Bitmap bitmap) {
        // Crop aspect ratio depends on the selected design type
        float ratiox = 1;
        float ratioy = 1;

        // Unlisted canvas types keep the 1 by 1 ratio; POSTER, for example, crops 1 wide by 1.5
        // high.
        switch (selected_type) {
            case "INSTA POST": {
                ratiox = 1;
                ratioy = 1;
                break;
            }
            case "INSTA STORY": {
                ratiox = 1;
                ratioy = 1.8f;
                break;
            }
            case "BUSINESS CARD": {
                ratiox = 1.8f;
                ratioy = 1;
                break;
            }
            case "MENU PORTRAIT": {
                ratiox = 1;
                ratioy = 1.4f;
                break;
            }
            case "MENU LANDSCAPE": {
                ratiox = 1.5f;
                ratioy = 1;
                break;
            }
            case "THUMBNAIL": {
                ratiox = 1.8f;
                ratioy = 1;
                break;
            }
            case "ICON": {
                ratiox = 1;
                ratioy = 1;
                break;
            }
            case "POSTER": {
                ratiox = 1;
                ratioy = 1.5f;
                break;
            }
            case "INVITATION CARD": {
                ratiox = 1;
                ratioy = 1.4f;
                break;
            }
        }
        // A time-stamped name keeps each crop source separate.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().getTime());
        String imageFileName = "IMG_" + timeStamp;
        File mediaStorageDir = new File(getFilesDir(), "back_crop");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdir();
        }
        String path = mediaStorageDir.getPath() + File.separator + imageFileName + ".png";
        File f = new File(path);
        try {
            FileOutputStream out = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The crop output goes to a new file in the cache folder named with the current time.
        Uri destFile = Uri.fromFile(new File(getCacheDir(), "file_" + System.currentTimeMillis() + ".png"));
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(100);
        UCrop.of(Uri.fromFile(f), destFile).withAspectRatio(ratiox, ratioy)
                .withOptions(options)
                .start(EditorActivity.this);
    }

    /**
     * A BitmapDrawable returns its own bitmap; any other drawable is drawn into a new bitmap of
     * its intrinsic size, or 1 by 1 when that size is zero or negative.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        Bitmap bitmap;
        int width;
        int height;
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            width = 1;
            height = 1;
        } else {
            width = drawable.getIntrinsicWidth();
            height = drawable.getIntrinsicHeight();
        }
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * Back first closes an open picker; otherwise a three-button dialog offers to leave, to stay,
     * or to save a draft and leave.
     */
    @Override
    public void onBackPressed() {

        if (logoDialogFragment != null && logoDialogFragment.isVisible()) {
            logoDialogFragment.dismiss();
            logoDialogFragment = null;
            return;
        }

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
                saveDraftDrawing();
                finish();
            }
        });

        dialog.show();


    }


    /**
     * Returns the index of the element's or background's colour in Constants.colorsList, or 0 when
     * it is missing. Matching is exact string equality, so case must match too.
     */
    private int getSelectedColor(String caller) {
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
                String strokeColor = ((TextElement) currentElement).getStrokeColor();
                if (strokeColor != null && Constants.colorsList.contains(strokeColor)) {
                    pos = Constants.colorsList.indexOf(strokeColor);
                }

            }
        }

        // The background case reads the board and does not depend on the selection.
        if (caller.equalsIgnoreCase("bg")) {
            String backgroundColor = ((DrawingBoardImpl) drawingBoard).getBackgroundColor();
            if (backgroundColor != null && Constants.colorsList.contains(backgroundColor)) {
                pos = Constants.colorsList.indexOf(backgroundColor);
            }

        }
        return pos;

    }

    /**
     * Saves according to the sheet: gallery image, editable design or both. Without the needed
     * permission it only asks for it and saves nothing.
     */
    private void saveWork(boolean isGallery, boolean isDrawing, int jpegQuality, String fileext) {
        Log.i("EditorActivity", "saveWork: called");
        if (!isGallery && !isDrawing)
            Toast.makeText(this, "please select one format first", Toast.LENGTH_SHORT).show();

        else {

            Bitmap bitmap = null;
            // Transparent boards capture only the drawing view; others include the background
            // layers.
            if (((DrawingBoardImpl) drawingBoard).isTransparent()) {
                bitmap = loadBitmapFromView(drawingView);
            } else {
                bitmap = loadBitmapFromView(binding.drawingParent);

            }


            if (isGallery && isDrawing) {

                // Both targets: the design is stored first, then the gallery copy is written.
                if (isPermissionsGranted()) {
                    final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().getTime());

                    saveDrawingInDb(timeStamp);
                    boolean isJpeg = false;
                    // ".jpg" selects JPEG, ".png" PNG, and "transparent" recaptures the drawing
                    // view alone as PNG.
                    if ((fileext.toLowerCase().contains(".jpg"))) {
                        Log.i("EditorActivity", "saveWork: in jpg");
                        isJpeg = true;
                    }
                    if ((fileext.toLowerCase().contains(".png"))) {
                        Log.i("EditorActivity", "saveWork: in png");
                        isJpeg = false;
                    }
                    if (fileext.toLowerCase().contains("transparent")) {
                        Log.i("EditorActivity", "saveWork: in transparent");
                        bitmap = loadBitmapFromView(drawingView);
                        isJpeg = false;
                    }

                    // The gallery copy is always PNG, named from the current time in milliseconds
                    // plus "logo.png"; a failure is only logged.
                    try {
                        saveImage(this, bitmap, "logoMaker_wildOfflineC", System.currentTimeMillis() + "logo.png");
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    File fileDirectory = new File(getFilesDir(), "logoMaker_wildOfflineC");
                    if (!fileDirectory.exists()) {
                        fileDirectory.mkdir();
                    }
                    // A private copy in the chosen format and quality is what ShareActivity
                    // receives.
                    final File file = saveBitmapFile(fileDirectory, bitmap, timeStamp, isJpeg, jpegQuality);
                    Toast.makeText(this, "work saved in both formats", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(EditorActivity.this, ShareActivity.class);

                    intent.putExtra("fileuri", Uri.fromFile(file).toString());
                    startActivity(intent);
                    finish();
                } else {
                    ActivityCompat.requestPermissions(EditorActivity.this, permissions(), 778);
                }
            } else if (isGallery) {


                // Gallery only: same format choice and two copies, without storing the design.
                boolean isJpeg = false;
                if ((fileext.toLowerCase().contains(".jpg"))) {
                    Log.i("EditorActivity", "saveWork: in jpg");
                    isJpeg = true;
                }
                if ((fileext.toLowerCase().contains(".png"))) {
                    Log.i("EditorActivity", "saveWork: in png");
                    isJpeg = false;
                }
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

                // Design only: stores it under a time stamp, which also closes the editor.
                final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().getTime());
                saveDrawingInDb(timeStamp);

            }
        }


    }


    /**
     * Passing position -1 makes onColorClick apply the colour directly instead of reopening the
     * picker: with TEXT_COLOR_REQ_CODE it sets the text colour.
     */
    private void colorPick(final int defaultColor, final int callerId) {
        // The picked colour is applied as a swatch of the caller's list would be.
        showColorPickerBottomLayout(callerId, defaultColor, (view, color) -> {
            String hexColor = String.format("#%08X", color);
            binding.colorPickerColorCode.setText(hexColor);
            onColorClick(hexColor, callerId, -1);
        });
    }

    /**
     * API 33 and later ask for READ_MEDIA_IMAGES; older versions ask for write and read external
     * storage.
     */
    public String[] permissions() {
        String[] p;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            p = storage_permissions_33;
        } else {
            p = storage_permissions;
        }

        return p;
    }

    /**
     * Checks only READ_MEDIA_IMAGES on API 33 and later, and only WRITE_EXTERNAL_STORAGE before
     * that.
     */
    public boolean isPermissionsGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            return ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        } else {
            return ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }
}
