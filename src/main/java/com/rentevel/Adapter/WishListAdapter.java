/*
 * Binds each product of the list to an item_wishlist cell: name, price and sprice as text, and the
 * image fetched by URL through the app's shared Volley image loader. The adapter keeps the
 * caller's list itself, so removeAt shrinks that list too and the caller sees the change. In each
 * cell only the remove label reports taps, passing the label and the cell's position to the
 * listener.
 */
package com.rentevel.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.NetworkImageView;
import com.rentevel.Pojo.ProductListModelClass;
import com.rentevel.R;
import com.rentevel.Utils.AppController;
import com.rentevel.Utils.ItemClickListener;

import java.util.ArrayList;

/**
 * Shows the wishlist's products, one cell each, over the very list it is given; a tap on a cell's
 * remove label goes to the click listener with the cell's position in that list.
 */
public class WishListAdapter extends RecyclerView.Adapter<WishListAdapter.ViewHolder> {

    private final Context mContext;
    private final ArrayList<ProductListModelClass> mList;
    private ItemClickListener clickListener;

    public WishListAdapter(Context context, ArrayList<ProductListModelClass> list) {
        mContext = context;
        mList = list;
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        clickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell itself; parent only supplies
        // the layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wishlist, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductListModelClass plmc = mList.get(position);
        holder.name.setText(plmc.getName());
        holder.price.setText(plmc.getPrice());
        holder.sprice.setText(plmc.getSprice());
        holder.image.setImageUrl(plmc.getImage(), AppController.getInstance().getImageLoader());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Removes from the shared list first, then tells RecyclerView, which shifts every later
     * position down by one; removing position 0 of [A, B] leaves B at 0.
     */
    public void removeAt(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name, price, sprice;
        NetworkImageView image;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            price = view.findViewById(R.id.price);
            sprice = view.findViewById(R.id.sprice);
            image = view.findViewById(R.id.image);
            // The placeholder shows both while the image loads and when the load fails.
            image.setDefaultImageResId(R.drawable.placeholder);
            image.setErrorImageResId(R.drawable.placeholder);
            view.findViewById(R.id.small_label_remove_wishlist).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener is read at tap time, so setClickListener may come after cells exist;
            // with no listener a tap does nothing. getAdapterPosition gives the cell's current
            // position, so it stays right after earlier removals.
            if (clickListener != null) {
                clickListener.itemClicked(view, getAdapterPosition());
            }
        }
    }
}
