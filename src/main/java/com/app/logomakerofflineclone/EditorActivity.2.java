package com.app.logomakerofflineclone;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.logomakerofflineclone.adapter.AdapterViewBgsList;
import com.app.logomakerofflineclone.adapter.ColorsListAdapter;
import com.app.logomakerofflineclone.adapter.LayerAdapter;
import com.app.logomakerofflineclone.databinding.ActivityEditorBinding;
import com.app.logomakerofflineclone.eventes.ElementBringToFrontEvent;
import com.app.logomakerofflineclone.eventes.ElementRemoveEvent;
import com.app.logomakerofflineclone.eventes.ElementSelectionEvent;
import com.app.logomakerofflineclone.eventes.MessageEvent;
import com.app.logomakerofflineclone.lib.cidrawing.DrawingBoard;
import com.app.logomakerofflineclone.lib.cidrawing.DrawingBoardImpl;
import com.app.logomakerofflineclone.lib.cidrawing.board.Layer;
import com.app.logomakerofflineclone.lib.cidrawing.element.DrawElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.GroupElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.PhotoElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.TextElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.VirtualElement;
import com.app.logomakerofflineclone.lib.cidrawing.mode.PointerMode;
import com.app.logomakerofflineclone.lib.cidrawing.operation.GroupElementOperation;
import com.app.logomakerofflineclone.lib.cidrawing.operation.UngroupElementOperation;
import com.app.logomakerofflineclone.lib.cidrawing.view.CiDrawingView;
import com.app.logomakerofflineclone.model.LogoModel;
import com.app.logomakerofflineclone.utils.Constants;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import java.util.ArrayList;
import java.util.Arrays;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Editor screen for one logo canvas. It wires the bottom panels, the layer list and the drawing
 * board, and reacts to EventBus events about touches, removal, bring-to-front and selection.
 */
@SuppressWarnings("deprecation")
public class EditorActivity extends AppCompatActivity implements  ColorsListAdapter.OnColorListClickListener, InnerPagerFragment.OnFragmentInteractionListener
{

    ActivityEditorBinding binding;

    String selected_type;
    int selected_width = 0, selected_height = 0;
    int logo_x_center, logo_y_center, xLess, xHigh, yLess, yHigh;

    private int finalWidth = 0, finalHeight = 0;

    private String currentSelection = "LOGOS_SELECTION";

    private DrawingBoard drawingBoard;
    private CiDrawingView drawingView;

    AdapterViewBgsList adapterViewBgsList;

    LogoDialogFragment logoDialogFragment;
    private ArrayList<LogoModel> bgsList;

    private PointerMode pointerMode;

    private float downX, downY;
    private PointF referencePoint;

    private DrawElement currentElement;
    private DrawElement lastElement;

    private LayerAdapter layerAdapter;
    ArrayList<DrawElement> layerItemsList;

    @SuppressLint("ClickableViewAccessibility")
    private void setupView() {

        dismissBottomLayoutWithAnim();
        binding.textView.setVisibility(View.GONE);
        binding.graphicsView.setVisibility(View.GONE);
        binding.toolsView.setVisibility(View.GONE);

        binding.graphicsBtn.setOnClickListener(view -> {

            currentSelection = "BACKGROUND_SELECTION";

            showBottomLayoutWithAnim();
            binding.textView.setVisibility(View.GONE);
            binding.graphicsView.setVisibility(View.VISIBLE);
            binding.toolsView.setVisibility(View.GONE);

            backgroundsListener();

        });
        binding.textBtn.setOnClickListener(view -> {

            currentSelection = "TEXT_SELECTION";

            showBottomLayoutWithAnim();
            binding.textView.setVisibility(View.VISIBLE);
            binding.graphicsView.setVisibility(View.GONE);
            binding.toolsView.setVisibility(View.GONE);

            textListener(true);

        });

        binding.logosBtn.setOnClickListener(view -> {

            currentSelection = "LOGOS_SELECTION";

            dismissBottomLayoutWithAnim();
            binding.textView.setVisibility(View.GONE);
            binding.graphicsView.setVisibility(View.GONE);
            binding.toolsView.setVisibility(View.GONE);

            logoDialogFragment =  LogoDialogFragment.newInstance("DIALOG_TAG_LOGOS");
            logoDialogFragment.setStyle(
                    DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // The activity window is forced to full size before the dialog is shown. The same
            // steps are repeated for logos, shapes and backgrounds.
            params.copyFrom(getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes((WindowManager.LayoutParams) params);
            logoDialogFragment.show(getSupportFragmentManager(), "fragment");

        });
        binding.shapesBtn.setOnClickListener(view -> {

            currentSelection = "LOGOS_SELECTION";

            dismissBottomLayoutWithAnim();
            binding.textView.setVisibility(View.GONE);
            binding.graphicsView.setVisibility(View.GONE);
            binding.toolsView.setVisibility(View.GONE);

            logoDialogFragment =  LogoDialogFragment.newInstance("DIALOG_TAG_SHAPE");
            logoDialogFragment.setStyle(
                    DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes((WindowManager.LayoutParams) params);
            logoDialogFragment.show(getSupportFragmentManager(), "fragment");

        });

        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // show save dialog
                currentSelection = "SAVE_SELECTION";
                BottomSaveFragment bottomSaveFragment = BottomSaveFragment.newInstance(selected_type,
                        selected_width, selected_height);
                bottomSaveFragment.setOnBottomSheetSaveButtonClickListener(new BottomSaveFragment.OnBottomSheetSaveButtonClickListener() {
                    @Override
                    public void onBottomSheetSaveButtonClick(String fileType, String quality,
                                                             boolean galleryCheck, boolean drawingCheck) {

                        Log.i("EditorActivity", "onBottomSheetSaveButtonClick: ");

                        // Quality is matched by substring, and each later check overrides the
                        // earlier one. "Low" gives 50, "Medium" gives 75 and "High" gives 100. A
                        // label with none of these words also gives 100. A label holding both
                        // "low" and "medium" ends up at 75.
                        int imageQuality = quality.toLowerCase().contains("low") ? 50 : 100;
                        imageQuality = quality.toLowerCase().contains("medium") ? 75 : imageQuality;
                        imageQuality = quality.toLowerCase().contains("high") ? 100 : imageQuality;

                        // Everything is deselected before saveWork runs, so no element is in a
                        // selected state during the save.
                        drawingBoard.getElementManager().clearSelection();
                        saveWork(galleryCheck, drawingCheck, imageQuality, fileType.toLowerCase());


                    }
                });
                bottomSaveFragment.show(getSupportFragmentManager(), bottomSaveFragment.getTag());

            }
        });

        binding.shadowColorsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        findViewById(R.id.undoBtn).setOnClickListener(view -> {

            assignCurrentElement();

            // Undo is skipped while the current element is a VirtualElement, and redo checks the
            // same condition.
            if (currentElement != null && currentElement instanceof VirtualElement) {

            } else {
                drawingBoard.getOperationManager().undo();
            }

        });
        findViewById(R.id.redoBtn).setOnClickListener(view -> {

            if (currentElement != null && currentElement instanceof VirtualElement) {

            } else {
                drawingBoard.getOperationManager().redo();
            }

        });

        // layers
        findViewById(R.id.layersBtn).setOnClickListener(view -> {

            // Only layer 0 is listed. Its elements are copied into a new ArrayList, so the
            // adapter's list can be changed without touching the layer's array.
            layerItemsList= new ArrayList<DrawElement>(Arrays.asList(drawingBoard.getElementManager().getLayers()[0].getElements()));
            // An empty layer gets a placeholder text element, so the layer panel always shows at
            // least one row.
            if(layerItemsList.size()==0) {
                TextElement t = new TextElement();
                t.setText("No Item Added---");
                layerItemsList.add(t);
            }
            layerAdapter.setLayers(layerItemsList);
            layerAdapter.notifyDataSetChanged();

            // The same button toggles the layer panel, and the list is refreshed before either
            // direction.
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
        adapterViewBgsList.setListenerBgSelectedInterface(new AdapterViewBgsList.BgSelectedInterface() {
            @Override
            public void onItemSelected(int position, String logo_url, int width, int height, String sticker_type) {

                // Row 0 opens the background picker dialog, and row 1 opens the system image
                // chooser. Every other row loads its URL as the canvas background.
                if(position == 0){

                    logoDialogFragment =  LogoDialogFragment.newInstance("DIALOG_TAG_BG");
                    logoDialogFragment.setStyle(
                            DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(getWindow().getAttributes());
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    getWindow().setAttributes((WindowManager.LayoutParams) params);
                    logoDialogFragment.show(getSupportFragmentManager(), "fragment");

                }else if(position == 1){


                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    // Request code 11 marks the gallery-picked background when the result comes
                    // back.
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), 11);

                }else {

                    Glide.with(EditorActivity.this)
                            .asBitmap()
                            .load(logo_url)
                            .into(new SimpleTarget<Bitmap>() {
                                      @Override
                                      public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition)
                                      {

                                          // The board is cast to DrawingBoardImpl because
                                          // setBackgroundImage is called on that type.
                                          DrawingBoardImpl drawingBoardImpl = (DrawingBoardImpl) drawingBoard;
                                          drawingBoardImpl.setBackgroundImage(resource);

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
     * Opens the bottom panel that matches currentElement's class. Photo, virtual and group
     * elements get the tools view, and text elements get the text view. A null element matches no
     * branch and changes nothing.
     */
    private void newElementSelection() {

        if (currentElement instanceof PhotoElement) {
            binding.bottomSlideLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up));
            showBottomLayoutWithAnim();

            binding.textView.setVisibility(View.GONE);
            binding.graphicsView.setVisibility(View.GONE);
            binding.toolsView.setVisibility(View.VISIBLE);
            toolsListener();

            SeekBar seekbarLogoOpacity = findViewById(R.id.seekbarLogoOpacity);
            // The seek bar starts at the photo's current bitmap opacity.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {

        String action = messageEvent.getAction();

        switch (action) {
            case "action_down":


                // The grid shows on touch-down only when the stored preference enables it.
                if (Constants.getIsGridEnabled(this)) {
                    binding.gridlines.setVisibility(View.VISIBLE);
                } else {
                    binding.gridlines.setVisibility(View.GONE);
                }


                break;
            case "action_move":

                // This is the element's centre in integer pixels. The halves use integer division,
                // so locX 40 with width 101 gives 40 + 50 = 90.
                logo_x_center = messageEvent.getLocX() + messageEvent.getWidth()/2;
                logo_y_center = messageEvent.getLocY() + messageEvent.getHeight()/2;

                // The snap window is exclusive on both ends. With finalWidth 500, a centre of 493
                // to 507 turns the guide on, while 492 or 508 turns it off.
                xLess = finalWidth - 8;
                xHigh = finalWidth + 8;

                yLess = finalHeight - 8;
                yHigh = finalHeight + 8;

                // A centre near finalWidth on the x axis drives the vertical guide. A centre near
                // finalHeight on the y axis drives the horizontal guide.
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


                // Both guides and the grid are cleared on every up or cancel, so none stays
                // visible once the finger lifts.
                drawingView.setCenterVertical(false);
                drawingView.setCenterHorizontal(false);
                binding.gridlines.setVisibility(View.GONE);

                if (binding.layersView.getVisibility() == View.VISIBLE) {
                    dismissLayerPanelWithAnim();
                }

                assignCurrentElement();

                if (currentElement == null) {
                    dismissBottomLayoutWithAnim();

                } else {

                    // Locked and hidden elements close the panel and return early. They never
                    // become lastElement, so the next tap is still compared with the previously
                    // edited element.
                    if (currentElement.isItemLock()){
                        dismissBottomLayoutWithAnim();
                        return;
                    }


                    if (!(currentElement.isItemVisible())){
                        dismissBottomLayoutWithAnim();
                        return;
                    }


                    // When the same kind of element is tapped again, an open panel for that kind
                    // is kept as it is. It is only reopened when hidden or when another panel was
                    // active.
                    if (lastElement != null) {
                        if (currentElement instanceof PhotoElement && lastElement instanceof PhotoElement) {

                            if (binding.bottomSlideLayout.getVisibility() == View.GONE) {
                                showBottomLayoutWithAnim();

                                binding.textView.setVisibility(View.GONE);
                                binding.graphicsView.setVisibility(View.GONE);
                                binding.toolsView.setVisibility(View.VISIBLE);
                                toolsListener();

                                // The opacity seek bar is reloaded from the newly selected photo.
                                // Otherwise it would still show the previous photo's value.
                                SeekBar seekbarLogoOpacity = findViewById(R.id.seekbarLogoOpacity);
                                seekbarLogoOpacity.setProgress(((PhotoElement) currentElement).getBitmapOpacity());

                            } else if (currentSelection == "LOGOS_SELECTION") {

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

                            if (binding.bottomSlideLayout.getVisibility() == View.GONE) {

                                showBottomLayoutWithAnim();

                                binding.textView.setVisibility(View.VISIBLE);
                                binding.graphicsView.setVisibility(View.GONE);
                                binding.toolsView.setVisibility(View.GONE);
                                textListener(false);

                            } else if (currentSelection == "TEXT_SELECTION") {

                            } else {

                                showBottomLayoutWithAnim();

                                binding.textView.setVisibility(View.VISIBLE);
                                binding.graphicsView.setVisibility(View.GONE);
                                binding.toolsView.setVisibility(View.GONE);
                                textListener(false);

                            }

                        } else {
                            // A change of element type always goes through newElementSelection,
                            // which picks the panel from the current element's class.
                            newElementSelection();
                        }

                    } else {

                        newElementSelection();
                    }
                    // This is updated only after a visible, unlocked element is handled. The
                    // same-type check above depends on it.
                    lastElement = currentElement;
                }

                break;
            case "action_ad_closed":
                break;
            default:
                binding.gridlines.setVisibility(View.GONE);
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ElementRemoveEvent elementRemoveEvent) {

        drawingBoard.getOperationManager();
        DrawElement drawElement = elementRemoveEvent.getDrawElement();

        // For a virtual element, only the group wrapper is deselected and pointerMode is cleared.
        // The early return skips clearSelection and leaves the bottom panel as it is.
        if (drawElement instanceof VirtualElement) {
            VirtualElement vm = (VirtualElement) drawElement;

            if (vm.getElements() != null) {

                vm.setSelected(false);

                for (DrawElement drawElement1 : vm.getElements()) {
                }
                // Clearing pointerMode's current element keeps later pointer handling from acting
                // on the removed element.
                pointerMode.currentElement = null;
            }
            return;
        } else {
            // For a non-virtual removal, pointerMode is reset only when the event carries an
            // element. The selection is cleared and an open panel is dismissed either way.
            if (elementRemoveEvent.getDrawElement() != null) {
                pointerMode.currentElement = null;
            }
        }
        drawingBoard.getElementManager().clearSelection();

        if (binding.bottomSlideLayout.getVisibility() == View.VISIBLE) {
            dismissBottomLayoutWithAnim();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ElementBringToFrontEvent elementBringToFrontEvent) {

        assignCurrentElement();

        if (currentElement != null) {
            boolean itemEditable = true;
            if (currentElement instanceof TextElement) {
                itemEditable = true;
            } else if (currentElement instanceof PhotoElement) {
                itemEditable = true;
            }

            if (itemEditable) {

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ElementSelectionEvent elementSelectionEvent) {

        currentElement = elementSelectionEvent.getDrawElement();
        // The event's element is dereferenced at once, so this handler requires a non-null
        // element.
        referencePoint = currentElement.getReferencePoint();
        // The stored down point sits 5 px inside the element's top-left corner. That makes it a
        // point on the element rather than on its edge.
        downX = currentElement.getLocX() + 5;
        downY = currentElement.getLocY() + 5;
    }

    /**
     * Binds the board to the drawing view and both background image views, and passes in the
     * canvas size keys. It also sets the default black 6 px paint and connects the layer adapter
     * to the board.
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

        drawingBoard.getDrawingContext().getPaint().setColor(Color.BLACK);
        drawingBoard.getDrawingContext().getPaint().setStrokeWidth(6);

        pointer(null);


        // Any data change in the layer adapter triggers a redraw of the drawing view, so list
        // edits show on the canvas.
        layerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                drawingBoard.getDrawingView().notifyViewUpdated();

            }
        });

        layerAdapter.setOnItemClick(new LayerAdapter.OnRecyclerViewItemClickListener() {

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(View view, Layer layer, int pos) {

                // An empty current layer returns before any indexing. Otherwise the pos lookup
                // below would go out of bounds.
                if (drawingBoard.getElementManager().getCurrentLayer().getLayerObjects().length == 0) return;

                // Every element is deselected first, so the tapped row ends up as the only
                // selected element.
                for (DrawElement drawElement1 : drawingBoard.getElementManager().getCurrentLayer().getLayerObjects()) {
                    drawElement1.setSelected(false);
                }

                // The pos value indexes the current layer's objects directly, so the adapter's
                // rows must stay in the same order as getLayerObjects.
                DrawElement drawElement = drawingBoard.getElementManager().getCurrentLayer().getLayerObjects()[pos];
                drawElement.setSelected(true);

                // The hit test runs 10 px inside the element's corner, so the point lands on the
                // element and the pointer mode switches to it.
                pointerMode.hitTestForSwitchingMode(drawElement.getLocX() + 10, drawElement.getLocY() + 10, 0);

                layerAdapter.notifyDataSetChanged();

            }

            @Override
            public void onGroupClick(View view, Layer layer, int pos) {

                DrawElement drawElement = drawingBoard.getElementManager().getCurrentLayer().getLayerObjects()[pos];

                // A VirtualElement row triggers grouping of the current selection. Any other
                // element is selected and then ungrouped, and the selection is cleared afterwards.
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

        drawingBoard.getElementManager().addLayerChangeListener(() -> {

            // When the board has no layers, the previous layerItemsList is handed to the adapter
            // again.
            if(drawingBoard.getElementManager().getLayers().length>0) {
                layerItemsList = new ArrayList<DrawElement>(Arrays.asList(drawingBoard.getElementManager().getLayers()[0].getElements()));
            }
            layerAdapter.setLayers(layerItemsList);
        });

    }

}
