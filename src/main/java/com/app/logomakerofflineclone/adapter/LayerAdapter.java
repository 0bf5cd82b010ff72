/*
 * Shows the elements of a drawing as rows in a layer list, with each row's look chosen by the
 * element's kind: text shows its text, a photo shows its bitmap, a shape shows a fixed label and a
 * group shows a rendered thumbnail. The adapter holds the caller's list itself, so the hide and
 * lock buttons change those same elements and then rebind every row. Row taps and the group button
 * are passed to the registered listener, and touching the drag handle starts an ItemTouchHelper
 * drag. setLayers and setOnItemClick should be called before the list is shown, because the click
 * handlers call the listener directly.
 */
package com.app.logomakerofflineclone.adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.app.logomakerofflineclone.R;
import com.app.logomakerofflineclone.lib.cidrawing.board.Layer;
import com.app.logomakerofflineclone.lib.cidrawing.element.DrawElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.GroupElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.PhotoElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.TextElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.VirtualElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.shape.ShapeElement;

import java.util.ArrayList;

/**
 * Rows follow the order of the element list, so row position N is always layerList.get(N).
 */
public class LayerAdapter extends RecyclerView.Adapter<LayerAdapter.ViewHolder> {
    private static final String TAG = "LayerAdapter";
    /**
     * Starts empty, so getItemCount returns 0 until setLayers supplies real elements.
     */
    private ArrayList<DrawElement> layerList = new ArrayList<>();
    private OnRecyclerViewItemClickListener listener;
    ItemTouchHelper itemTouchHelper;

    /**
     * Keeps the caller's list rather than a copy and does not notify, so the caller must refresh
     * the adapter after swapping lists.
     */
    public void setLayers(ArrayList<DrawElement> layerList) {
        this.layerList = layerList;
    }

    public void setOnItemClick(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The layer argument is the clicked view's tag cast to Layer, and the position is the holder's
     * adapter position at the moment of the tap.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, Layer layer, int position);

        void onGroupClick(View v, Layer layer, int position);
    }


    /**
     * The fields are filled in onCreateViewHolder after construction, not in this constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView lock_item, hide_item,group_item,swipe_item;
        public CheckBox visibleBox;
        public RelativeLayout layerItemFoundLayout, layerItemNotFoundLayout;
        public ImageView image_view;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * The helper is kept so the drag handle of any row can start a drag on it.
     */
    public LayerAdapter(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layer_item_layout, parent, false);

        final ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.nameText = view.findViewById(R.id.name_text);
        viewHolder.visibleBox = view.findViewById(R.id.visible_checkbox);
        viewHolder.image_view = view.findViewById(R.id.image_view);
        viewHolder.hide_item = view.findViewById(R.id.hide_item);
        viewHolder.lock_item = view.findViewById(R.id.lock_item);
        viewHolder.group_item = view.findViewById(R.id.group_item);
        viewHolder.swipe_item = view.findViewById(R.id.swipe_item);
        viewHolder.layerItemFoundLayout = view.findViewById(R.id.layerItemFoundLayout);
        viewHolder.layerItemNotFoundLayout = view.findViewById(R.id.layerItemNotFoundLayout);
        // getAdapterPosition is read when the tap happens, so it still matches the element after
        // rows have been dragged into a new order.
        view.setOnClickListener(v -> listener.onItemClick(v, (Layer) v.getTag(), viewHolder.getAdapterPosition()));
        // Hiding is refused when the row's element belongs to any VirtualElement in the same list;
        // for example, if element 3 is among a virtual element's children, tapping row 3 shows a
        // toast and leaves it as it is.
        viewHolder.hide_item.setOnClickListener(v -> {
            for (DrawElement drawElement : layerList) {
                if (drawElement instanceof VirtualElement) {
                    VirtualElement virtualElement = (VirtualElement) drawElement;
                    if (virtualElement.getElements().contains(layerList.get(viewHolder.getAdapterPosition()))) {
                        Toast.makeText(parent.getContext(), "Item exist in Group", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
            // Flips the flag on the shared element; notifyDataSetChanged then rebinds every row so
            // the eye icon reflects the new state.
            if (layerList.get(viewHolder.getAdapterPosition()).isItemVisible()) {
                layerList.get(viewHolder.getAdapterPosition()).setItemVisible(false);
            } else {
                layerList.get(viewHolder.getAdapterPosition()).setItemVisible(true);
            }
            LayerAdapter.this.notifyDataSetChanged();
        });
        // Follows the same group-membership rule as hiding, so a grouped element cannot be locked
        // or unlocked on its own.
        viewHolder.lock_item.setOnClickListener(v -> {
            for (DrawElement drawElement : layerList) {
                if (drawElement instanceof VirtualElement) {
                    VirtualElement virtualElement = (VirtualElement) drawElement;
                    if (virtualElement.getElements().contains(layerList.get(viewHolder.getAdapterPosition()))) {
                        Toast.makeText(parent.getContext(), "Item exist in Group", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
            if (layerList.get(viewHolder.getAdapterPosition()).isItemLock()) {
                layerList.get(viewHolder.getAdapterPosition()).setItemLock(false);
            } else {
                layerList.get(viewHolder.getAdapterPosition()).setItemLock(true);
            }
            LayerAdapter.this.notifyDataSetChanged();
        });
        viewHolder.group_item.setOnClickListener(v -> listener.onGroupClick(v, (Layer) v.getTag(), viewHolder.getAdapterPosition()));
        // The drag begins as soon as the finger goes down on the handle, with no long press.
        // Returning false leaves the event for the view's other handling.
        viewHolder.swipe_item.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    itemTouchHelper.startDrag(viewHolder);
                }
                return false;
            }
        });
        return viewHolder;
    }


    /**
     * Every control is first reset to a default because holders are reused, and a row bound
     * earlier as one kind must not keep that kind's controls.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        viewHolder.lock_item.setVisibility(View.GONE);
        viewHolder.hide_item.setVisibility(View.GONE);
        viewHolder.group_item.setVisibility(View.GONE);
        viewHolder.layerItemFoundLayout.setVisibility(View.GONE);
        viewHolder.layerItemNotFoundLayout.setVisibility(View.GONE);
        viewHolder.swipe_item.setVisibility(View.VISIBLE);

        // A text element first gets the "not found" layout and switches to the normal layout only
        // when its text is not the placeholder.
        if (layerList.get(position) instanceof TextElement) {
            viewHolder.layerItemFoundLayout.setVisibility(View.GONE);
            viewHolder.layerItemNotFoundLayout.setVisibility(View.VISIBLE);
            // The placeholder is matched ignoring case, so a real layer whose text equals it in
            // any casing is also shown as the empty placeholder.
            if (((TextElement) layerList.get(position)).getText().equalsIgnoreCase("No Item Added---")) {
                // The drag handle is hidden only here; every bind shows it again first, so a
                // holder reused for a real layer has its handle.
                viewHolder.swipe_item.setVisibility(View.GONE);
            } else {
                viewHolder.layerItemFoundLayout.setVisibility(View.VISIBLE);
                viewHolder.layerItemNotFoundLayout.setVisibility(View.GONE);
                viewHolder.nameText.setText(((TextElement) layerList.get(position)).getText());
                viewHolder.image_view.setVisibility(View.GONE);
                viewHolder.nameText.setVisibility(View.VISIBLE);
                viewHolder.lock_item.setVisibility(View.VISIBLE);
                viewHolder.hide_item.setVisibility(View.VISIBLE);
                viewHolder.group_item.setVisibility(View.GONE);
            }
        } else if (layerList.get(position) instanceof PhotoElement) {
            viewHolder.layerItemFoundLayout.setVisibility(View.VISIBLE);
            viewHolder.layerItemNotFoundLayout.setVisibility(View.GONE);
            viewHolder.image_view.setImageBitmap(((PhotoElement) layerList.get(position)).getBitmap());
            viewHolder.image_view.setVisibility(View.VISIBLE);
            viewHolder.nameText.setVisibility(View.GONE);
            viewHolder.lock_item.setVisibility(View.VISIBLE);
            viewHolder.hide_item.setVisibility(View.VISIBLE);
            viewHolder.group_item.setVisibility(View.GONE);
        } else if (layerList.get(position) instanceof ShapeElement) {
            viewHolder.layerItemFoundLayout.setVisibility(View.VISIBLE);
            viewHolder.layerItemNotFoundLayout.setVisibility(View.GONE);
            viewHolder.nameText.setText("Vector Shape");
            viewHolder.image_view.setVisibility(View.GONE);
            viewHolder.nameText.setVisibility(View.VISIBLE);
            viewHolder.lock_item.setVisibility(View.VISIBLE);
            viewHolder.hide_item.setVisibility(View.VISIBLE);
            viewHolder.group_item.setVisibility(View.GONE);
        } else if (layerList.get(position) instanceof GroupElement) {
            viewHolder.layerItemFoundLayout.setVisibility(View.VISIBLE);
            viewHolder.layerItemNotFoundLayout.setVisibility(View.GONE);
            viewHolder.nameText.setText("Group");
            viewHolder.image_view.setVisibility(View.VISIBLE);
            viewHolder.nameText.setVisibility(View.GONE);
            viewHolder.image_view.setImageBitmap(getMultiItemsView(layerList.get(position)));
            viewHolder.lock_item.setVisibility(View.VISIBLE);
            viewHolder.hide_item.setVisibility(View.GONE);
            viewHolder.group_item.setVisibility(View.GONE);
        }

        // The icons are set from the element's flags for every kind, including views left hidden
        // above, so they are right whenever those views are shown.
        if (layerList.get(position).isItemVisible()) {
            viewHolder.hide_item.setImageResource(R.drawable.visibility_btn);
        } else {
            viewHolder.hide_item.setImageResource(R.drawable.visibility_gone_btn);
        }
        if (layerList.get(position).isItemLock()) {
            viewHolder.lock_item.setImageResource(R.drawable.lock_btn);
        } else {
            viewHolder.lock_item.setImageResource(R.drawable.unlock_btn);
        }


    }

    private void createItemView(DrawElement drawElement) {
        if (drawElement instanceof VirtualElement) {
            float width = drawElement.getBoundingBox().width();
            float height = drawElement.getBoundingBox().height();
            Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawElement.drawToCanvas(canvas);
        } else if (drawElement instanceof GroupElement) {

        }
    }

    /**
     * Sizes the bitmap from the element's bounding box, truncating to whole pixels; a box of 120.7
     * by 80.2 gives a 120 by 80 bitmap. A box under one pixel wide or high gives a zero size,
     * which Bitmap.createBitmap rejects with an IllegalArgumentException.
     */
    private Bitmap getMultiItemsView(DrawElement drawElement) {
        float width = drawElement.getBoundingBox().width();
        float height = drawElement.getBoundingBox().height();
        // The clone is drawn so that moveTo(0,0) shifts only the copy into the bitmap's top-left
        // corner and leaves the real group where it is on the board.
        drawElement=(DrawElement) drawElement.clone();
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawElement.moveTo(0,0);
        drawElement.drawToCanvas(canvas);
        return bitmap;
    }


    /**
     * Counts placeholder entries as rows too, since they are elements in the same list.
     */
    @Override
    public int getItemCount() {
        return layerList.size();
    }


}
