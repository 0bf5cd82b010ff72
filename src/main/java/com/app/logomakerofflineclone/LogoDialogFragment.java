/*
 * Shows a pager of InnerPagerFragment pages, one per category, for the logos, backgrounds or
 * shapes set chosen by the tag given to newInstance. The tag travels through the fragment
 * arguments and is read in onCreateView. inIt then creates the lists and the progress dialog, and
 * tabsSetting fills them, so these two calls must stay in that order. The download button forwards
 * to the page the tab layout has selected.
 */
package com.app.logomakerofflineclone;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.app.logomakerofflineclone.adapter.LogoPagerAdapter;
import com.app.logomakerofflineclone.databinding.DialogfragmentlayoutBinding;
import com.app.logomakerofflineclone.model.InnerFolderModel;
import com.app.logomakerofflineclone.utils.Constants;

import java.util.ArrayList;

import retrofit2.Call;

public class LogoDialogFragment extends DialogFragment implements InnerPagerFragment.OnFragmentInteractionListener {
    public static final String DIALOG_TAG_LOGOS = "DIALOG_TAG_LOGOS";
    public static final String DIALOG_TAG_BG = "DIALOG_TAG_BG";
    public static final String DIALOG_TAG_SHAPE = "DIALOG_TAG_SHAPE";
    private static final String DIALOG_TAG = "DIALOG_TAG";
    private static final String TAG = "LogoDialogFragment";
    DialogfragmentlayoutBinding binding;
    /**
     * Null until onCreateView reads it from the arguments. A null tag leaves the pager without an
     * adapter and the download button without a listener.
     */
    String tag = null;
    Call<ArrayList<InnerFolderModel>> call = null;
    LogoPagerAdapter pagerAdapter = null;
    private Context context;
    private ProgressDialog progressDialog;
    private ArrayList<Fragment> fragmentArrayList;
    private ArrayList<String> tabsList;

    /**
     * The tag goes into the arguments bundle rather than a field because the framework restores
     * arguments when it recreates the fragment.
     */
    public static LogoDialogFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString(DIALOG_TAG, tag);
        LogoDialogFragment logoDialogFragment = new LogoDialogFragment();
        logoDialogFragment.setArguments(bundle);
        return logoDialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for inIt, which builds the ProgressDialog from it. onAttach runs before
        // onCreateView, so the context is set by the time inIt needs it.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DialogfragmentlayoutBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            tag = getArguments().getString(DIALOG_TAG);

        }
        inIt();
        tabsSetting();

        return binding.getRoot();
    }

    private void inIt() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(true);
        fragmentArrayList = new ArrayList<>();
        tabsList = new ArrayList<>();
        binding.viewpagerDialogfragment.setOffscreenPageLimit(0);

        binding.dismissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    private void tabsSetting() {
        // Cleared first so tab titles and pages stay index-aligned and a repeat call does not
        // append a second set of categories.
        fragmentArrayList.clear();
        tabsList.clear();

        if (tag != null) {
            // The three tags are distinct constants, so at most one branch runs. A non-null tag
            // that matches none leaves both lists empty and sets no adapter.
            if (tag.equals(DIALOG_TAG_LOGOS)) {

                binding.downloadFullPack.setVisibility(View.GONE);

                for (String cat : Constants.logos_categories) {
                    tabsList.add(cat);
                    // For a category named Food, the page gets "menumix/logos/Food/file.txt" and
                    // also receives the dialog tag.
                    fragmentArrayList.add(InnerPagerFragment.newInstance(cat, "menumix" + "/logos/" + cat + "/" + ("file.txt"), tag));
                }

                binding.viewpagerDialogfragment.setAdapter(new LogoPagerAdapter(getChildFragmentManager(), fragmentArrayList, tabsList));
                binding.tabLayoutDialogFragment.setupWithViewPager(binding.viewpagerDialogfragment);
                // The tabs are bound to the pager and then hidden, so pages change only by
                // swiping. The shape branch below leaves its tabs visible.
                binding.tabLayoutDialogFragment.setVisibility(View.GONE);
            }
            if (tag.equals(DIALOG_TAG_BG)) {
                binding.downloadFullPack.setVisibility(View.GONE);
                for (String cat : Constants.bg_categories) {
                    tabsList.add(cat);
                    fragmentArrayList.add(InnerPagerFragment.newInstance(cat, "menumix" + "/bgs/" + cat + "/" + ("file.txt"), tag));
                }
                binding.viewpagerDialogfragment.setAdapter(new LogoPagerAdapter(getChildFragmentManager(), fragmentArrayList, tabsList));
                binding.tabLayoutDialogFragment.setupWithViewPager(binding.viewpagerDialogfragment);
                binding.tabLayoutDialogFragment.setVisibility(View.GONE);
            }
            if (tag.equals(DIALOG_TAG_SHAPE)) {
                binding.downloadFullPack.setVisibility(View.GONE);
                for (String cat : Constants.shapes_categories) {
                    tabsList.add(cat);
                    fragmentArrayList.add(InnerPagerFragment.newInstance(cat, "menumix" + "/shapes/" + cat + "/" + ("file.txt"), tag));
                }
                binding.viewpagerDialogfragment.setAdapter(new LogoPagerAdapter(getChildFragmentManager(), fragmentArrayList, tabsList));
                binding.tabLayoutDialogFragment.setupWithViewPager(binding.viewpagerDialogfragment);
            }

            binding.downloadFullPack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The size check skips the call when no category was loaded. Otherwise the
                    // selected tab position indexes fragmentArrayList, which relies on the tabs
                    // matching the pages built from that same list.
                    if (tabsList.size() > 0 && fragmentArrayList.size() > 0) {
                        ((InnerPagerFragment) fragmentArrayList.get(binding.tabLayoutDialogFragment.getSelectedTabPosition())).downloadButtonClick();
                    }
                }
            });
        }
    }

    @Override
    public void onFragmentInteraction(int position, String url, String stringlogo, int width, int height, String stickerType, boolean isSearch) {
    }
}
