package com.app.logomakerofflineclone;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.logomakerofflineclone.adapter.AdapterViewBgsList;
import com.app.logomakerofflineclone.adapter.ColorsListAdapter;
import com.app.logomakerofflineclone.center_recyclerview.ScreenUtils;
import com.app.logomakerofflineclone.center_recyclerview.SliderAdapter;
import com.app.logomakerofflineclone.center_recyclerview.SliderLayoutManager;
import com.app.logomakerofflineclone.databinding.ActivityEditorBinding;
import com.app.logomakerofflineclone.lib.cidrawing.DrawingBoard;
import com.app.logomakerofflineclone.lib.cidrawing.DrawingBoardImpl;
import com.app.logomakerofflineclone.model.LogoModel;
import com.app.logomakerofflineclone.network.ApiCalls;
import com.app.logomakerofflineclone.network.ApiClient;
import com.app.logomakerofflineclone.utils.AssetData;
import com.app.logomakerofflineclone.utils.Constants;
import com.app.logomakerofflineclone.utils.GradientView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditorActivity extends AppCompatActivity implements ColorsListAdapter.OnColorListClickListener, InnerPagerFragment.OnFragmentInteractionListener {

    ActivityEditorBinding binding;
    private DrawingBoard drawingBoard;
    private ArrayList<LogoModel> bgsList;
    String selected_type;
    private ProgressDialog progressDialog;
    AdapterViewBgsList adapterViewBgsList;
    /**
     * The order of these labels defines the case indices in the background sub-item switch.
     * Inserting or reordering an entry shifts which panel each position shows.
     */
    public final static ArrayList<String> type_bg_selector_strings = new ArrayList<String>() {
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
     * Builds the background editing panel: the category slider, the tab buttons, the opacity,
     * texture and effect seek bars, and the color, gradient and effect sliders. It casts
     * drawingBoard to DrawingBoardImpl throughout, so drawingBoard must already be that type
     * before this runs.
     */
    private void backgroundsListener() {
        binding.backgroundsDataView.setVisibility(View.VISIBLE);
        binding.backgroundsColorsView.setVisibility(View.GONE);
        binding.backgroundsGradientView.setVisibility(View.GONE);
        binding.backgroundEffectsView.setVisibility(View.GONE);
        binding.backgroundOpacityView.setVisibility(View.GONE);
        binding.backgroundTextureView.setVisibility(View.GONE);
        binding.backgroundFilterView.setVisibility(View.GONE);
        binding.backgroundBlurLayout.setVisibility(View.GONE);

        // Side padding of half the screen width minus 50dp lets the first and last items scroll to
        // the horizontal center of the slider. On a 1080px-wide screen at 3x density this is 540 -
        // 150 = 390px on each side.
        int padding = ScreenUtils.Companion.getScreenWidth(EditorActivity.this) / 2 - ScreenUtils.Companion.dpToPx(EditorActivity.this,50);
        binding.graphicsControlsListSelector.setPadding(padding,0,padding,0);

        // Slider order must match type_bg_selector_strings. The index handed to onItemSelected is
        // switched on directly, with 0 as Images, 1 as Color, 2 as Effect, 3 as Gradient, 4 as
        // Opacity and 5 as Blur.
        SliderAdapter adapter_cntrls = new SliderAdapter("sub_items_bg",EditorActivity.this);
        adapter_cntrls.setData(type_bg_selector_strings);

        SliderLayoutManager manager = new SliderLayoutManager(EditorActivity.this, RecyclerView.HORIZONTAL);
        manager.setCallback(new SliderLayoutManager.OnItemSelectedListener() {

            @Override
            public void onItemSelected(int layoutPosition) {
                adapter_cntrls.setSelectedItem(layoutPosition);
                // Exactly one panel is made visible per case. A position outside 0 to 5 leaves the
                // current visibility unchanged.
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
                        // The Images case reloads the asset list each time it is selected, because
                        // loadBackgroundsDataOffline clears bgsList before refilling it.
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

        // Tapping an item only scrolls it to the center. The actual selection arrives through the
        // layout manager's callback once the item settles there.
        adapter_cntrls.setCallback((view, click_name) -> binding.graphicsControlsListSelector.smoothScrollToPosition(binding.graphicsControlsListSelector.getChildLayoutPosition(view)));
        binding.graphicsControlsListSelector.setAdapter(adapter_cntrls);

        binding.backgroundsBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
        binding.backgroundsFilterBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.backgroundColorBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.backgroundGradientBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.backgroundEffectsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
        binding.backgroundOpacityBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));

        // The Images panel is shown first, so its data is loaded up front. This requires bgsList
        // and adapterViewBgsList to be non-null already.
        loadBackgroundsDataOffline();

        // These tab handlers do not touch backgroundBlurLayout. If the blur panel was opened from
        // the slider, it stays visible alongside the panel a tab shows.
        binding.backgroundsBtn.setOnClickListener(view -> {
            binding.backgroundsDataView.setVisibility(View.VISIBLE);
            binding.backgroundsColorsView.setVisibility(View.GONE);
            binding.backgroundsGradientView.setVisibility(View.GONE);
            binding.backgroundEffectsView.setVisibility(View.GONE);
            binding.backgroundOpacityView.setVisibility(View.GONE);
            binding.backgroundTextureView.setVisibility(View.GONE);
            binding.backgroundFilterView.setVisibility(View.GONE);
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
            binding.backgroundsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundsFilterBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundColorBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundGradientBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundEffectsBtn.setBackgroundColor(getResources().getColor(R.color.unselect_bar_btn));
            binding.backgroundOpacityBtn.setBackgroundColor(getResources().getColor(R.color.selected_bar_btn));
        });
        binding.backgroundClearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        binding.backgroundGalleryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // Request code 11 identifies the picked image when the result comes back to this
                // activity.
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 11);
            }
        });

        // Each seek bar is first set to the board's current value, so reopening the panel shows
        // the existing setting. Only then is the listener attached, so this initial setProgress
        // does not write the value back.
        binding.seekbarBackgroundOpacity.setProgress(((DrawingBoardImpl) drawingBoard).getBackgroundOpacity());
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
        int padding_1 = ScreenUtils.Companion.getScreenWidth(EditorActivity.this) / 2 - ScreenUtils.Companion.dpToPx(EditorActivity.this,50);
        binding.backgroundColorsList.setPadding(padding_1,0,padding_1,0);

        SliderLayoutManager manager_1 = new SliderLayoutManager(EditorActivity.this, RecyclerView.HORIZONTAL);
        manager_1.setCallback(new SliderLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int layoutPosition) {
                // Position 0 of the color slider clears the background rather than applying a
                // color, so the first entry of Constants.colorsList is never passed to
                // setBackgroundColor.
                if (layoutPosition == 0) {
                    ((DrawingBoardImpl) drawingBoard).onBackgroundClearClick();
                } else {
                    ((DrawingBoardImpl) drawingBoard).setBackgroundColor(Constants.colorsList.get(layoutPosition));
                }
            }
        });
        binding.backgroundColorsList.setLayoutManager(manager_1);
        SliderAdapter adapter2 = new SliderAdapter("color",EditorActivity.this);
        adapter2.setData(Constants.colorsList);

        adapter2.setCallback((view, click_name) -> binding.backgroundColorsList.smoothScrollToPosition(binding.backgroundColorsList.getChildLayoutPosition(view)));
        binding.backgroundColorsList.setAdapter(adapter2);
        // getSelectedColor("bg") is used both as the adapter's highlighted index and as the scroll
        // target, so it must be a valid index into Constants.colorsList.
        int selected_color_tem = getSelectedColor("bg");

        adapter2.setSelectedItem(selected_color_tem);
        binding.backgroundColorsList.scrollToPosition(selected_color_tem);

        // Gradients List Control
        int padding_3 = ScreenUtils.Companion.getScreenWidth(EditorActivity.this) / 2 - ScreenUtils.Companion.dpToPx(EditorActivity.this,50);
        binding.backgroundgradientlist.setPadding(padding_3,0,padding_3,0);

        SliderLayoutManager manager_3 = new SliderLayoutManager(EditorActivity.this, RecyclerView.HORIZONTAL);
        manager_3.setCallback(new SliderLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int layoutPosition) {
                // Position 0 of the gradient slider removes the background image and resets the
                // stored gradient position to 0. This keeps the adapter's selected item and the
                // initial scroll in sync with the board on the next open.
                if (layoutPosition == 0) {
                    ((DrawingBoardImpl) drawingBoard).setBackgroundImage(null);
                    ((DrawingBoardImpl) drawingBoard).setImageGradientPosition(0);
                } else {
                    // Each selection starts its own asynchronous load. When the user swipes
                    // quickly, bitmaps can arrive out of order, and the last one to finish is the
                    // one that stays applied.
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
        SliderAdapter adapter3 = new SliderAdapter("gradient",EditorActivity.this);
        adapter3.setData(Constants.gradientsList);

        adapter3.setCallback((view, click_name) -> binding.backgroundgradientlist.smoothScrollToPosition(binding.backgroundgradientlist.getChildLayoutPosition(view)));
        // The selection is restored from the board's stored gradient index. Index 0 means no
        // gradient image.
        adapter3.setSelectedItem(((DrawingBoardImpl) drawingBoard).getImageGradientPosition());

        binding.backgroundgradientlist.setAdapter(adapter3);
        binding.backgroundgradientlist.scrollToPosition(((DrawingBoardImpl) drawingBoard).getImageGradientPosition());


        // Effects List Control
        int padding_2 = ScreenUtils.Companion.getScreenWidth(EditorActivity.this) / 2 - ScreenUtils.Companion.dpToPx(EditorActivity.this,47);
        binding.effectsRecyclerView.setPadding(padding_2,0,padding_2,0);

        SliderLayoutManager manager_2 = new SliderLayoutManager(EditorActivity.this, RecyclerView.HORIZONTAL);
        manager_2.setCallback(new SliderLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int layoutPosition) {
                // Position 0 of the effect slider removes the effect and records index 0. Any
                // other position loads that entry of Constants.effectsList and stores the index
                // together with the bitmap once it arrives.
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
        SliderAdapter adapter22 = new SliderAdapter("effect",EditorActivity.this);
        adapter22.setData(Constants.effectsList);

        adapter22.setCallback((view, click_name) -> binding.effectsRecyclerView.smoothScrollToPosition(binding.effectsRecyclerView.getChildLayoutPosition(view)));
        // Restoring from getEffectPosition relies on setBackgroundEffect having stored the same
        // index used for the effects list.
        adapter22.setSelectedItem(((DrawingBoardImpl) drawingBoard).getEffectPosition());
        binding.effectsRecyclerView.setAdapter(adapter22);
        binding.effectsRecyclerView.scrollToPosition(((DrawingBoardImpl) drawingBoard).getEffectPosition());



        binding.pickColorBackground.setOnClickListener(view -> {

            int default_color = Color.parseColor("#000000");

            // If the board has no background color yet, the picker opens on opaque black instead
            // of parsing a null string.
            showColorPickerBottomLayout(17, ((DrawingBoardImpl) drawingBoard).getBackgroundColor() != null ? Color.parseColor(((DrawingBoardImpl) drawingBoard).getBackgroundColor()) : default_color, new GradientView.OnColorChangedListener() {
                @Override
                public void onColorChanged(GradientView gradient, int selected_color) {

                    // Masking with 0xFFFFFFFF and formatting with %08X always yields eight hex
                    // digits including alpha, so an opaque red (0xFFFF0000) becomes "#FFFF0000".
                    // The board stores this string, and the picker reads it back through
                    // Color.parseColor.
                    String colorString = String.format("#%08X", (0xFFFFFFFF & selected_color));

                    binding.colorPickerColorCode.setText(colorString + "");
                    ((DrawingBoardImpl) drawingBoard).setBackgroundColor(colorString);
                }
            });
        });
        binding.customGradientBackground.setOnClickListener(view -> showGradientPickerBottomLayout(31));

        binding.seekbarBackBlur.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The thumb position is divided by 4 before being passed on as the blur amount, so
                // progress 20 gives 5.0f. The blur is applied only when the drag ends, not on
                // every progress change, so it runs once per gesture.
                float val = (float) seekBar.getProgress()/4f;
                ((DrawingBoardImpl) drawingBoard).setBackgroundBlur(EditorActivity.this,val);
            }
        });

    }
    /**
     * Network variant of the background list. When more than two items are already cached, it only
     * refreshes the adapter. Otherwise it fetches a per-type list, built from selected_type in
     * lower case, into bgsList.
     */
    private void loadBackgroundsData() {
        binding.backgroundsLoading.setVisibility(View.VISIBLE);

        // A size of 2 or less counts as not loaded, so a list that holds only a couple of entries
        // is fetched again.
        if (bgsList != null && bgsList.size() > 2) {
            binding.backgroundsLoading.setVisibility(View.GONE);
            adapterViewBgsList.notifyDataSetChanged();
        } else {
            // With no network, nothing is requested, and the loading indicator shown above stays
            // visible.
            if (Constants.isNetworkAvailabel(this)) {
                String filelink = "https://cdn.example/data/bgs/" + selected_type.toLowerCase() + "/file.txt";
                ApiClient.getApiClient().create(ApiCalls.class).getlogos(filelink).enqueue(new Callback<ArrayList<LogoModel>>() {
                    @Override
                    public void onResponse(Call<ArrayList<LogoModel>> call, Response<ArrayList<LogoModel>> response) {
                        binding.backgroundsLoading.setVisibility(View.GONE);
                        if (response.body() != null) {

                            bgsList.addAll(response.body());
                            // The link entry is inserted at index 0 after the fetched items are
                            // appended, so it always comes first in the list.
                            bgsList.add(0, new LogoModel("file:///android_asset/view_all_btn1.png", "false"));
                            adapterViewBgsList.notifyDataSetChanged();

                        } else {
                            // A null body dismisses progressDialog, so progressDialog must have
                            // been created before this request is made.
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
     * Replaces bgsList with the bundled asset backgrounds on every call, so repeated calls never
     * stack duplicates. It needs bgsList and adapterViewBgsList to be initialized.
     */
    private void loadBackgroundsDataOffline() {
        binding.backgroundsLoading.setVisibility(View.GONE);
        bgsList.clear();
        List<LogoModel> dataListWithLink = new AssetData(EditorActivity.this).getDataListWithLink("backgrounds/" + "Background", "false");
        bgsList.addAll(dataListWithLink);
        adapterViewBgsList.notifyDataSetChanged();
    }

}
