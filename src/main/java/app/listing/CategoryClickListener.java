/*
 * Reacts to a tap on a category row. It asks the main activity to load that category's videos,
 * then rebuilds every entry of the category list so that only the tapped position is marked
 * pressed. The callback must be a MainActivityHolder, since it is cast to one to reach the
 * activity. The tapped entry is rebuilt with its new-content flag set to 0, which hides its badge;
 * the other entries keep their flags.
 */
package app.listing;

import android.view.View;

import app.video.ui.MainActivityHolder;

import com.syleren.videostatus.models.CategoryDetail;

public class CategoryClickListener implements View.OnClickListener{
     public final CategoryAdapter.CategoryCallback callback;
     public final CategoryDetail category;
     public final int position;


    @Override
            public void onClick(View view) {
                // A callback of any other CategoryCallback type throws ClassCastException here.
                MainActivityHolder holder = (MainActivityHolder) callback;
                // category id 1 is loaded as id 0
                if (category.getCategoryId() == 1) {
                    holder.activity.loadVideos(0);
                } else {
                    holder.activity.loadVideos(category.getCategoryId());
                }
                // mark only the chosen category as pressed
                for (int i = 0; i < holder.activity.categoryList.size(); i++) {
                    CategoryDetail detail = holder.activity.categoryList.get(i);
                    CategoryAdapter categoryAdapter;
                    CategoryDetail updated;
                    // Entries are read from activity.categoryList but written into the adapter's
                    // categories list, so position must index both. Example: tapping row 2 of 5
                    // makes entry 2 pressed with flag 0, and entries 0, 1, 3 and 4 unpressed with
                    // their old flags.
                    if (i == position) {
                        String categoryName = detail.getCategoryName();
                        int categoryId = holder.activity.categoryList.get(i).getCategoryId();
                        String imageUrl = holder.activity.categoryList.get(i).getCategoryImageurl();
                        // The heading text is set to the tapped category's name.
                        holder.activity.popularTextView.setText(categoryName);
                        categoryAdapter = holder.activity.categoryAdapter;
                        updated = new CategoryDetail(categoryId, categoryName, imageUrl, Boolean.TRUE, 0);
                    } else {
                        int hasNewContent = detail.getHasnewcontent();
                        int categoryId = holder.activity.categoryList.get(i).getCategoryId();
                        String imageUrl = holder.activity.categoryList.get(i).getCategoryImageurl();
                        String categoryName = holder.activity.categoryList.get(i).getCategoryName();
                        categoryAdapter = holder.activity.categoryAdapter;
                        updated = new CategoryDetail(categoryId, categoryName, imageUrl, Boolean.FALSE, hasNewContent);
                    }
                    categoryAdapter.categories.set(i, updated);
                    // This call runs once per entry, and the call after the loop makes one more
                    // full rebind.
                    categoryAdapter.notifyDataSetChanged();
                }
                holder.activity.categoryAdapter.notifyDataSetChanged();
            }

            public CategoryClickListener(CategoryAdapter.CategoryViewHolder categoryViewHolder, CategoryAdapter.CategoryCallback callback, CategoryDetail category, int position) {
                this.callback = callback;
                this.category = category;
                this.position = position;
            }
        }
