package com.app.logomakerofflineclone;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.app.logomakerofflineclone.adapter.ColorsListAdapter;
import com.app.logomakerofflineclone.center_recyclerview.ScreenUtils;
import com.app.logomakerofflineclone.center_recyclerview.SliderAdapter;
import com.app.logomakerofflineclone.center_recyclerview.SliderLayoutManager;
import com.app.logomakerofflineclone.databinding.ActivityEditorBinding;
import com.app.logomakerofflineclone.lib.cidrawing.DrawingBoard;
import com.app.logomakerofflineclone.lib.cidrawing.DrawingBoardImpl;
import com.app.logomakerofflineclone.lib.cidrawing.element.DrawElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.GroupElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.PhotoElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.TextElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.VirtualElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.shape.ShapeElement;
import com.app.logomakerofflineclone.lib.cidrawing.mode.InsertPhotoMode;
import com.app.logomakerofflineclone.lib.cidrawing.mode.PointerMode;
import com.app.logomakerofflineclone.lib.cidrawing.operation.FlipOperation;
import com.app.logomakerofflineclone.lib.cidrawing.operation.RemoveElementOperation;
import com.app.logomakerofflineclone.lib.cidrawing.view.CiDrawingView;
import com.app.logomakerofflineclone.utils.Constants;
import com.app.logomakerofflineclone.utils.GradientView;
import com.app.logomakerofflineclone.utils.OnRulerViewSeekValueChangeListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import java.util.ArrayList;
import java.util.List;

public class EditorActivity extends AppCompatActivity implements ColorsListAdapter.OnColorListClickListener, InnerPagerFragment.OnFragmentInteractionListener {

    /**
     * The order of these labels must match the case numbers in the slider's onItemSelected switch
     * below: 0 Controls, 1 Color, 2 Resize, 3 Gradient, 4 Rotate, 5 Opacity. Reordering one
     * without the other opens the wrong panel.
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


    ActivityEditorBinding binding;
    private float downX;
    private float downY;
    /**
     * This flag is static, so it is shared by every EditorActivity instance. The arrow buttons set
     * it to true on press and to false on release or cancel.
     */
    static boolean checkit = false;

    private CiDrawingView drawingView;

    private DrawingBoard drawingBoard;

    private List<DrawElement> currentElements;
    private DrawElement currentElement;
    private PointerMode pointerMode;

    /**
     * Wires every tool button, slider and seek bar in the editor's bottom panel. Each tab button
     * shows its own layout and hides the others, and highlights only itself. Each handler that
     * edits the selected element calls notifyViewUpdated afterwards so the drawing view redraws.
     */
    private void toolsListener() {

        findViewById(R.id.toolsControlsParentView).setVisibility(View.VISIBLE);
        findViewById(R.id.tools3dParentView).setVisibility(View.GONE);
        findViewById(R.id.logosColorSolidLayout).setVisibility(View.GONE);
        findViewById(R.id.logosMaskingLayout).setVisibility(View.GONE);
        findViewById(R.id.logosColorLayout).setVisibility(View.GONE);
        findViewById(R.id.logosOpacityLayout).setVisibility(View.GONE);
        findViewById(R.id.logosResizeLayout).setVisibility(View.GONE);
        findViewById(R.id.logosRotateLayout).setVisibility(View.GONE);

        binding.toolsControlsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.toolsColorsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.toolsColorsSolidBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
        binding.toolsMaskingBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.tools3dBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.toolsOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.logoResizeBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.logoRotateBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));


        // Side padding is half the screen width minus 50dp, so the first and last items can scroll
        // to the centre of the list. For example, a 1080px screen at 3x density gives 540 - 150 =
        // 390px on each side.
        int sidePadding = ScreenUtils.Companion.getScreenWidth(this) / 2 - ScreenUtils.Companion.dpToPx(this, 50);

        binding.toolsControlsListSelector.setPadding(sidePadding, 0, sidePadding, 0);

        SliderAdapter adapter_cntrls = new SliderAdapter("sub_items_logo", this);
        adapter_cntrls.setData(type_logo_selector_strings);

        SliderLayoutManager layoutManager = new SliderLayoutManager(this, SliderLayoutManager.HORIZONTAL);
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

                // The positions here follow the order of type_logo_selector_strings. Every panel
                // is hidden just above, so each case only has to show its own panel.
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
                        // Gradient data is loaded each time this panel is opened, not only once.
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
            public void onItemClicked(View view, String keyz) {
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

            int sidePadding1 = ScreenUtils.Companion.getScreenWidth(this) / 2 - ScreenUtils.Companion.dpToPx(this, 50);

            binding.logosColorsList.setPadding(sidePadding1, 0, sidePadding1, 0);

            SliderLayoutManager layoutManager1 = new SliderLayoutManager(this, SliderLayoutManager.HORIZONTAL);
            layoutManager1.setCallback(new SliderLayoutManager.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int layoutPosition) {

                    // With no selected element the pick is ignored and nothing is shown. Only a
                    // non-null element of an unsupported type gets the toast.
                    if (currentElement != null) {


                        if (currentElement instanceof PhotoElement) {
                            ((PhotoElement) currentElement).setBitmapColor(Constants.colorsList.get(layoutPosition));
                            drawingBoard.getDrawingView().notifyViewUpdated();

                        } else if (currentElement instanceof VirtualElement) {
                            // For virtual and group selections the colour is applied to each child
                            // by its type: photos are tinted, text is recoloured, and shapes get
                            // their paint colour. Children of any other type are left unchanged.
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
                                    // Color.parseColor throws IllegalArgumentException on a string
                                    // it cannot parse, so every entry in colorsList must be a
                                    // valid colour string.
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
                public void onItemClicked(View view, String keyz) {
                    binding.logosColorsList.smoothScrollToPosition(binding.logosColorsList.getChildLayoutPosition(view));
                }
            });

            binding.logosColorsList.setAdapter(adapter1);
            // The saved selection is restored in the adapter and the list is scrolled to it, so
            // the centred item matches the element's colour.
            int pos_of_select_txt_color = getSelectedColor("logo");
            adapter1.setSelectedItem(pos_of_select_txt_color);

            binding.logosColorsList.scrollToPosition(pos_of_select_txt_color);
        });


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

            int sidePadding1 = ScreenUtils.Companion.getScreenWidth(this) / 2 - ScreenUtils.Companion.dpToPx(this, 50);

            binding.logosColorsSolidList.setPadding(sidePadding1, 0, sidePadding1, 0);

            SliderLayoutManager layoutManager1 = new SliderLayoutManager(this, SliderLayoutManager.HORIZONTAL);
            layoutManager1.setCallback(new SliderLayoutManager.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int layoutPosition) {

                    if (currentElement != null) {
                        if (currentElement instanceof PhotoElement) {
                            // Position 0 of the solid list clears the darken colour of a single
                            // photo instead of applying colorsList[0]. The virtual and group
                            // branches below do not special-case 0.
                            if (layoutPosition == 0) {
                                ((PhotoElement) currentElement).setBitmapColorDarken(null);
                            } else {
                                ((PhotoElement) currentElement).setBitmapColorDarken(Constants.colorsList.get(layoutPosition));
                            }
                            drawingBoard.getDrawingView().notifyViewUpdated();

                        } else if (currentElement instanceof VirtualElement) {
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
                public void onItemClicked(View view, String keyz) {
                    binding.logosColorsSolidList.smoothScrollToPosition(binding.logosColorsSolidList.getChildLayoutPosition(view));
                }
            });

            binding.logosColorsSolidList.setAdapter(adapter1);
            int pos_of_select_txt_color = getSelectedColor("logo");
            adapter1.setSelectedItem(pos_of_select_txt_color);

            // Unlike the other colour list, this one scrolls smoothly to the saved position.
            binding.logosColorsSolidList.smoothScrollToPosition(pos_of_select_txt_color);
        });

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


        // Request code 12 marks a gallery image pick, and both gallery buttons share it. The
        // result handler must check for 12 to tell this result apart from others.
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


        binding.seekbarLogoOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int photopog, boolean b) {

                // The current element is re-read on every progress tick, so the slider always acts
                // on whatever is selected now.
                assignCurrentElement();
                if (currentElement != null) {

                    if (currentElement instanceof PhotoElement) {
                        ((PhotoElement) currentElement).setBitmapOpacity(photopog);
                        drawingBoard.getDrawingView().notifyViewUpdated();
                    } else if (currentElement instanceof VirtualElement) {
                        for (DrawElement drawElement : ((VirtualElement) currentElement).getElements()) {

                            if (drawElement instanceof PhotoElement) {
                                ((PhotoElement) drawElement).setBitmapOpacity(photopog);
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }

                            if (drawElement instanceof TextElement) {
                                ((TextElement) drawElement).setOpacity(photopog);
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }

                            if (drawElement instanceof ShapeElement) {
                                ((ShapeElement) drawElement).getPaint().setAlpha(photopog);
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }
                        }
                    } else if (currentElement instanceof GroupElement) {
                        for (DrawElement drawElement : ((GroupElement) currentElement).getElements()) {

                            if (drawElement instanceof PhotoElement) {
                                ((PhotoElement) drawElement).setBitmapOpacity(photopog);
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }

                            if (drawElement instanceof TextElement) {
                                ((TextElement) drawElement).setOpacity(photopog);
                                drawingBoard.getDrawingView().notifyViewUpdated();
                            }
                            if (drawElement instanceof ShapeElement) {
                                ((ShapeElement) drawElement).getPaint().setAlpha(photopog);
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

        // This runs once during setup, so the ruler label is filled in only if an element is
        // already selected.
        if (currentElement != null) {
            // The label shows the element's width as a percentage of the board width. For example,
            // a 250px-wide box on a 1000px board shows 25.
            float xScale = (currentElement.getBoundingBox().width() / ((DrawingBoardImpl) drawingBoard).getBoardWidth()) * 100;
            binding.seekbarLogoResize.setProgressTextValue(xScale);

        }

        // These are single-element arrays so the anonymous listener can change them. Java lambdas
        // and inner classes can capture only effectively final locals.
        boolean[] check = {false};
        int[] lastValue = {0};
        // The ruler starts at 1000. Only the direction of each later change matters, not its size.
        binding.seekbarLogoResize.setProgress(1000);
        binding.seekbarLogoResize.setListener(new OnRulerViewSeekValueChangeListener() {
            @Override
            public void onRulerViewSeekValueChange(int value) {

                Log.i("EditorActivity", "onRulerViewSeekValueChange: value : " + value);
                // The first callback only arms the listener and records 1000 as the baseline, so
                // the initial setProgress cannot resize anything.
                if (check[0]) {
                    if (lastValue[0] < value) {
                        // Each callback resizes by a fixed step of 2 in the direction the ruler
                        // moved, however far it jumped. Moving from 1000 to 1010 in one event
                        // grows the element by a single step.
                        resizeElement(2);
                    }
                    if (lastValue[0] > value) {
                        resizeElement(-2);
                    }
                    // The baseline is updated even when the value did not change, so the next
                    // comparison is against the latest position.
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
            // The reference point is reset before the flip runs, so the flip uses the element's
            // current bounds and not an older pivot.
            if (currentElement != null) {
                currentElement.resetReferencePoint();
            }
            // The flip is executed through the operation manager, not applied directly to the
            // element.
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


        // This holds the last skew-X progress, so each tick applies only the difference. For
        // example, going from 30 to 35 skews by 5. It starts at 0, which matches a seek bar that
        // starts at 0.
        final int[] p1X = {0};


        binding.skewXBAr.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int photopog, boolean b) {

                int delX = photopog - p1X[0];

                p1X[0] = photopog;
                assignCurrentElement();
                if (currentElement != null) {

                    if (currentElement instanceof PhotoElement) {
                        // Skew is applied as a drag from (downX, downY) to a point moved by the
                        // delta. downX is then advanced so that the next tick continues from where
                        // this drag ended.
                        skewElement(currentElement, downX, downY, downX + delX, downY);
                        downX += delX;
                        downY += (int) 0;
                    }

                    // For multi-element selections every element in currentElements is skewed.
                    // downX is advanced after each element, so each element's drag starts where
                    // the previous one's ended.
                    if (currentElement instanceof VirtualElement || currentElement instanceof GroupElement) {
                        // currentElements may be null even when currentElement is a group. In that
                        // case nothing is skewed, but the stored progress has already advanced.
                        if (currentElements != null) {
                            for (DrawElement drawElement : currentElements) {
                                skewElement(drawElement, downX, downY, downX + delX, downY);
                                downX += delX;
                                downY += (int) 0;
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


        // This is the vertical counterpart of p1X. It stores the last skew-Y progress so each tick
        // applies only the difference, and it starts at 0.
        final int[] p2Y = {0};
        binding.skewYBAr.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int photopog, boolean b) {

                int delY = photopog - p2Y[0];

                p2Y[0] = photopog;
                assignCurrentElement();
                if (currentElement != null) {

                    if (currentElement instanceof PhotoElement) {
                        // This is a vertical-only drag. downY is advanced by the same delta, so
                        // repeated ticks add up.
                        skewElement(currentElement, downX, downY, downX, downY + delY);
                        downX += (int) 0;
                        downY += delY;
                    }

                    if (currentElement instanceof VirtualElement || currentElement instanceof GroupElement) {
                        if (currentElements != null) {
                            for (DrawElement drawElement : currentElements) {
                                skewElement(drawElement, downX, downY, downX, downY + delY);
                                downX += (int) 0;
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


        binding.moveDownImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning false when nothing is selected means this view gets no further events
                // for that gesture. Returning true otherwise keeps ACTION_UP and ACTION_CANCEL
                // coming, so checkit can be cleared.
                if (currentElement != null) {

                    MotionEvent motionEvent = event;
                    switch (motionEvent.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            checkit = true;
                            // Only ACTION_DOWN starts a move, and checkit stays true until the
                            // finger lifts or the gesture is cancelled.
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

                // This follows the same touch contract as the move-down button: it returns false
                // with no selection and true otherwise, so ACTION_UP arrives.
                if (currentElement != null) {

                    MotionEvent motionEvent = event;
                    switch (motionEvent.getAction()) {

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

                // This follows the same touch contract as the other arrow buttons.
                if (currentElement != null) {

                    MotionEvent motionEvent = event;
                    switch (motionEvent.getAction()) {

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

                // This follows the same touch contract as the other arrow buttons.
                if (currentElement != null) {

                    MotionEvent motionEvent = event;
                    switch (motionEvent.getAction()) {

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

        binding.duplicateImageView.setOnClickListener(v -> {
            assignCurrentElement();
            // Duplication works only for a single photo. Groups, virtual selections, text and
            // shapes are ignored.
            if (currentElement != null && currentElement instanceof PhotoElement) {

                // The mask and darken colour are copied explicitly after clone, so the copy keeps
                // the original's mask position and tint.
                PhotoElement drawElement = (PhotoElement) ((PhotoElement) currentElement).clone();
                ((PhotoElement) drawElement).setBitmapMask(((PhotoElement) currentElement).getBitmapMask(), ((PhotoElement) currentElement).getBitmapMaskPos());
                ((PhotoElement) drawElement).setBitmapColorDarken(((PhotoElement) currentElement).getBitmapColorDarken());

                InsertPhotoMode insertPhotoMode = new InsertPhotoMode();
                insertPhotoMode.setDrawingBoardId(drawingBoard.getBoardId());


                // height and width are computed here but not used. The copy is placed at the fixed
                // box 20,20 to 500,500 below.
                int height = (int) (drawingView.getMeasuredHeight() / 2);
                int width = (int) (drawingView.getMeasuredWidth() / 2);

                float sx = 20;
                float sy = 20;
                float ex = 500;
                float ey = 500;

                // The selection is cleared first so that only the new copy ends up selected.
                drawingBoard.getElementManager().clearSelection();
                insertPhotoMode.InsertPhotoWithValues(drawElement, sx, sy, ex, ey);

                // The new copy is assumed to be the last object in the current layer's array. This
                // holds only if InsertPhotoWithValues appends to the current layer.
                DrawElement drawElement1 = drawingBoard.getElementManager().getCurrentLayer().getLayerObjects()[drawingBoard.getElementManager().getCurrentLayer().getLayerObjects().length - 1];

                drawElement1.setSelected(true);

                // The colour and opacity are copied onto the element that was actually inserted,
                // not onto the pre-insert clone.
                if (drawElement1 instanceof PhotoElement) {
                    ((PhotoElement) drawElement1).setBitmapColor(((PhotoElement) currentElement).getBitmapColor());
                    ((PhotoElement) drawElement1).setBitmapOpacity(((PhotoElement) currentElement).getBitmapOpacity());
                }
            }

        });

        binding.deleteImageView.setOnClickListener(v -> {
            assignCurrentElement();
            if (currentElement != null) {
                // Removal goes through the operation manager.
                drawingBoard.getOperationManager().executeOperation(new RemoveElementOperation(currentElement));
                // The pointer mode's own reference is cleared so it does not keep pointing at the
                // removed element.
                pointerMode.currentElement = null;
                dismissBottomLayoutWithAnim();
            }
        });


        binding.pickColorLogoSolid.setOnClickListener(v -> {
            assignCurrentElement();
            // Black is the picker's start colour unless the selected photo already has a darken
            // colour.
            int selectedColor = Color.parseColor("#000000");

            if (currentElement != null) {
                if (currentElement instanceof PhotoElement) {
                    if (((PhotoElement) currentElement).getBitmapColorDarken() != null) {
                        selectedColor = Color.parseColor(((PhotoElement) currentElement).getBitmapColorDarken());
                    }
                }
            }

            showColorPickerBottomLayout(14, selectedColor, new GradientView.OnColorChangedListener() {
                @Override
                public void onColorChanged(GradientView seekBarView, int color) {

                    assignCurrentElement();
                    // The colour is masked to 32 bits and printed as 8 hex digits with alpha
                    // first. For example, opaque red gives "#FFFF0000", a form Color.parseColor
                    // accepts.
                    String result_text = String.format("#%08X", (0xFFFFFFFF & color));

                    binding.colorPickerColorCode.setText("" + result_text);

                    if (currentElement != null) {
                        // Only a single photo is tinted from the picker. Other element types
                        // update the shown code but nothing else.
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

            showGradientPickerBottomLayout(33);
        });


        // This repeats the solid-colour list setup so that the list is ready before its tab button
        // is first pressed. Pressing that button later replaces this layout manager and adapter.
        int sidePadding1 = ScreenUtils.Companion.getScreenWidth(this) / 2 - ScreenUtils.Companion.dpToPx(this, 50);

        binding.logosColorsSolidList.setPadding(sidePadding1, 0, sidePadding1, 0);

        SliderLayoutManager layoutManager1 = new SliderLayoutManager(this, SliderLayoutManager.HORIZONTAL);
        layoutManager1.setCallback(new SliderLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int layoutPosition) {

                if (currentElement != null) {

                    if (currentElement instanceof PhotoElement) {
                        // For a single photo, any position other than 0 applies that colour as the
                        // darken tint.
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

                                                        // The mask is removed 100ms after being applied.
                                                        // Handler() with no arguments binds to the current
                                                        // thread's looper, which here is the main thread
                                                        // because Glide delivers targets there.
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

                                // For photos inside a virtual selection, position 0 clears both
                                // the darken colour and the base tint, instead of the single-photo
                                // mask step.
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

                                // Group children follow the same rule: position 0 clears both
                                // colours on photos.
                                if (layoutPosition == 0) {
                                    ((PhotoElement) drawElement).setBitmapColorDarken(null);
                                    ((PhotoElement) drawElement).setBitmapColor(null);
                                } else {
                                    ((PhotoElement) drawElement).setBitmapColorDarken(Constants.colorsList.get(layoutPosition));
                                }

                                drawingBoard.getDrawingView().notifyViewUpdated();

                            }

                            // Text and shape children take colorsList[layoutPosition] even at
                            // position 0. Only photo children are reset there.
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
            public void onItemClicked(View view, String keyz) {
                binding.logosColorsSolidList.smoothScrollToPosition(binding.logosColorsSolidList.getChildLayoutPosition(view));
            }
        });

        binding.logosColorsSolidList.setAdapter(adapter1);
        int pos_of_select_txt_color = getSelectedColor("logo");
        adapter1.setSelectedItem(pos_of_select_txt_color);

        binding.logosColorsSolidList.scrollToPosition(pos_of_select_txt_color);


    }
}
