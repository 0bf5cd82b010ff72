/*
 * Lets the user pick a canvas format, previews that format's aspect ratio in frameView, and on
 * Done opens EditorActivity with the chosen width, height and type key. A pick can come from one
 * of nine buttons or from a centred horizontal slider whose labels, upper-cased, are used as keys
 * into Constants.SAMPLE_SIZES. Both paths write selected_type and call adjustFramePreview. That
 * method stores selected_width and selected_height and resizes the frame to fit the screen width
 * and the height left below the toolbar and type list. onCreate starts on the ICON size before any
 * input.
 */
package com.app.logomakerofflineclone;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.app.logomakerofflineclone.utils.Util;
import com.app.logomakerofflineclone.center_recyclerview.SliderAdapter;
import com.app.logomakerofflineclone.center_recyclerview.SliderLayoutManager;
import com.app.logomakerofflineclone.databinding.ActivityTypeSelectBinding;
import com.app.logomakerofflineclone.utils.Constants;

import java.util.ArrayList;
import java.util.Locale;

public class TypeSelectActivity extends AppCompatActivity {
    private static final String TAG = "TypeSelectActivity";
    ActivityTypeSelectBinding binding;
    /**
     * Holds the SAMPLE_KEYS string set by a button or the upper-cased slider label; either way it
     * must be a key of Constants.SAMPLE_SIZES, and the slider callback compares against it with
     * equals.
     */
    String selected_type;
    /**
     * Written only by adjustFramePreview and sent to the editor as the width and height extras;
     * onCreate sets them before Done can be pressed.
     */
    int selected_width = 0, selected_height = 0;
    /**
     * Nine drawables, lining up by index with the nine labels in type_string_list.
     */
    public static final int[] type_resources_list=new int[]{R.drawable.logo_select,R.drawable.insta_post_select,R.drawable.insta_story_select,
            R.drawable.flyers_select,R.drawable.thumbnail,R.drawable.menu_select_vertical,R.drawable.menu_select_horizontal,R.drawable.business_card_select,R.drawable.invitiation_select};

    /**
     * Slider labels; upper-cased with Locale.ROOT they become SAMPLE_SIZES keys, e.g. "Icon"
     * becomes "ICON", so changing a label's text changes which size is looked up.
     */
    public static final ArrayList<String> type_string_list=new ArrayList<String>()
    {{add("Icon");add("Insta Post");add("Insta Story");add("Poster");add("Thumbnail");add("Menu Portrait");add("Menu Landscape");add("Business Card");add("Invitation Card");}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTypeSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This runs during onCreate, before the toolbar and type list have been measured, so their
        // measured heights are zero and this first preview is fitted against the full screen
        // height.
        adjustFramePreview(Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.ICON.toString()).getWidth(),Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.ICON.toString()).getHeight());
        // Must be set before loadTypeSelectList, because the slider callback calls
        // selected_type.equals and a null value would throw.
        selected_type=Constants.SAMPLE_KEYS.ICON.toString();


        loadTypeSelectList();

        binding.typeSelectionDone.setOnClickListener(v->{
           // Sends whatever size and type the last adjustFramePreview call recorded; finish()
           // closes this screen so Back from the editor does not return to it.
           Intent intent=new Intent(this,EditorActivity.class);
           intent.putExtra("width",selected_width);
           intent.putExtra("height",selected_height);
           intent.putExtra("type",selected_type);
           startActivity(intent);
           finish();
        });

        // Each button repeats these three steps for its own key; unlike the slider it resizes even
        // when that type is already selected, and it does not move the slider's highlighted item.
        binding.typeLogo.setOnClickListener(v->{
            int width=Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.ICON.toString()).getWidth();
            int height=Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.ICON.toString()).getHeight();
            selected_type=Constants.SAMPLE_KEYS.ICON.toString();
            adjustFramePreview(width,height);
        });

        binding.typeInstaPost.setOnClickListener(v->{
            int width=Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.INSTA_POST.toString()).getWidth();
            int height=Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.INSTA_POST.toString()).getHeight();
            selected_type=Constants.SAMPLE_KEYS.INSTA_POST.toString();
            adjustFramePreview(width,height);
        });

        binding.typeInstaStory.setOnClickListener(v->{
            int width=Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.INSTA_STORY.toString()).getWidth();
            int height=Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.INSTA_STORY.toString()).getHeight();
            selected_type=Constants.SAMPLE_KEYS.INSTA_STORY.toString();
            adjustFramePreview(width,height);
        });

        binding.typePoster.setOnClickListener(v->{
            int width=Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.POSTER.toString()).getWidth();
            int height=Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.POSTER.toString()).getHeight();
            selected_type=Constants.SAMPLE_KEYS.POSTER.toString();
            adjustFramePreview(width,height);
        });

        binding.typeThumbnail.setOnClickListener(v->{
            int width=Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.THUMBNAIL.toString()).getWidth();
            int height=Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.THUMBNAIL.toString()).getHeight();
            selected_type=Constants.SAMPLE_KEYS.THUMBNAIL.toString();
            adjustFramePreview(width,height);
        });

        binding.typeMenuPortrait.setOnClickListener(v->{
            int width=Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.MENU_PORTRAIT.toString()).getWidth();
            int height=Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.MENU_PORTRAIT.toString()).getHeight();
            selected_type=Constants.SAMPLE_KEYS.MENU_PORTRAIT.toString();
            adjustFramePreview(width,height);
        });

        binding.typeMenuLandscape.setOnClickListener(v->{
            int width=Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.MENU_LANDSCAPE.toString()).getWidth();
            int height=Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.MENU_LANDSCAPE.toString()).getHeight();
            selected_type=Constants.SAMPLE_KEYS.MENU_LANDSCAPE.toString();
            adjustFramePreview(width,height);
        });

        binding.typeBusinessCard.setOnClickListener(v->{
            int width=Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.BUSINESS_CARD.toString()).getWidth();
            int height=Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.BUSINESS_CARD.toString()).getHeight();
            selected_type=Constants.SAMPLE_KEYS.BUSINESS_CARD.toString();
            adjustFramePreview(width,height);
        });

        binding.typeInvitationCard.setOnClickListener(v->{
            int width=Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.INVITATION_CARD.toString()).getWidth();
            int height=Constants.SAMPLE_SIZES.get(Constants.SAMPLE_KEYS.INVITATION_CARD.toString()).getHeight();
            selected_type=Constants.SAMPLE_KEYS.INVITATION_CARD.toString();
            adjustFramePreview(width,height);
        });

    }



    /**
     * Records the requested size and fits the frame into the screen width and the height left
     * under the toolbar and type list; a square takes the smaller of the two, any other shape
     * keeps req_height/req_width and uses the widest width that fits.
     */
    private void adjustFramePreview(int req_width,int req_height)
    {
        binding.frameView.startAnimation(AnimationUtils.loadAnimation(TypeSelectActivity.this,R.anim.animation_test));

        selected_width=req_width;
        selected_height=req_height;
        WindowManager wm = (WindowManager) this.getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics=new DisplayMetrics();
        display.getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        // Only the scroll view's parent and the toolbar are subtracted, e.g. a 2000 px screen with
        // 300 px and 200 px of them leaves 1500 px.
        int availHeight=screenHeight-(binding.scrollViewTypesParent1.getMeasuredHeight()+binding.topToolBar.getMeasuredHeight());
        if(req_width==req_height) //square format selected
        {
            // Example: screenWidth 1080 and availHeight 1500 give a 1080 by 1080 frame; with
            // availHeight 900 it becomes 900 by 900.
            if(availHeight>screenWidth)
            {
                binding.frameView.getLayoutParams().width=screenWidth;
                binding.frameView.getLayoutParams().height=screenWidth;
            }
            else
            {
                // Otherwise it fits by the free height.
                binding.frameView.getLayoutParams().width=availHeight;
                binding.frameView.getLayoutParams().height=availHeight;
            }
        }
        else {
            float ratio = (float) req_height / (float) req_width;
            if (availHeight > screenWidth * ratio) {
                binding.frameView.getLayoutParams().width = screenWidth;
                binding.frameView.getLayoutParams().height = (int) (screenWidth * ratio);
            } else {
                // shrink the width in steps of 100px until the frame fits the available height
                int extraW = 100, counter = 0;
                // Eleven tries, widths from screenWidth-100 down to screenWidth-1100; e.g.
                // screenWidth 1080, availHeight 1500, ratio 1920/1080: 980 gives 1742 and 880
                // gives 1564, both too tall, then 780 gives 1386 and wins. If no try fits, the
                // frame keeps its previous layout params.
                while (counter <= 10) {
                    int tempW = (screenWidth - extraW);
                    if (availHeight > tempW * ratio) {
                        binding.frameView.getLayoutParams().width = tempW;
                        binding.frameView.getLayoutParams().height = (int) (tempW * ratio);
                        break;
                    }
                    counter++;
                    extraW+=100;
                }
            }
        }
        // The width and height were changed inside the existing LayoutParams object, which does
        // not by itself start a new layout pass; this call does.
        binding.frameView.requestLayout();
    }

    private void loadTypeSelectList()
    {
        int width=Util.Companion.getScreenWidth(this);
        // Equal side padding of half the screen width less 50 dp from Util.dpToPx; e.g. a 1080 px
        // screen where 50 dp is 150 px gives 390 px on each side.
        int padding=(width)/2 - Util.Companion.dpToPx(this,50);
        binding.typeSelectList.setPadding(padding,0,padding,0);
        SliderAdapter adapter=new SliderAdapter("type_select",this);
        adapter.setData(type_string_list);
        SliderLayoutManager layoutManager=new SliderLayoutManager(this,LinearLayout.HORIZONTAL);
        layoutManager.setCallback(new SliderLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int layoutPosition) {
                adapter.setSelectedItem(layoutPosition);
                // The upper-cased label must be a SAMPLE_SIZES key, since getWidth and getHeight
                // are called directly on the lookup result.
                String objectInfo=type_string_list.get(layoutPosition).toUpperCase(Locale.ROOT);
                int width=Constants.SAMPLE_SIZES.get(objectInfo).getWidth();
                int height=Constants.SAMPLE_SIZES.get(objectInfo).getHeight();
                // Reselecting the current type leaves the preview as it is, so the animation and
                // resize run only when the type actually changes.
                if(!selected_type.equals(objectInfo)) {
                    selected_type = objectInfo;
                    adjustFramePreview(width,height);
                }
            }
        });
        binding.typeSelectList.setLayoutManager(layoutManager);
        // Item clicks only scroll the tapped item towards the centre; the click handler itself
        // sets no type or size.
        adapter.setCallback(new SliderAdapter.Callback() {
            @Override
            public void onItemClicked(View view, String type) {
                // Scroll the clicked item to the center
                binding.typeSelectList.smoothScrollToPosition(binding.typeSelectList.getChildLayoutPosition(view));
            }
        });
        binding.typeSelectList.setAdapter(adapter);
    }
}
