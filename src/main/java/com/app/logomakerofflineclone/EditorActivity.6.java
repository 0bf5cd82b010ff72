package com.app.logomakerofflineclone;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.app.logomakerofflineclone.adapter.ColorsListAdapter;
import com.app.logomakerofflineclone.adapter.LayerAdapter;
import com.app.logomakerofflineclone.center_recyclerview.ScreenUtils;
import com.app.logomakerofflineclone.center_recyclerview.SliderAdapter;
import com.app.logomakerofflineclone.center_recyclerview.SliderLayoutManager;
import com.app.logomakerofflineclone.databinding.ActivityEditorBinding;
import com.app.logomakerofflineclone.lib.cidrawing.DrawingBoard;
import com.app.logomakerofflineclone.lib.cidrawing.DrawingBoardImpl;
import com.app.logomakerofflineclone.lib.cidrawing.element.DrawElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.GroupElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.PhotoElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.VirtualElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.behavior.ResizingDirection;
import com.app.logomakerofflineclone.lib.cidrawing.mode.PointerMode;
import com.app.logomakerofflineclone.lib.cidrawing.mode.transformation.ResizeMode;
import com.app.logomakerofflineclone.lib.cidrawing.operation.ArrangeOperation;
import com.app.logomakerofflineclone.lib.cidrawing.persistence.ExportData;
import com.app.logomakerofflineclone.lib.cidrawing.view.CiDrawingView;
import com.app.logomakerofflineclone.utils.Constants;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EditorActivity extends AppCompatActivity implements ColorsListAdapter.OnColorListClickListener,
        InnerPagerFragment.OnFragmentInteractionListener {

    ActivityEditorBinding binding;

    private CiDrawingView drawingView;
    private DrawingBoard drawingBoard;

    private PointerMode pointerMode;

    private DrawElement currentElement;
    private List<DrawElement> currentElements;

    ArrayList<DrawElement> layerItemsList;
    private LayerAdapter layerAdapter;

    private void loadLogoMaskingData() {
        // Padding both sides by half the screen width minus 50 dp lets the first and last items
        // reach the centre, assuming each item is about 100 dp wide. For example, a 360 dp wide
        // screen gets 130 dp of padding on each side.
        int centerPos = ScreenUtils.Companion.getScreenWidth(this) / 2 - ScreenUtils.Companion.dpToPx(this, 50);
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
                                        if (bitmap != null) {
                                            // This callback can fire well after the slider
                                            // settled, so the selection is re-read and re-checked
                                            // before the mask is applied to whatever element is
                                            // selected now.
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
                // Scrolling the tapped item to the centre makes the layout manager report it as
                // selected, and that callback is what applies the mask.
                binding.logosMaskingList.smoothScrollToPosition(binding.logosMaskingList.getChildLayoutPosition(view));
            }
        });

        binding.logosMaskingList.setAdapter(sliderAdapter);

        // Scroll to the mask the selected photo already uses, so the slider opens on its current
        // choice; position 0 means no mask.
        if (currentElement != null && currentElement instanceof PhotoElement) {
            binding.logosMaskingList.scrollToPosition(((PhotoElement) currentElement).getBitmapMaskPos());
        }
    }

    // While set, the sticker move threads keep nudging the selected element
    static boolean checkit = false;
    public void onStickerMoveUp() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // do-while runs the body once before checking checkit, so a single call nudges the
                // element by one step even if checkit is already false; while it stays true, the
                // loop repeats roughly every 100 ms.
                do {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Element moves and redraws have to happen on the UI thread, so each tick is
                    // posted there rather than run on this background thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Re-read the selection on every tick, since the user may select a
                            // different element or clear the selection while the loop is running.
                            assignCurrentElement();
                            if (currentElement != null) {
                                // Three pixels every 100 ms is about 30 pixels per second of held
                                // movement; negative y moves up in view coordinates.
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

    private void skewElement(DrawElement element, float x, float y, float ox, float oy) {
        float[] oldX = new float[4];
        // Map both points into the element's untransformed space, so the skew is measured along
        // its own axes and not the screen's.
        element.getInvertedDisplayMatrix().mapPoints(oldX, new float[]{x, y, ox, oy});
        RectF br = element.getBoundingBox();
        // The offset is divided by the bounding box size to get a ratio. For example, a 20 px
        // horizontal drag on a box 100 px tall gives an x skew of 0.2. A box with zero height or
        // width would make this divide by zero.
        element.skew((oldX[2] - oldX[0]) / br.height(), (oldX[3] - oldX[1]) / br.width(), element.getReferencePoint().x, element.getReferencePoint().y);
        drawingBoard.getDrawingView().notifyViewUpdated();
    }

    private void rotateElement(int pos) {
        assignCurrentElement();
        if (currentElement != null) {
            PointF rp = currentElement.getActualReferencePoint();
            currentElement.rotateSeek(pos, rp.x, rp.y);
            drawingBoard.getDrawingView().notifyViewUpdated();
        }
    }


    private void resizeElement(int pos) {

        assignCurrentElement();

        if (currentElement != null) {
            ResizeMode resizeMode = new ResizeMode();

            resizeMode.setDrawingBoardId(drawingBoard.getBoardId());
            resizeMode.setElement(currentElement);

            resizeMode.setResizingDirection(ResizingDirection.CENTER);

            // The start point and the end point before the offset both sit at the box's far
            // corner, so the resize comes only from adding pos to both axes, scaled about the
            // centre.
            float fromX = currentElement.getLocX() + currentElement.getBoundingBox().width();
            float fromY = currentElement.getLocY() + currentElement.getBoundingBox().height();


            float ox = currentElement.getLocX() + currentElement.getBoundingBox().width();
            float moy = currentElement.getLocY() + currentElement.getBoundingBox().height();

            resizeMode.resizeElementBar(fromX, fromY, ox + pos, moy + pos);

            drawingBoard.getDrawingView().notifyViewUpdated();
        }
    }


    private float convertSpToPx(float sp) {
        return sp * this.getResources().getDisplayMetrics().scaledDensity;
    }


    private void assignCurrentElement() {
        // Keeps currentElements in step with currentElement: it holds the children of a virtual or
        // group element and is null otherwise, including when nothing is selected.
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

    private void setupLayerView() {
        binding.layerViewList.setLayoutManager(new LinearLayoutManager(this));
        ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP
                | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

                int dragIndex = viewHolder.getAdapterPosition();
                int targetIndex = target.getAdapterPosition();
                // Swap the adapter list first so the row moves at once; the board order is then
                // changed separately, one step at a time.
                Collections.swap(layerItemsList, dragIndex, targetIndex);
                layerAdapter.notifyItemMoved(dragIndex, targetIndex);

                // Clear every selection so that only the dragged element takes part in the arrange
                // operation below.
                for (DrawElement drawElement : drawingBoard.getElementManager().getCurrentLayer().getLayerObjects()) {
                    drawElement.setSelected(false);
                }

                // This uses dragIndex as an index into the layer's objects, which assumes the
                // layer list rows follow the same order as the layer objects.
                DrawElement drawElement = drawingBoard.getElementManager().getCurrentLayer().getLayerObjects()[dragIndex];

                drawElement.setSelected(true);
                // Hit-test 10 px inside the element's corner to make it the pointer mode's
                // selection. This relies on pointerMode having been created already by pointer().
                pointerMode.hitTestForSwitchingMode(drawElement.getLocX() + 10, drawElement.getLocY() + 10, 0);

                // Each onMove call covers one step between neighbouring rows, so a single
                // BringForward or SendBackward keeps the drawing order in step with the list.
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
                // Dragging is started through the ItemTouchHelper given to LayerAdapter, not by a
                // long press.
                return false; 
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);

                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    Log.i("EditorActivity", "onSelectedChanged: if i == 2 ");
                    // The grey highlight set during a drag is reset to white in clearView when the
                    // drag ends.
                    viewHolder.itemView.setBackgroundColor(Color.GRAY);
                } else {
                    Log.i("EditorActivity", "onSelectedChanged: else ");
                }
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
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

    public void pointer(View view) { 
        // Created lazily and then reused, so the same PointerMode keeps its state across calls;
        // the layer drag code depends on it existing.
        if (pointerMode == null) {
            pointerMode = new PointerMode(this);
        }
        drawingBoard.getDrawingContext().setDrawingMode(pointerMode);

    }

    public void addLayer(View view) {
        drawingBoard.getElementManager().createNewLayer();
        layerAdapter.notifyDataSetChanged();
    }

    public void removeLayer(View view) {
        drawingBoard.getElementManager().removeLayer(drawingBoard.getElementManager().getCurrentLayer());
        // After a layer is removed, another layer has to become current so that getCurrentLayer
        // stays usable.
        drawingBoard.getElementManager().selectFirstVisibleLayer();
        layerAdapter.notifyDataSetChanged();
    }

    public void saveDraftDrawing() {
        ExportData exportData = drawingBoard.exportData();

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = pref.edit();
        // Only the metadata goes into preferences, and it overwrites any earlier draft; the binary
        // resources are written as files in the external cache, named by their keys.
        editor.putString("drawings", exportData.getMetaData().toString()); 
        editor.apply();
        for (String key : exportData.getResources().keySet()) {
            // Writes the resource bytes to a file named by its key, so the same key overwrites the
            // file from an earlier save.
            File f = new File(getExternalCacheDir(), key);
            byte[] b = exportData.getResources().get(key);
            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(f);
                outputStream.write(b);
                outputStream.flush();
                // An exception from write or flush skips close, so the stream stays open; these
                // failures are only logged, and the success toast still shows.
                outputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Toast.makeText(EditorActivity.this, "Drawing saved.", Toast.LENGTH_SHORT).show();
    }


    public void saveDrawingInDb(String name) {

        Bitmap drawingBitmap;
        // A transparent board is captured from the drawing view alone, so the parent's background
        // is left out of the image; otherwise the whole parent is captured.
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

        // The image and the .txt metadata share the base name inside drawinglogos, so saving under
        // the same name replaces both files.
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
        for (String key : exportData.getResources().keySet()) {

        }
        Toast.makeText(EditorActivity.this, "Drawing saved.", Toast.LENGTH_SHORT).show();

        // The activity closes after the toast, even if writing the metadata failed.
        finish();
    }

    public String getEncoded64ImageStringFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 70 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 70, stream);
        byte[] byteFormat = stream.toByteArray();
        // NO_WRAP keeps the Base64 text on a single line with no line breaks.
        return Base64.encodeToString(byteFormat, Base64.NO_WRAP);
    }
}
