/*
 * Shows a bottom sheet where the user picks the save format, the quality, and whether to save to
 * the gallery, as a drawing, or both, and hands these choices to a listener. The tab and checkbox
 * listeners only update fields. The save button reads those fields, refuses with a toast when
 * neither destination is ticked, and otherwise calls the listener. The listener must be registered
 * through the setter before the user taps save, or the tap has no effect.
 */
package com.app.logomakerofflineclone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.app.logomakerofflineclone.databinding.FragmentBottomSaveBinding;
import com.app.logomakerofflineclone.segmentedtab.SegmentedGroup;
import com.app.logomakerofflineclone.segmentedtab.SegmentedTab;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSaveFragment extends BottomSheetDialogFragment {

    /**
     * These defaults are sent when the user never touches a tab. A tap replaces them with the
     * tab's shown text, so the receiver gets label text rather than an id.
     */
    String selected_format = ".png";
    String selected_quality = "high";
    /**
     * Both flags start false, so save is refused until at least one checkbox is ticked.
     */
    boolean galleryCheck = false, drawingCheck = false;
    OnBottomSheetSaveButtonClickListener onBottomSheetSaveButtonClickListener;
    FragmentBottomSaveBinding binding;

    public void setOnBottomSheetSaveButtonClickListener(OnBottomSheetSaveButtonClickListener _onBottomSheetSaveButtonClickListener) {
        onBottomSheetSaveButtonClickListener = _onBottomSheetSaveButtonClickListener;
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String mParam1;

    public BottomSaveFragment() {

    }


    /**
     * Storing the values in the arguments bundle lets them survive when the system recreates the
     * fragment. onCreate reads back only param1.
     */
    public static BottomSaveFragment newInstance(String param1, int param2, int param3) {
        BottomSaveFragment fragment = new BottomSaveFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, param3);


        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentBottomSaveBinding.inflate(inflater, container, false);
        // initView has to run after inflate, because it attaches listeners to the views held by
        // the binding.
        initView();
        return binding.getRoot();
    }

    private void initView() {

        binding.groupFormat.setOnSegmentedGroupListener(new SegmentedGroup.OnSegmentedGroupListener() {
            @Override
            public void onSegmentedTabSelected(SegmentedTab tab, int checkedId) {
                // The format becomes exactly the label of the tapped tab, for example the text on
                // the PNG tab.
                selected_format = tab.getText().toString();
            }
        });

        binding.groupQuality.setOnSegmentedGroupListener(new SegmentedGroup.OnSegmentedGroupListener() {
            @Override
            public void onSegmentedTabSelected(SegmentedTab tab, int checkedId) {
                selected_quality = tab.getText().toString();
            }
        });

        //gallery or drawing check
        binding.saveDrawingCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The fields mirror each checkbox's current state, so unticking a box sets its
                // flag back to false.
                drawingCheck = isChecked;
            }
        });


        binding.saveGalleryCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                galleryCheck = isChecked;
            }
        });


        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With gallery false and drawing false, only the toast shows. With gallery true
                // and drawing false, the listener receives (format, quality, true, false).
                if(!galleryCheck && !drawingCheck)
                {
                    Toast.makeText(getContext(), "Select Any One Option, either save in Gallery or save as Drawing", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // If no listener was set, a valid save tap does nothing.
                    if (onBottomSheetSaveButtonClickListener != null)
                        onBottomSheetSaveButtonClickListener.onBottomSheetSaveButtonClick(selected_format, selected_quality, galleryCheck, drawingCheck);
                }
            }
        });

    }




    /**
     * This interface is package-private, so only classes in this package can implement it.
     */
    interface OnBottomSheetSaveButtonClickListener {
        void onBottomSheetSaveButtonClick(String format, String quality, boolean gallery, boolean drawing);
    }

    @Override
    public int getTheme() {
        // Returning this style applies the app's bottom-sheet theme to the dialog.
        return R.style.AppBottomSheetDialogTheme;
    }
}
