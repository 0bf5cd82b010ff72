package com.app.logomakerofflineclone;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import com.app.logomakerofflineclone.adapter.ColorsListAdapter;
import com.app.logomakerofflineclone.databinding.ActivityEditorBinding;
import com.app.logomakerofflineclone.lib.cidrawing.DrawingBoard;
import com.app.logomakerofflineclone.lib.cidrawing.DrawingBoardImpl;
import com.app.logomakerofflineclone.lib.cidrawing.element.DrawElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.GroupElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.PhotoElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.TextElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.VirtualElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.shape.ShapeElement;
import com.app.logomakerofflineclone.model.LogoModel;
import com.app.logomakerofflineclone.utils.GradientUtils;
import com.app.logomakerofflineclone.utils.GradientView;
import com.app.logomakerofflineclone.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yalantis.ucrop.UCrop;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class EditorActivity extends AppCompatActivity implements ColorsListAdapter.OnColorListClickListener, InnerPagerFragment.OnFragmentInteractionListener {
    ActivityEditorBinding binding;
    private int BOTTOM_GRADIENT_PICKER_COLOR_TYPE = 1;
    private int BOTTOM_GRADIENT_PICKER_COLOR_ONE = Color.parseColor("#000000");
    private int BOTTOM_GRADIENT_PICKER_COLOR_TWO = Color.parseColor("#000000");
    private boolean showBottomGradient = false;
    String selected_type;
    private DrawingBoard drawingBoard;
    LogoDialogFragment logoDialogFragment;
    private DrawElement currentElement;


    @Override
    public void onColorClick(String colorCode, int which, int position) {
        // which selects the target of the picked colour. Each branch below is a separate if, so
        // the codes must stay distinct. Color.parseColor throws IllegalArgumentException on a
        // malformed colorCode, so every colorCode must be a valid colour string.
        assignCurrentElement();
        // 15 sets the secondary colour. It goes to the selected shape if one is selected;
        // otherwise it goes to the drawing context's paint, which holds the default for elements
        // drawn later.
        if (which == 15) {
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
        // 16 is the primary-colour counterpart of 15, with the same fallback to the drawing
        // context's paint when no shape is selected.
        if (which == 16) {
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
        // 18 tints the grid overlay only. SRC_ATOP keeps the image's alpha, so transparent gaps
        // stay transparent.
        if (which == 18) {
            ImageView imageView = (ImageView) findViewById(R.id.gridlines);
            int color = Color.parseColor(colorCode);
            imageView.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        }
        // 14 recolours logo content. Position 0 is the custom-colour slot and opens the picker
        // instead of applying a swatch. Nothing happens when no element is selected.
        if (which == 14) {
            if (position == 0) {
                colorPick(0, 14);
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
        // 144 works like 14, except that photos use setBitmapColorDarken in place of
        // setBitmapColor. Inside a VirtualElement, only photo members are touched.
        if (which == 144) {
            if (position == 0) {
                colorPick(0, 144);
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
        // 17 sets a plain background colour. This branch runs even with no element selected.
        if (which == 17) {
            if (position == 0) {
                colorPick(0, 17);
            } else {
                ((DrawingBoardImpl) drawingBoard).setBackgroundColor(colorCode);
            }
        }

        // 20 and 21 need a selected TextElement even to open the custom picker at position 0.
        // Without one, the click does nothing.
        if (which == 20) {
            if (currentElement != null && currentElement instanceof TextElement) {
                if (position == 0) {
                    colorPick(0, 20);
                } else {
                    ((TextElement) currentElement).setStrokeColor(colorCode);
                    drawingBoard.getDrawingView().notifyViewUpdated();
                }
            }
        }
        if (which == 21) {
            if (currentElement != null && currentElement instanceof TextElement) {
                if (position == 0) {
                    colorPick(0, 21);
                } else {
                    ((TextElement) currentElement).setOutlineColor(colorCode);
                    drawingBoard.getDrawingView().notifyViewUpdated();
                }
            }
        }
        // 118 is the text-colour entry. When a virtual or group element is selected, it recolours
        // photo, text and shape members alike.
        if (which == 118) {
            if (position == 0) {
                colorPick(0, 118);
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

        // 19 sets the text shadow colour. Like 20 and 21, it is ignored unless a TextElement is
        // selected.
        if (which == 19) {
            if (this.currentElement != null && this.currentElement instanceof TextElement) {
                if (position == 0) {
                    colorPick(0, 19);
                } else {
                    TextElement txtElement = (TextElement) this.currentElement;
                    txtElement.setShadowColor(colorCode);
                    drawingBoard.getDrawingView().notifyViewUpdated();
                }
            }
        }
    }

    /**
     * Opens the solid-colour picker with both views preset to colour i. The listener fires for
     * changes the user makes after this point.
     */
    private void showColorPickerBottomLayout(int which, int i, final GradientView.OnColorChangedListener onColorChangedListener) {

        binding.colorPickerLayoutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.colorPickerLayout.setVisibility(View.GONE);
            }
        });
        binding.colorPickerLayoutClose.setVisibility(View.GONE);
        // The old listener is removed before the views are preset. Otherwise setColor could push i
        // into whatever target the previous opening had bound.
        binding.bottom.setOnColorChangedListener(null);
        binding.colorPickerLayout.setVisibility(View.VISIBLE);
        // The top view drives the bottom brightness view, so it is linked before either colour is
        // set.
        binding.top.setBrightnessGradientView(binding.bottom);
        binding.bottom.setColor(i);
        binding.top.setColor(i);
        binding.bottom.setOnColorChangedListener(onColorChangedListener);

        binding.colorPickerDone.setOnClickListener(view -> binding.colorPickerLayout.setVisibility(View.GONE));

    }

    /**
     * Opens the two-stop gradient picker. which picks the target: 31 is the board background, 32
     * is the selected text and 33 is the selected photo's mask.
     */
    private void showGradientPickerBottomLayout(int which) {
        binding.gradientPickerLayoutClose.setOnClickListener(v -> binding.gradientPickerLayout.setVisibility(View.GONE));
        binding.gradientPickerLayoutClose.setVisibility(View.GONE);
        binding.gradientPickerLayout.setVisibility(View.VISIBLE);
        binding.gradientTop.setBrightnessGradientView(binding.gradientBottom);
        // The preset colour is applied only on the first opening. Later openings keep the last
        // picked colour.
        if (!showBottomGradient) {
            binding.gradientTop.setColor(Color.parseColor("#35C1F0"));
            binding.gradientBottom.setColor(Color.parseColor("#35C1F0"));
            showBottomGradient = true;
        }

        // Stop one is always selected first, matching BOTTOM_GRADIENT_PICKER_COLOR_TYPE only if
        // that field is still 1.
        binding.gradientColor1View.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.gradient_color_selector, null));
        binding.gradientColor2View.setBackground(null);
        // A one-slot array, so the lambdas below can update the type. It starts as "linear" until
        // a radio button is checked.
        String[] gradienttype = {"linear"};
        binding.radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            // The radio button's label text is used as the gradient type, so the labels must read
            // "linear" or "radial" (case ignored).
            String colorCode = ((RadioButton) findViewById(i)).getText().toString();
            gradienttype[0] = colorCode;
            if (which == 31) {
                if (colorCode.equalsIgnoreCase("linear")) {
                    ((DrawingBoardImpl) drawingBoard).setBackgroundGradientType("LINEAR_GRADIENT");
                }
                if (gradienttype[0].equalsIgnoreCase("radial")) {
                    ((DrawingBoardImpl) drawingBoard).setBackgroundGradientType("RADIAL_GRADIENT");
                }
                ((DrawingBoardImpl) drawingBoard).setBackgroundGradientOrientation(GradientUtils.orientation);
                ((DrawingBoardImpl) drawingBoard).setBackgroundGradientEnabled(true, findViewById(R.id.drawing_view));
            }

        });
        binding.gradientBottom.setOnColorChangedListener((gradientPickerView, i) -> {
            // This builds an ARGB hex string such as "#FFFF0000" for opaque red, with 8 digits
            // because alpha is kept.
            String format = String.format("#%08X", 0xFFFFFFFF & i);
            binding.gradientPickerColorCode.setText("" + format);
            // The picked colour is stored in whichever stop is active. The other stop keeps its
            // last value and starts as black.
            if (BOTTOM_GRADIENT_PICKER_COLOR_TYPE == 1) {
                BOTTOM_GRADIENT_PICKER_COLOR_ONE = i;
                binding.gradientColor1View.getChildAt(0).setBackgroundColor(i);
            }
            if (BOTTOM_GRADIENT_PICKER_COLOR_TYPE == 2) {
                BOTTOM_GRADIENT_PICKER_COLOR_TWO = i;
                binding.gradientColor2View.getChildAt(0).setBackgroundColor(i);
            }
            // Both stops are re-formatted on every change, so targets always receive the full
            // pair.
            String formatone = String.format("#%08X", 0xFFFFFFFF & BOTTOM_GRADIENT_PICKER_COLOR_ONE);
            String formattwo = String.format("#%08X", 0xFFFFFFFF & BOTTOM_GRADIENT_PICKER_COLOR_TWO);

            if (which == 33) {
                if (currentElement != null && currentElement instanceof PhotoElement) {
                    // This is a throwaway view that gives the gradient helper a 512-pixel minimum
                    // size to work from. It is never attached to the layout.
                    View view = new View(this);
                    view.setMinimumWidth(512);
                    view.setMinimumHeight(512);
                    Drawable drawable = Utils.createCustomGradient(view, BOTTOM_GRADIENT_PICKER_COLOR_ONE, BOTTOM_GRADIENT_PICKER_COLOR_TWO, gradienttype[0], 3);

                    ((PhotoElement) currentElement).setBitmapMask(drawableToBitmap(drawable), 0);

                    drawingBoard.getDrawingView().notifyViewUpdated();
                }
            }

            // Text gradients take hex strings and are switched on each time a colour changes.
            if (which == 32) {
                if (currentElement != null && currentElement instanceof TextElement) {
                    ((TextElement) currentElement).setGradientStartColor(formatone);
                    ((TextElement) currentElement).setGradientEndColor(formattwo);
                    ((TextElement) currentElement).setGradientEnabled(true);
                    drawingBoard.getDrawingView().notifyViewUpdated();
                }
            }

            // The background uses GradientUtils' current type and orientation. It does not use the
            // local radio choice.
            if (which == 31) {
                ((DrawingBoardImpl) drawingBoard).setBackgroundGradientStartColor(formatone);
                ((DrawingBoardImpl) drawingBoard).setBackgroundGradientEndColor(formattwo);
                ((DrawingBoardImpl) drawingBoard).setBackgroundGradientType(GradientUtils.gradientType);
                ((DrawingBoardImpl) drawingBoard).setBackgroundGradientOrientation(GradientUtils.orientation);
                ((DrawingBoardImpl) drawingBoard).setBackgroundGradientEnabled(true, findViewById(R.id.drawing_view));
            }

        });

        binding.gradientPickerDone.setOnClickListener(view -> binding.gradientPickerLayout.setVisibility(View.GONE));
        // Switching the active stop reloads that stop's colour into both picker views, so later
        // changes edit that stop.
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
     * Called when an item is picked in the dialog, which is dismissed first. If type is "false",
     * backText is loaded as a background image; otherwise it becomes a logo. Positions above 21
     * pass "true" to LogoModel.
     */
    @Override
    public void onFragmentInteraction(int position, String albmImages, String backText, int logocategory, int i2, String type, boolean isLogoCard) {


        if (logoDialogFragment != null) {
            logoDialogFragment.dismiss();
        }
        // Glide delivers the bitmap asynchronously. The crop starts only after loading succeeds; a
        // failed load starts nothing.
        if (type.equalsIgnoreCase("false")) {
            Glide.with(EditorActivity.this)
                    .asBitmap()
                    .load(backText)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            makeBackgroundImageCrop(resource);
                        }
                    });
        } else {
            onLogoItemAdd(new LogoModel(backText, position > 21 ? "true" : "false"));
        }

    }

    /**
     * Saves the bitmap and starts UCrop with the aspect ratio of the current design type. The
     * cropped result comes back through the activity result with UCrop's request code.
     */
    private void makeBackgroundImageCrop(Bitmap bitmap) {
        // Crop aspect ratio depends on the selected design type
        float ratiox = 1;
        float ratioy = 1;

        // selected_type must be set before this runs, because a switch on a null String throws
        // NullPointerException. Unlisted types fall back to 1:1.
        switch (selected_type) {
            case "INSTA POST": {
                ratiox = 1;
                ratioy = 1;
                break;
            }
            case "INSTA STORY": {
                ratiox = 1;
                // Ratios are width to height. For example, 1:1.8 gives a portrait crop whose
                // height is 1.8 times its width.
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
        // The name has one-second resolution, so two crops in the same second write to the same
        // file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().getTime());
        String imageFileName = "IMG_" + timeStamp + "";
        File mediaStorageDir = new File(getFilesDir(), "back_crop");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdir();
        }
        String path = mediaStorageDir.getPath() + File.separator + imageFileName + ".png";
        File f = new File(path);
        // If writing fails, the error is only printed and UCrop still starts on the possibly
        // missing or partial file.
        try {
            FileOutputStream out = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The output goes to the cache directory under a millisecond timestamp, keeping it apart
        // from the source in files/back_crop.
        Uri destFile = Uri.fromFile(new File(getCacheDir(), "file_" + System.currentTimeMillis() + ".png"));
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(100);
        UCrop.of(Uri.fromFile(f), destFile).withAspectRatio(ratiox, ratioy)
                .withOptions(options)
                .start(EditorActivity.this);
    }

    /**
     * Converts any drawable to a bitmap. For a BitmapDrawable, the drawable's own bitmap is
     * returned rather than a new one, so changes to the result also affect the drawable.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        Bitmap bitmap;
        int width;
        int height;
        // Drawables with no intrinsic size, such as colour or gradient drawables, report -1. They
        // are rendered into a 1x1 bitmap, since createBitmap rejects sizes of zero or less.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            width = 1;
            height = 1;
        } else {
            width = drawable.getIntrinsicWidth();
            height = drawable.getIntrinsicHeight();
        }
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, or the drawable paints into its previous, possibly
        // empty, bounds.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


}
