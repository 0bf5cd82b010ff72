package com.app.logomakerofflineclone;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import com.app.logomakerofflineclone.adapter.ColorsListAdapter;
import com.app.logomakerofflineclone.adapter.LayerAdapter;
import com.app.logomakerofflineclone.databinding.ActivityEditorBinding;
import com.app.logomakerofflineclone.lib.cidrawing.DrawingBoard;
import com.app.logomakerofflineclone.lib.cidrawing.DrawingBoardImpl;
import com.app.logomakerofflineclone.lib.cidrawing.element.DrawElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.PhotoElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.TextElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.VirtualElement;
import com.app.logomakerofflineclone.lib.cidrawing.mode.InsertPhotoMode;
import com.app.logomakerofflineclone.lib.cidrawing.mode.InsertTextMode;
import com.app.logomakerofflineclone.lib.cidrawing.mode.PointerMode;
import com.app.logomakerofflineclone.lib.cidrawing.operation.ArrangeOperation;
import com.app.logomakerofflineclone.lib.cidrawing.operation.OperationManager;
import com.app.logomakerofflineclone.lib.cidrawing.operation.RemoveElementOperation;
import com.app.logomakerofflineclone.lib.cidrawing.view.CiDrawingView;
import com.app.logomakerofflineclone.model.LogoModel;
import com.app.logomakerofflineclone.utils.AppClass;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yalantis.ucrop.UCrop;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class EditorActivity extends AppCompatActivity implements ColorsListAdapter.OnColorListClickListener,
        InnerPagerFragment.OnFragmentInteractionListener {
    ActivityEditorBinding binding;

    private DrawingBoard drawingBoard;
    private CiDrawingView drawingView;
    private ProgressDialog progressDialog;
    private DrawElement currentElement;
    private LayerAdapter layerAdapter;


    private PointerMode pointerMode;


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

        binding.duplicateBottomTools.setOnClickListener(v -> {

            if (isText) {
                assignCurrentElement();

                if (currentElement != null) {
                    if (currentElement instanceof TextElement) {

                        int offset_y = drawingView.getMeasuredHeight() / 2;
                        int offset_x = drawingView.getMeasuredWidth() / 2;

                        drawingBoard.getDrawingContext().getPaint().setStyle(Paint.Style.FILL);

                        TextElement textElement = (TextElement) ((TextElement) currentElement).clone();

                        InsertTextMode insertTextMode = new InsertTextMode();
                        insertTextMode.setDrawingBoardId(drawingBoard.getBoardId());
                        insertTextMode.setTextElement(textElement);
                        drawingBoard.getElementManager().clearSelection();
                        // The duplicate is placed at a fixed position of 20,20 with a 300 by 300
                        // box, not at the view centre; the offset values computed above are not
                        // used.
                        insertTextMode.InsertTextWithValues(textElement, 20, 20, 300, 300);
                        // The element just inserted is taken as the last entry of the current
                        // layer's objects, so this relies on the insert appending to the end of
                        // that array; an empty layer here would throw an index error.
                        DrawElement insertedItem = drawingBoard.getElementManager().getCurrentLayer().getLayerObjects()[drawingBoard.getElementManager().getCurrentLayer().getLayerObjects().length - 1];
                        insertedItem.setSelected(true);

                        // These styling fields are copied again from the source element after
                        // insertion, so the duplicate matches the original even where the clone or
                        // the insert does not carry them over.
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
                        int offset_y = drawingView.getMeasuredHeight() / 2;
                        int offset_x = drawingView.getMeasuredWidth() / 2;

                        drawingBoard.getElementManager().clearSelection();
                        // A duplicated photo is always placed at 20,20 with a 500 by 500 box,
                        // regardless of the view size.
                        insertPhotoMode.InsertPhotoWithValues(photoElement, 20, 20, 500, 500);
                        // As with text, the new photo is assumed to be the last object in the
                        // current layer.
                        DrawElement insertedItem = drawingBoard.getElementManager().getCurrentLayer().getLayerObjects()[drawingBoard.getElementManager().getCurrentLayer().getLayerObjects().length - 1];
                        insertedItem.setSelected(true);
                    }
                }
            }
        });


        binding.editTextBottomTools.setOnClickListener(v -> {

            if (currentElement != null) {
                if (currentElement instanceof TextElement) {

                    TextElement txtElement = (TextElement) currentElement;

                    Dialog dialog = new Dialog(this);
                    dialog.setContentView(R.layout.add_text_layout);

                    EditText editText = dialog.findViewById(R.id.ed_text);

                    // A one-element array lets the anonymous TextWatcher write the edited text
                    // into a value the click handler can read, since captured locals must be
                    // effectively final.
                    String text[] = new String[1];
                    editText.setText(txtElement.getText());
                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Only typing fills text[0]; if the user presses the button without
                            // changing anything, text[0] stays null and the text is left as it
                            // was.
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
                            // An empty or untouched entry does not change the element; the user is
                            // told through a toast instead.
                            if (text[0] != null && !text[0].equalsIgnoreCase("")) {
                                ((TextElement) currentElement).setText(text[0].toString());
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

        binding.lockBottomTools.setOnClickListener(v -> {

            // This toggles the lock of the current element and refreshes the layer list so its
            // lock state is redrawn; there is no null check here, so a selection must exist.
            if (currentElement.isItemLock()) {
                currentElement.setItemLock(false);
            } else {
                currentElement.setItemLock(true);
            }
            layerAdapter.notifyDataSetChanged();
        });

        binding.deleteBottomTools.setOnClickListener(v -> {
            assignCurrentElement();
            OperationManager om = drawingBoard.getOperationManager();
            // A VirtualElement stands for a group selection: each member is removed through its
            // own operation, and the group itself is never removed.
            if (currentElement instanceof VirtualElement) {
                VirtualElement ve = (VirtualElement) currentElement;
                if (ve.getElements() != null) {
                    ve.setSelected(false);
                    for (DrawElement oo : ve.getElements()) {
                        RemoveElementOperation o1 = new RemoveElementOperation(oo);
                        om.executeOperation(o1);
                    }
                    // The pointer mode's reference is cleared so it does not keep acting on
                    // elements that were just removed.
                    pointerMode.currentElement = null;
                }
                // After a group delete the handler returns early, so the selection is not cleared
                // and the tools panel stays open.
                return;
            } else {
                if (currentElement != null) {
                    RemoveElementOperation o2 = new RemoveElementOperation(currentElement);
                    om.executeOperation(o2);
                    pointerMode.currentElement = null;
                }
            }
            // This is reached only after a single-element delete, or when nothing was selected.
            drawingBoard.getElementManager().clearSelection();
            dismissBottomMoreToolsWithAnim();
        });
    }




    private void dismissBottomLayoutWithAnim() {
        // The visibility check keeps the animation from replaying when the panel is already in the
        // target state; the same pattern guards the other show and dismiss helpers.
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

    private void onLogoItemAdd(LogoModel model) {

        progressDialog.setMessage("Loading ... ");
        progressDialog.show();
        Glide.with(this).asBitmap()
                .load(model.getPic())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The progress dialog is dismissed before the null check, so it also
                        // closes when no bitmap arrives.
                        progressDialog.dismiss();
                        if (resource != null) {
                            InsertPhotoMode photoMode = new InsertPhotoMode();
                            PhotoElement element = new PhotoElement();
                            element.setBitmap(resource);
                            element.setLockAspectRatio(true);
                            photoMode.setDrawingBoardId(drawingBoard.getBoardId());

                            int offset_y = binding.drawingView.getMeasuredHeight() / 2;
                            int offset_x = binding.drawingView.getMeasuredWidth() / 2;
                            // Views narrower than 800 px get a 220 px square logo, and wider ones
                            // a 500 px square. Subtracting half the size centres it; for example,
                            // a 720 by 1000 view gives a top-left corner of 360-110=250 and
                            // 500-110=390.
                            if (drawingView.getMeasuredWidth() < 800) {
                                offset_x = offset_x - 110;
                                offset_y = offset_y - 110;
                                photoMode.InsertPhotoWithValues(element, offset_x, offset_y, 220, 220);
                            } else {
                                offset_x = offset_x - 250;
                                offset_y = offset_y - 250;
                                photoMode.InsertPhotoWithValues(element, offset_x, offset_y, 500, 500);
                            }
                            // Selection is cleared after the insert, and then only the new item is
                            // selected, so it is the one the pointer mode acts on.
                            drawingBoard.getElementManager().clearSelection();

                            DrawElement insertedItem = drawingBoard.getElementManager().getCurrentLayer().getLayerObjects()[drawingBoard.getElementManager().getCurrentLayer().getLayerObjects().length - 1];
                            insertedItem.setSelected(true);
                            // A hit test 10 px inside the new item's top-left corner makes the
                            // pointer mode pick it up as the active element.
                            pointerMode.hitTestForSwitchingMode(insertedItem.getLocX() + 10, insertedItem.getLocY() + 10, 0);
                            layerAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    int selected_width = 0;
    int selected_height = 0;

    /**
     * This sizes drawingTop to fit within the available area at the requested aspect ratio. A
     * square request takes the smaller side. For example, 1080 by 1500 available gives 1080 by
     * 1080.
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
            // This is height over width. For example, a 1200 by 800 request gives 0.667, so a 1080
            // px width needs a height of about 720.
            float ASPECT_RATIO_THIS = (float) req_height / (float) req_width;

            if (avl_height > (avl_width * ASPECT_RATIO_THIS)) {
                binding.drawingTop.getLayoutParams().width = avl_width;
                binding.drawingTop.getLayoutParams().height = (int) (avl_width * ASPECT_RATIO_THIS);
            } else {
                // shrink the width step by step until the scaled height fits
                for (int ind = 0; ind <= 50; ind++) {
                    avl_width = avl_width - reduce_w;
                    if (avl_height > (avl_width * ASPECT_RATIO_THIS)) {
                        binding.drawingTop.getLayoutParams().width = avl_width;
                        binding.drawingTop.getLayoutParams().height = (int) (avl_width * ASPECT_RATIO_THIS);
                        break;
                    }
                }
            }
        }

        // Both views are asked to lay out again, because changing the layout params alone does not
        // trigger a new layout pass.
        binding.drawingTop.requestLayout();
        binding.drawingParent.requestLayout();

    }

    public Bitmap loadBitmapFromView(View v) {
        // The bitmap is sized to the board's dimensions rather than the view's, so the exported
        // image follows the board size even when the view is scaled on screen.
        Bitmap b = Bitmap.createBitmap(((DrawingBoardImpl) drawingBoard).getBoardWidth(), ((DrawingBoardImpl) drawingBoard).getBoardHight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // The view is laid out again at its current bounds before drawing, so draw uses settled
        // coordinates.
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(c);
        return b;
    }


    /**
     * The file name is IMG_<printTitle> plus .jpg or .png. A file with the same name is
     * overwritten, and quality only affects JPEG output.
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
        // The File is returned even when writing failed, so callers cannot tell from the result
        // alone that the file was written.
        return imageFile;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 12 adds a picked image as a photo element on the board; code 11 sets the
        // board background.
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
                            // Here the dialog is closed only after the element is inserted and the
                            // layer list is refreshed.
                            progressDialog.dismiss();
                        }
                    });
        }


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
                    });
        }

        // The cropped image from UCrop also becomes the board background. The result is read only
        // when RESULT_OK is returned.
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
                    });
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // The crop error is read but not used, so a failed crop has no visible effect.
            UCrop.getError(data);
        }
    }

}
