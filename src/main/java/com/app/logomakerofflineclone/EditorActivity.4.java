package com.app.logomakerofflineclone;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.app.logomakerofflineclone.lib.cidrawing.element.TextElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.VirtualElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.shape.ShapeElement;
import com.app.logomakerofflineclone.lib.cidrawing.mode.InsertTextMode;
import com.app.logomakerofflineclone.lib.cidrawing.mode.PointerMode;
import com.app.logomakerofflineclone.lib.cidrawing.operation.FlipOperation;
import com.app.logomakerofflineclone.lib.cidrawing.operation.RemoveElementOperation;
import com.app.logomakerofflineclone.lib.cidrawing.view.CiDrawingView;
import com.app.logomakerofflineclone.utils.AppClass;
import com.app.logomakerofflineclone.utils.Constants;
import com.app.logomakerofflineclone.utils.GradientView;
import com.app.logomakerofflineclone.utils.StartPointSeekBar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import java.util.ArrayList;

public class EditorActivity extends AppCompatActivity implements
        ColorsListAdapter.OnColorListClickListener,
        InnerPagerFragment.OnFragmentInteractionListener {

    ActivityEditorBinding binding;

    private PointerMode pointerMode;

    private DrawingBoard drawingBoard;

    private CiDrawingView drawingView;

    private DrawElement currentElement;

    private LayerAdapter layerAdapter;

    static boolean checkit = false;


    /**
     * The order of these labels is the contract with the switch in onItemSelected. Position 0
     * opens the controls panel, 1 fonts, 2 resize, and so on up to 9 for opacity. Inserting or
     * reordering a label without changing the matching case shows the wrong panel.
     */
    public static final ArrayList<String> type_text_selector_strings = new ArrayList<String>() {{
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
    }};


    private float downX, downY;

    // Builds the text tool bar and wires its controls to the selected text element;
    // when isNew is set, first asks for the text of a new element.
    private void textListener(boolean isNew) {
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


        // This side padding is half the screen width minus 50 dp, so the first and last items can
        // scroll to the centre where the slider picks them. For example, a 1080 px wide screen at
        // 3x density gives 540 - 150 = 390 px on each side.
        int padding_cntrls = ScreenUtils.Companion.getScreenWidth(EditorActivity.this) / 2 - ScreenUtils.Companion.dpToPx(EditorActivity.this, 50);
        binding.textControlsListSelector.setPadding(padding_cntrls, 0, padding_cntrls, 0);

        SliderAdapter adapter_cntrls = new SliderAdapter("sub_items_text", EditorActivity.this);
        adapter_cntrls.setData(type_text_selector_strings);
        SliderLayoutManager mLayouts = new SliderLayoutManager(EditorActivity.this, LinearLayoutManager.HORIZONTAL);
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


                // Each case number must stay in step with the index of the same label in
                // type_text_selector_strings. Every panel is hidden just above, so only the
                // matched one ends up visible. A position with no case leaves every panel hidden.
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
        adapter_cntrls.setCallback(new SliderAdapter.Callback() {
            @Override
            public void onItemClicked(View view, String type) {
                binding.textControlsListSelector.smoothScrollToPosition(binding.textControlsListSelector.getChildLayoutPosition(view));
            }
        });
        binding.textControlsListSelector.setAdapter(adapter_cntrls);



        // The initial highlight marks the fonts button as selected, while the controls panel is
        // the one made visible above.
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

        // When isNew is set, the element is created only after the user confirms non-empty text in
        // the dialog. Cancelling or leaving the text empty adds nothing to the board.
        if (isNew) {
            Dialog dialog = new Dialog(EditorActivity.this);
            dialog.setContentView(R.layout.add_text_layout);
            // The text is held in a one-slot array so the watcher and the click lambda can share a
            // value that changes. It stays null until the user types, and a null value is treated
            // as no text.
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
                if (textVal != null && !textVal.equalsIgnoreCase("")) {
                    // The board paint is set to FILL before the insert, so the new text is drawn
                    // filled rather than outlined.
                    drawingBoard.getDrawingContext().getPaint().setStyle(Paint.Style.FILL);

                    InsertTextMode textMode = new InsertTextMode();

                    TextElement textElement = new TextElement();
                    textElement.setText(text[0]);
                    textElement.setTextSize(60.0f);
                    textElement.setLockAspectRatio(true);
                    // The font is set here so getBoundingBox below measures the text with its real
                    // glyph widths. It is set again after the insert, through the application's
                    // asset manager.
                    textElement.setFont(this.getAssets(), "f0.ttf");

                    textMode.setDrawingBoardId(drawingBoard.getBoardId());
                    int measuredHeight = drawingView.getMeasuredHeight();
                    int measuredWidth = drawingView.getMeasuredWidth();
                    // The width is read before insertion so the element can be centred
                    // horizontally. For example, an 1000 px wide view and 400 px of text give x =
                    // 500 - 200 = 300.
                    float textWidth = textElement.getBoundingBox().width();
                    int posY = measuredHeight / 2;

                    textMode.InsertTextWithValues(textElement, measuredWidth / 2 - textWidth / 2.0F, posY, 300.0F, 300.0F);
                    textElement.setFont(AppClass.assetManager, "f0.ttf");

                    drawingBoard.getElementManager().clearSelection();

                    // This assumes the insert just above appended the new element as the last
                    // object of the current layer. If inserts ever went elsewhere, the wrong
                    // element would be selected here.
                    DrawElement bnew = drawingBoard.getElementManager().getCurrentLayer().getLayerObjects()[drawingBoard.getElementManager().getCurrentLayer().getLayerObjects().length - 1];
                    bnew.setSelected(true);

                    // The hit test is aimed 10 px inside the element's top-left corner, so the
                    // point falls on the new element and pointer mode switches to it.
                    float drawX = bnew.getLocX() + 10.0F;
                    float drawY = bnew.getLocY() + 10.0F;
                    pointerMode.hitTestForSwitchingMode(drawX, drawY, 0);
                    // The layer list is refreshed so it shows the element that was just added.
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


        // Each bar button shows exactly one panel and highlights exactly itself. The other click
        // handlers repeat this pattern, so a new panel has to be hidden in every one of them.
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
                // assignCurrentElement runs on every callback, so a change applies to whatever is
                // selected at that moment. The type check then skips anything that is not text.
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
                    // This repeats the outer check. The result is the same either way.
                    if (currentElement != null && currentElement instanceof TextElement) {
                        ((TextElement) currentElement).setShadow_transformY((int) (value / 5));
                        drawingBoard.getDrawingView().notifyViewUpdated();
                    }
                }
            }
        });

        ((SeekBar) findViewById(R.id.textstrokeWidth)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar seekBar, double value) {
                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    ((TextElement) currentElement).setArcProgress((int) value);

                }
                if (currentElement != null && currentElement instanceof TextElement) {
                    ((TextElement) currentElement).setArcCircle(0);
                    TextElement textView = ((TextElement) currentElement);
                    textView.setTextBend("text_curve");
                    // A curve uses the same value for both control offsets, so both ends bend the
                    // same way.
                    textView.setY1Value((int) value);
                    textView.setY2Value((int) value);
                    drawingBoard.getDrawingView().notifyViewUpdated();
                }
            }
        });

        ((StartPointSeekBar) findViewById(R.id.textArcseekbar1)).setProgress(0);
        ((StartPointSeekBar) findViewById(R.id.textArcseekbar1)).setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar seekBar, double value) {
                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    ((TextElement) currentElement).setArcProgress((int) value);

                }
                if (currentElement != null && currentElement instanceof TextElement) {
                    ((TextElement) currentElement).setArcCircle(0);
                    TextElement textView = ((TextElement) currentElement);
                    textView.setTextBend("text_wave");
                    // A wave negates the first offset, so the two control points bend in opposite
                    // directions. For example, 40 gives -40 and 40.
                    textView.setY1Value((((int) value) * -1));
                    textView.setY2Value((int) value);
                    drawingBoard.getDrawingView().notifyViewUpdated();
                }
            }
        });

        ((StartPointSeekBar) findViewById(R.id.textArcseekbar2)).setProgress(0);
        ((StartPointSeekBar) findViewById(R.id.textArcseekbar2)).setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar seekBar, double value) {
                int rotationfValue = 0;

                Log.i("EditorActivity", "onOnSeekBarValueChange: value is : " + value);
                // The arc-circle mapping has three bands. A value strictly between 0 and 1 gives
                // 0. A negative value gives -(value + 150) truncated, so -50 gives -100 and -150
                // gives 0. Any other value, including exactly 0, gives 150 - value, so 0 gives
                // 150, 50 gives 100 and 150 gives 0. Keep the bands together if the seek bar range
                // changes, because each one counts from the plus or minus 150 end.
                if (value < 1 && value > 0) {
                    rotationfValue = 0;
                } else if (value < 0) {
                    rotationfValue = ((int) (value + 150)) * -1;
                } else {
                    rotationfValue = ((int) (150 - (value)));
                }
                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    ((TextElement) currentElement).setArcCircle(rotationfValue);
                    drawingBoard.getDrawingView().notifyViewUpdated();
                }
            }
        });

        binding.resetTextArcseekbar.setOnClickListener(view -> {
            ((StartPointSeekBar) findViewById(R.id.textArcseekbar)).setProgress(0);
            if (currentElement != null && currentElement instanceof TextElement) {
                ((TextElement) currentElement).setArcProgress(0);
            }
            if (currentElement != null && currentElement instanceof TextElement) {
                ((TextElement) currentElement).setArcCircle(0);
                TextElement textView = ((TextElement) currentElement);
                textView.setTextBend("text_curve");
                textView.setY1Value(0);
                textView.setY2Value(0);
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
                TextElement textView = ((TextElement) currentElement);
                textView.setTextBend("text_wave");
                textView.setY1Value(0);
                textView.setY2Value(0);
                drawingBoard.getDrawingView().notifyViewUpdated();
            }
        });

        if (currentElement != null) {
            // The initial label is the element's width as a percent of the board width. For
            // example, a 250 px wide element on a 1000 px board reads 25.
            float percantageScale = (currentElement.getBoundingBox().width() / ((DrawingBoardImpl) drawingBoard).getBoardWidth()) * 100;

            binding.seekbarTextResize.setProgressTextValue(percantageScale);
        }

        // The first callback only records the start value; later ones grow or shrink by the direction of change.
        final boolean[] check = {false};
        final int[] lastValue = {0};
        // The ruler is parked at 1000, so it can move either way from the middle.
        binding.seekbarTextResize.setProgress(1000);
        binding.seekbarTextResize.setListener(value -> {
            // Each change resizes by a fixed step of 2, up or down by direction, whatever the size
            // of the jump. A jump from 1000 to 1050 resizes only once. An equal value resizes
            // nothing.
            if (check[0]) {
                if (lastValue[0] < value) {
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
                // lastValue is forced to 1000 to match the setProgress above, not to the value of
                // this first callback.
                lastValue[0] = 1000;
            }
        });

        binding.seekbarTextRotate.setListener(value -> {
            rotateElement(value);

        });




        int padding_clrs = ScreenUtils.Companion.getScreenWidth(EditorActivity.this) / 2 - ScreenUtils.Companion.dpToPx(EditorActivity.this, 50);
        binding.textColorsList.setPadding(padding_clrs, 0, padding_clrs, 0);

        SliderLayoutManager mLayoutManager_clrs = new SliderLayoutManager(EditorActivity.this, LinearLayoutManager.HORIZONTAL);
        mLayoutManager_clrs.setCallback(new SliderLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int layoutPosition) {
                assignCurrentElement();
                if (currentElement != null) {

                    if (currentElement instanceof TextElement) {

                        ((TextElement) currentElement).setTextColor(Constants.colorsList.get(layoutPosition));
                        drawingBoard.getDrawingView().notifyViewUpdated();

                    } else if (currentElement instanceof VirtualElement) {

                        // For multi-element selections the chosen color goes to each child by
                        // type. Photos get a bitmap tint, text gets a text color, and shapes get a
                        // paint color. Other child types are left unchanged.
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
                                // Color.parseColor throws on a string it cannot parse, so entries
                                // in colorsList must be valid color strings.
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
                        // This toast only appears for a single element that is neither text nor a
                        // group. Groups are recolored above.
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
        // The slider starts on the color returned by getSelectedColor for text_color, so it opens
        // on the current value.
        int selected_color = getSelectedColor("text_color");
        adapter_clrs.setSelectedItem(selected_color);
        binding.textColorsList.scrollToPosition(selected_color);


        SliderAdapter adapter_fnts = new SliderAdapter("font", this);
        int padding_fnts = ScreenUtils.Companion.getScreenWidth(EditorActivity.this) / 2 - ScreenUtils.Companion.dpToPx(EditorActivity.this, 50);
        binding.textFontsList.setPadding(padding_fnts, 0, padding_fnts, 0);

        SliderLayoutManager mLayoutManager_fnts = new SliderLayoutManager(EditorActivity.this, LinearLayoutManager.HORIZONTAL);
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
        // The font slider defaults to index 0 when no text is selected or its font is not in the
        // list.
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


        int padding_gradient = ScreenUtils.Companion.getScreenWidth(EditorActivity.this) / 2 - ScreenUtils.Companion.dpToPx(EditorActivity.this, 50);
        binding.textgradientlist.setPadding(padding_gradient, 0, padding_gradient, 0);

        SliderLayoutManager mLayoutManager_gradients = new SliderLayoutManager(EditorActivity.this, LinearLayoutManager.HORIZONTAL);
        mLayoutManager_gradients.setCallback(new SliderLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int layoutPosition) {
                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    // Position 0 clears the gradient and records position 0. All other positions
                    // load a gradient image.
                    if (layoutPosition == 0) {
                        ((TextElement) currentElement).setShaderGradient(null);
                        ((TextElement) currentElement).setShaderGradientPos(0);
                        drawingBoard.getDrawingView().notifyViewUpdated();
                    } else {
                        // Glide delivers the bitmap later. The callback checks the selection again
                        // and applies the gradient to whatever text is selected when the image
                        // arrives, which may not be the element selected at the time of the tap.
                        Glide.with(EditorActivity.this).asBitmap().load(Constants.gradientsList.get(layoutPosition)).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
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
        int selected_gradient = 0;
        if (currentElement != null && currentElement instanceof TextElement) {
            // The stored gradient position is used directly as the slider index, so it must stay
            // within gradientsList.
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

        // The padding here subtracts 30 dp instead of 50 dp, matching the smaller color_small
        // items so they centre too.
        int padding_shdwclrs = ScreenUtils.Companion.getScreenWidth(EditorActivity.this) / 2 - ScreenUtils.Companion.dpToPx(EditorActivity.this, 30);
        binding.shadowColorsList.setPadding(padding_shdwclrs, 0, padding_shdwclrs, 0);

        SliderLayoutManager mLayoutManager_fnts2 = new SliderLayoutManager(EditorActivity.this, LinearLayoutManager.HORIZONTAL);
        mLayoutManager_fnts2.setCallback(new SliderLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int layoutPosition) {
                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    ((TextElement) currentElement).setShadowColor(Constants.colorsList.get(layoutPosition));
                    drawingBoard.getDrawingView().notifyViewUpdated();
                }
            }
        });
        binding.shadowColorsList.setLayoutManager(mLayoutManager_fnts2);
        SliderAdapter adapter_clrs2 = new SliderAdapter("color_small", this);
        adapter_clrs2.setData(Constants.colorsList);
        adapter_clrs2.setCallback(new SliderAdapter.Callback() {
            @Override
            public void onItemClicked(View view, String type) {
                binding.shadowColorsList.smoothScrollToPosition(binding.shadowColorsList.getChildLayoutPosition(view));
            }
        });
        binding.shadowColorsList.setAdapter(adapter_clrs2);


        int selected_color2 = getSelectedColor("text_shadow");
        adapter_clrs2.setSelectedItem(selected_color2);
        binding.shadowColorsList.scrollToPosition(selected_color2);

        binding.textStrokeColorsList.setAdapter(new ColorsListAdapter(this, 20, this));
        binding.textOutlineColorsList.setAdapter(new ColorsListAdapter(this, 21, this));


        // The controls are seeded from the selected text, so opening the bar shows its current
        // shadow, spacing and opacity. With no text selected, the defaults remain.
        if (currentElement != null && currentElement instanceof TextElement) {
            ((SeekBar) findViewById(R.id.seekbarShadowRadius)).setProgress(((TextElement) currentElement).getShadowRadius());
            ((StartPointSeekBar) findViewById(R.id.seekbarShadowX)).setProgress(((TextElement) currentElement).getShadow_transformX());
            ((StartPointSeekBar) findViewById(R.id.seekbarShadowY)).setProgress(((TextElement) currentElement).getShadow_transformY());
            ((SeekBar) findViewById(R.id.textletterspacing)).setProgress(((TextElement) currentElement).getLetterSpacing());
            ((SeekBar) findViewById(R.id.textOpacityseekbar)).setProgress(((TextElement) currentElement).getOpacity());
        }

        findViewById(R.id.text_edit_buttonText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    TextElement text = ((TextElement) currentElement);
                    Dialog dialog = new Dialog(EditorActivity.this);
                    dialog.setContentView(R.layout.add_text_layout);
                    // setText runs before the watcher is attached, so the prefilled text never
                    // reaches ss. Confirming without any edit leaves ss null and shows the toast
                    // instead of changing the text.
                    final String[] ss = new String[1];
                    ((EditText) dialog.findViewById(R.id.ed_text)).setText(text.getText());
                    ((EditText) dialog.findViewById(R.id.ed_text)).addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            ss[0] = s.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }
                    });

                    ((TextView) dialog.findViewById(R.id.add_text_btn)).setText("Edit Text");
                    ((TextView) dialog.findViewById(R.id.add_text_btn)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            if (ss[0] != null && !ss[0].equalsIgnoreCase("")) {
                                ((TextElement) currentElement).setText(ss[0].toString());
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


        findViewById(R.id.textbold).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    // Bold, italic and underline each toggle their own flag, so they can be
                    // combined freely.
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

        findViewById(R.id.duplicateTextBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {

                    // These centre values are computed but the insert below uses a fixed position
                    // of 20, 20.
                    float posY = drawingView.getMeasuredHeight() / 2;
                    float posX = drawingView.getMeasuredWidth() / 2;


                    drawingBoard.getDrawingContext().getPaint().setStyle(Paint.Style.FILL);

                    // The text is cloned, and then the fields below are copied onto the inserted
                    // element. This carries the styling even when the clone does not include it.
                    TextElement textElement = (TextElement) ((TextElement) currentElement).clone();
                    InsertTextMode textMode = new InsertTextMode();
                    textMode.setDrawingBoardId(drawingBoard.getBoardId());
                    textMode.setTextElement(textElement);
                    // The selection is cleared before the insert, so only the copy ends up
                    // selected.
                    drawingBoard.getElementManager().clearSelection();
                    textMode.InsertTextWithValues(textElement, 20, 20, 300, 300);

                    // As with a new text, the copy is taken to be the last object in the current
                    // layer.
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



        findViewById(R.id.moveDownImageViewText).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // Returning false with nothing selected leaves the touch unconsumed. The view then
                // receives no ACTION_UP and checkit is not touched.
                if (currentElement == null) {
                    return false;
                }

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // checkit stays true from press to release. The move helper reads it, not
                        // this listener.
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


        final int[] progressCheckX = {0};
        binding.textSkewXBAr.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // The bar's absolute progress becomes a delta from the previous callback. For
                // example, going from 20 to 30 gives posi = 10, and moving back gives a negative
                // delta.
                int posi = progress - progressCheckX[0];
                progressCheckX[0] = progress;

                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    skewElement(currentElement, downX, downY, downX + posi, downY);
                    // downX accumulates every step, so the skew is applied as a drag from the last
                    // point to the new one and not from a fixed origin.
                    downX = downX + posi;
                    downY = downY;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        final int[] progressCheckY = {0};
        binding.textSkewYBAr.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                int posi = progress - progressCheckY[0];
                progressCheckY[0] = progress;

                assignCurrentElement();
                if (currentElement != null && currentElement instanceof TextElement) {
                    // The vertical skew works the same way on downY. It shares the running point
                    // with the horizontal bar.
                    skewElement(currentElement, downX, downY, downX, downY + posi);
                    downX = downX;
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


        binding.flipHorizontalButtonText.setOnClickListener(v -> {
            FlipOperation flipOperation = new FlipOperation();
            flipOperation.setFlipType(FlipOperation.FlipType.Horizontal);
            assignCurrentElement();
            if (currentElement != null) {
                // The reference point is reset before the flip, so the flip uses the element's
                // current bounds.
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

        binding.deleteImageViewText.setOnClickListener(v -> {
            assignCurrentElement();

            if (currentElement != null) {

                drawingBoard.getOperationManager().executeOperation(new RemoveElementOperation(currentElement));
                // Pointer mode drops its reference to the removed element, so later gestures do
                // not act on it.
                pointerMode.currentElement = null;

                dismissBottomLayoutWithAnim();
            }
        });


        binding.pickColorText.setOnClickListener(v -> {
            assignCurrentElement();

            // The picker starts at opaque black unless the selected text has a stored color.
            int color = Color.parseColor("#000000");
            if (currentElement != null && currentElement instanceof TextElement && ((TextElement) currentElement).getTextColor() != null) {
                color = Color.parseColor(((TextElement) currentElement).getTextColor());
            }
            // The picker reports its starting color once; that first callback is skipped.
            final boolean[] check_aslo = {false};

            // The picker reports its starting color once. That first callback is skipped, so
            // opening the picker does not overwrite the text color.
            showColorPickerBottomLayout(118, color, new GradientView.OnColorChangedListener() {
                @Override
                public void onColorChanged(GradientView view, int newColor) {
                    if (check_aslo[0]) {
                        assignCurrentElement();

                        // Masking with 0xffffffff keeps all 32 bits, so the value is unchanged.
                        int color = newColor & 0xffffffff;

                        // %08X writes all eight ARGB hex digits including alpha, so the stored
                        // string keeps transparency. For example, opaque red becomes #FFFF0000.
                        @SuppressLint("DefaultLocale") String hexColor = String.format("#%08X", color);
                        binding.colorPickerColorCode.setText("" + hexColor);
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


        binding.pickColorTextShadow.setOnClickListener(v -> {
            assignCurrentElement();
            // The shadow picker starts at opaque black unless the text has a shadow color.
            int color = Color.parseColor("#000000");
            if (currentElement != null && currentElement instanceof TextElement && ((TextElement) currentElement).getShadowColor() != null) {
                color = Color.parseColor(((TextElement) currentElement).getShadowColor());
            }
            // A new flag is made on each open, so each picker session skips its own first
            // callback.
            final boolean[] check_aslo = {false};
            showColorPickerBottomLayout(19, color, new GradientView.OnColorChangedListener() {
                @Override
                public void onColorChanged(GradientView view, int newColor) {
                    if (check_aslo[0]) {
                        assignCurrentElement();

                        int color = newColor & 0xffffffff;

                        @SuppressLint("DefaultLocale") String hexColor = String.format("#%08X", color);
                        binding.colorPickerColorCode.setText("" + hexColor);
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

        binding.customGradientText.setOnClickListener(v -> {
            showGradientPickerBottomLayout(32);
        });

    }

}
