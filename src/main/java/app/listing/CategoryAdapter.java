/*
 * Shows the categories in a RecyclerView, with one row per entry of the categories list. Each
 * bound row gets its name and a Glide-loaded image. A border is shown only while the entry is
 * marked pressed, and a "new" badge only when its new-content flag equals 1. Taps go to a
 * CategoryClickListener built with the callback and the row position. That listener replaces
 * entries in categories and calls notifyDataSetChanged, which makes these rows rebind.
 */
package app.listing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.syleren.videostatus.models.CategoryDetail;
import com.snacksvideostatushd.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list object. The adapter and the
     * caller then hold the same list, and edits to it show after notifyDataSetChanged.
     */
    public ArrayList<CategoryDetail> categories = new ArrayList<>();
    public Context context;
    public CategoryAdapter.CategoryCallback callback;

    /**
     * Constructor to initialize the parameters
     *
     * @param context    Context
     * @param categories categories to be displayed
     */

    public CategoryAdapter(Context context, ArrayList<CategoryDetail> categories, CategoryAdapter.CategoryCallback callback) {
        this.categories = categories;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View subView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_cat, parent, false);
        return new CategoryViewHolder(subView);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {

        ImageView borderImage = holder.borderImage;
        ImageView categoryImage = holder.categoryImage;
        TextView nameText = holder.nameText;
        TextView newText = holder.newBadge;

        final CategoryDetail category = categories.get(position);

        // A new listener is made on every bind, so it carries this row's current entry and
        // position.
        holder.itemView.setOnClickListener(new CategoryClickListener(holder, callback, category, position));

        nameText.setText(categories.get(position).getCategoryName());
        Glide.with(context)
                .load(categories.get(position).getCategoryImageurl())
                .into(categoryImage);

        // INVISIBLE keeps the border's space, so a row is the same size pressed or not. The badge
        // below uses GONE and gives up its space.
        if (categories.get(position).getIspressed())
            borderImage.setVisibility(View.VISIBLE);
        else
            borderImage.setVisibility(View.INVISIBLE);
        if (categories.get(position).getHasnewcontent() == 1)
            newText.setVisibility(View.VISIBLE);
        else
            newText.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Declares no methods; CategoryClickListener casts the callback to MainActivityHolder to reach
     * the activity.
     */
    public interface CategoryCallback {
    }

    /**
     * Four Views Defined
     */

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView newBadge;
        public ImageView categoryImage;
        public TextView nameText;
        public ImageView borderImage;


        public CategoryViewHolder(View itemView) {
            super(itemView);

            borderImage = (ImageView) itemView.findViewById(R.id.iv_cat_border);
            categoryImage = (ImageView) itemView.findViewById(R.id.iv_magic_cat);
            nameText = (TextView) itemView.findViewById(R.id.tv_magic_cat);
            newBadge = itemView.findViewById(R.id.tv_new);

        }
    }
}
